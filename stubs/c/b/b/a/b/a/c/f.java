// Stand-in for Play services GoogleSignInResult: an account (or null) and a status.
package c.b.b.a.b.a.c;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class f {

    public final Status b;
    public final GoogleSignInAccount c;

    public f(GoogleSignInAccount c, Status b) {
        this.b = b;
        this.c = c;
    }
}
