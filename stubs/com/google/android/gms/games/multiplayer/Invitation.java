// Stand-in for Play Games multiplayer Invitation: its id.
package com.google.android.gms.games.multiplayer;

import android.os.Parcelable;

public interface Invitation extends Parcelable {

    String getInvitationId();
}
