// Stand-in for Play services GoogleSignInAccount: an account name that never expires.
package com.google.android.gms.auth.api.signin;

import c.b.b.a.d.u.c_2;

public class GoogleSignInAccount {

    public static final c_2 o = new c_2();

    public final String name;
    public long i = Long.MAX_VALUE;

    public GoogleSignInAccount(String name) {
        this.name = name;
    }
}
