// Stand-in for Play Billing's purchases query: no purchase is owned.
package c.a.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class n implements Callable<s.a_2> {

    public n(j client, String type) {
    }

    @Override
    public s.a_2 call() {
        return new s.a_2(new q(0), new ArrayList<>());
    }
}
