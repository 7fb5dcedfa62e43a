// Stand-in for Play services GoogleSignInOptions: the games sign-in options, no scopes.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions p = new GoogleSignInOptions();

    public Account d;
    public boolean e;
    public boolean f;
    public String h;

    public List<String> x() {
        return new ArrayList<>();
    }
}
