// Stand-in for Play Games Player: its id.
package com.google.android.gms.games;

public interface Player {

    String getPlayerId();
}
