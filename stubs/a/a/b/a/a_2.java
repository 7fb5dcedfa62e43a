// Stand-in for merged Play services statics: ApiException from a status, an immediate pending result.
package a.a.b.a;

import c.b.b.a.b.a.c.f;
import c.b.b.a.d.p.b_2;
import c.b.b.a.d.p.e;
import c.b.b.a.d.p.g;

import com.google.android.gms.common.api.Status;

public class a_2 {

    public static b_2 a(Status s) {
        return new b_2(s);
    }

    public static g a(f result, e client) {
        return new g(result);
    }
}
