// Stand-in for Play services PendingResult of a sign-in: already done, it tells its listener at once.
package c.b.b.a.d.p;

import c.b.b.a.b.a.c.f;
import c.b.b.a.d.r.o0;

public class g {

    public final f a;

    public g(f a) {
        this.a = a;
    }

    public void a(o0 listener) {
        listener.a(a.b);
    }
}
