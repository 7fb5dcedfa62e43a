// Stand-in for Play Games multiplayer Invitation: its id.
package c.b.b.a.h.o;

import android.os.Parcelable;

public interface a_2 extends Parcelable {

    String v();
}
