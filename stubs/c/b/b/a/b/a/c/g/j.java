// Stand-in for Play services' silent sign-in call: with no saved account it answers SIGN_IN_REQUIRED (4).
package c.b.b.a.b.a.c.g;

import android.content.Context;

import c.b.b.a.d.p.e;
import c.b.b.a.d.p.n.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public class j extends c_2 {

    public j(e client, Context context, GoogleSignInOptions options) {
        super(new GoogleSignInResult(null, new Status(4)));
    }
}
