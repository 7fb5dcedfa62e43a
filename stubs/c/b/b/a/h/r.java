// Stand-in for Play Games' leaderboards-screen call: the Intent of that screen.
package c.b.b.a.h;

import android.content.Intent;

import c.b.b.a.d.p.d;

import java.util.function.Function;

public class r implements Function<d, Intent> {

    @Override
    public Intent apply(d client) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }
}
