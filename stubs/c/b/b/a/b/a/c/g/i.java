// Stand-in for Play services' sign-in helper: the sign-in intent, and its result, whose extra "authAccount" (an account name) signs that account in and saves it; none fails.
package c.b.b.a.b.a.c.g;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public class i {

    public static final i a = new i();

    public void a(String message) {
    }

    public static Intent a(Context c, GoogleSignInOptions options) {
        o.a(c);
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public static GoogleSignInResult a(Intent data) {
        String name = data == null ? null : data.getStringExtra("authAccount");
        if (name == null) {
            return null;
        }
        o.a(name);
        return new GoogleSignInResult(new GoogleSignInAccount(name), Status.f);
    }
}
