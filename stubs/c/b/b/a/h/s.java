// Stand-in for Play Games' submit-score call: keeps the score in Games.scores.
package c.b.b.a.h;

import c.b.b.a.d.p.d;

import com.google.android.gms.games.Games;

import java.util.function.Function;

public class s implements Function<d, Void> {

    public final String id;
    public final long score;

    public s(String id, long score) {
        this.id = id;
        this.score = score;
    }

    @Override
    public Void apply(d client) {
        Games.scores.put(id, score);
        return null;
    }
}
