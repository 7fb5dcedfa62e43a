// Stand-in for Mobile Ads InterstitialAd: never loaded.
package com.google.android.gms.ads;

import android.content.Context;

import c.b.b.a.a.a_2;

public class InterstitialAd {

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    /**
     * Always false; Mobile Ads: true once loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(a_2 listener) {}

    public void loadAd(AdRequest request) {}

    public void show() {}
}
