// Stand-in for merged Play services statics: ApiException from a status, an immediate pending result.
package a.a.b.a;

import c.b.b.a.d.p.e;
import c.b.b.a.d.p.g;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class a_2 {

    public static ApiException a(Status s) {
        return new ApiException(s);
    }

    public static g a(GoogleSignInResult result, e client) {
        return new g(result);
    }
}
