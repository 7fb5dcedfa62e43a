// Stand-in for Play Billing's SKU details query: every SKU asked is known; the answer is posted to the main thread.
package c.a.a.a;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class f implements Callable<Void> {

    public final String type;
    public final ArrayList<String> skus;
    public final v listener;

    public f(j client, String type, ArrayList<String> skus, v listener) {
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<u> list = new ArrayList<>();
        for (String sku : skus) {
            list.add(new u(new JSONObject().put("productId", sku).put("type", type)));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new q(0), list));
        return null;
    }
}
