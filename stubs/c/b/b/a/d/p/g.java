// Stand-in for Play services PendingResult of a sign-in: already done, it tells its listener at once.
package c.b.b.a.d.p;

import c.b.b.a.d.r.o0;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class g {

    public final GoogleSignInResult a;

    public g(GoogleSignInResult a) {
        this.a = a;
    }

    public void a(o0 listener) {
        listener.a(a.b);
    }
}
