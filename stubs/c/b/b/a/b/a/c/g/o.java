// Stand-in for Play services' sign-in store: the saved account name, key "authAccount" in SharedPreferences "gms.signin".
package c.b.b.a.b.a.c.g;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class o {

    static SharedPreferences s;

    public static o a(Context c) {
        s = c.getSharedPreferences("gms.signin", 0);
        return new o();
    }

    static void a(String name) {
        s.edit().putString("authAccount", name).apply();
    }

    public GoogleSignInOptions c() {
        // Gives fixed options whenever a name is saved, whereas Play services returns the options
        // it saved.
        return b() == null ? null : GoogleSignInOptions.p;
    }

    public GoogleSignInAccount b() {
        String name = s.getString("authAccount", null);
        return name == null ? null : new GoogleSignInAccount(name);
    }
}
