// Stand-in for Play Billing's buy-intent call with extra params: answers as m, USER_CANCELED.
package c.a.a.a;

import android.os.Bundle;

public class k extends m {

    public k(j client, int apiVersion, String sku, String type, Bundle extraParams) {
        super(client, sku, type);
    }
}
