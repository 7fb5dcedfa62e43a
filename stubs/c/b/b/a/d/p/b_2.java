// Stand-in for Play services ApiException: the failure of a call, from its status.
package c.b.b.a.d.p;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {

    public b_2(Status s) {
        super(s.a + ": ");
    }
}
