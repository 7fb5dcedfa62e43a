// Stand-in for Play services' API call (ApiMethodImpl): holds its sign-in result.
package c.b.b.a.d.p.n;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class c_2 {

    public final GoogleSignInResult a;

    public c_2(GoogleSignInResult a) {
        this.a = a;
    }
}
