// Stand-in for Play services OptionalPendingResultImpl: the pending result of a call.
package c.b.b.a.d.p.n;

import c.b.b.a.d.p.g;

public class l<R> extends g {

    public l(c_2 call) {
        super(call.a);
    }
}
