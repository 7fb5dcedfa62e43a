// Stand-in for Play Games Games and its clients for an account; submitted scores and unlocked achievements are kept in scores and unlocked.
package com.google.android.gms.games;

import android.app.Activity;

import c.b.b.a.d.p.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Games extends d {

    public static final Map<String, Long> scores = new HashMap<>();
    public static final List<String> unlocked = new ArrayList<>();

    public Games(GoogleSignInAccount a) {
        super(a);
    }

    public static Games getAchievementsClient(Activity activity, GoogleSignInAccount a) {
        return new Games(a);
    }

    public static Games getGamesClient(Activity activity, GoogleSignInAccount a) {
        return new Games(a);
    }

    public static Games getLeaderboardsClient(Activity activity, GoogleSignInAccount a) {
        return new Games(a);
    }

    public static Games getPlayersClient(Activity activity, GoogleSignInAccount a) {
        return new Games(a);
    }

    public void unlock(String achievementId) {
        unlocked.add(achievementId);
    }
}
