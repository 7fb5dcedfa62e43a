// Stand-in for Play Games' current-player call: the player of the account, its id the account name.
package c.b.b.a.h;

import c.b.b.a.d.p.d;

import java.util.function.Function;

public class w implements Function<d, f> {

    @Override
    public f apply(d client) {
        return () -> client.a.name;
    }
}
