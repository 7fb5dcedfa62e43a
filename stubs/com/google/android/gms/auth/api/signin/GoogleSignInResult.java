// Stand-in for Play services GoogleSignInResult: an account (or null) and a status.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {

    public final Status b;
    public final GoogleSignInAccount c;

    public GoogleSignInResult(GoogleSignInAccount c, Status b) {
        this.b = b;
        this.c = c;
    }
}
