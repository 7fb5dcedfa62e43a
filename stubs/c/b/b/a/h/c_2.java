// Stand-in for Play Games Games and its clients for an account; submitted scores and unlocked achievements are kept in scores and unlocked.
package c.b.b.a.h;

import android.app.Activity;

import c.b.b.a.d.p.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c_2 extends d {

    public static final Map<String, Long> scores = new HashMap<>();
    public static final List<String> unlocked = new ArrayList<>();

    public c_2(GoogleSignInAccount a) {
        super(a);
    }

    public static c_2 a(Activity activity, GoogleSignInAccount a) {
        return new c_2(a);
    }

    public static c_2 b(Activity activity, GoogleSignInAccount a) {
        return new c_2(a);
    }

    public static c_2 c(Activity activity, GoogleSignInAccount a) {
        return new c_2(a);
    }

    public static c_2 d(Activity activity, GoogleSignInAccount a) {
        return new c_2(a);
    }

    public void a(String achievementId) {
        unlocked.add(achievementId);
    }
}
