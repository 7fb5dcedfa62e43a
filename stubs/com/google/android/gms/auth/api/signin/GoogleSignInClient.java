// Stand-in for Play services GoogleSignInClient: Play services implementation (4), over the sign-in store.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import c.b.b.a.d.p.e;

public class GoogleSignInClient {

    public static final a_2 j = r -> r.c;

    public final Context a;
    public final GoogleSignInOptions c_4;

    public GoogleSignInClient(Activity a, GoogleSignInOptions c_4) {
        this.a = a;
        this.c_4 = c_4;
    }

    public e a() {
        return new e();
    }

    /**
     * Fixed; the library picks it from Play services availability.
     */
    public int d() {
        return 4;
    }

    public interface a_2 {
        GoogleSignInAccount a(GoogleSignInResult r);
    }
}
