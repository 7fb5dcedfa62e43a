// Stand-in for Play services GoogleSignIn: the account saved by the last sign-in, or null.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import c.b.b.a.b.a.c.g.o;

public class GoogleSignIn {

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return o.a(context).b();
    }
}
