// Stand-in for Play Billing's buy-intent call: no payment is taken, the answer is USER_CANCELED (1).
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class m implements Callable<Bundle> {

    public m(j client, String sku, String type) {
    }

    @Override
    public Bundle call() {
        Bundle b = new Bundle();
        b.putInt("RESPONSE_CODE", 1);
        return b;
    }
}
