// Stand-in for Play Games' current-player call: the player of the account, its id the account name.
package c.b.b.a.h;

import c.b.b.a.d.p.d;

import com.google.android.gms.games.Player;

import java.util.function.Function;

public class w implements Function<d, Player> {

    @Override
    public Player apply(d client) {
        return () -> client.a.name;
    }
}
