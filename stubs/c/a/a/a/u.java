// Stand-in for Play Billing SkuDetails.
package c.a.a.a;

import org.json.JSONObject;

public class u {

    public final JSONObject b;

    public u(JSONObject b) {
        this.b = b;
    }

    public String a() {
        return b.optString("skuDetailsToken");
    }
}
