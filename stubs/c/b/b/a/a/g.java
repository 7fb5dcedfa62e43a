// Stand-in for Mobile Ads InterstitialAd: never loaded.
package c.b.b.a.a;

import android.content.Context;

public class g {

    public final Ad a = new Ad();

    public g(Context context) {}

    public void a(String adUnitId) {}

    public boolean a() {
        return false;
    }

    public void a(a_2 listener) {}

    public static class Ad {
        public void a(Object request) {}

        public void b() {}
    }
}
