// Stand-in for Play services GoogleApiClient: a call is answered at once.
package c.b.b.a.d.p;

import c.b.b.a.d.p.n.c_2;

public class e {

    public c_2 a(c_2 call) {
        return call;
    }
}
