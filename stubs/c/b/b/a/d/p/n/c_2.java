// Stand-in for Play services' API call (ApiMethodImpl): holds its sign-in result.
package c.b.b.a.d.p.n;

import c.b.b.a.b.a.c.f;

public class c_2 {

    public final f a;

    public c_2(f a) {
        this.a = a;
    }
}
