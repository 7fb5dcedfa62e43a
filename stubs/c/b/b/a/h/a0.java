// Stand-in for Play Games' activation-hint call: no hint (null).
package c.b.b.a.h;

import android.os.Bundle;

import c.b.b.a.d.p.d;

import java.util.function.Function;

public class a0 implements Function<d, Bundle> {

    @Override
    public Bundle apply(d client) {
        return null;
    }
}
