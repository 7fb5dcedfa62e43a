// Stand-in for Play Billing Purchase (original JSON, signature) and its PurchasesResult a_2.
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class s {

    public final String a;
    public final String b;
    public final JSONObject c;

    public s(String a, String b) throws JSONException {
        this.a = a;
        this.b = b;
        c = new JSONObject(a);
    }

    public int a() {
        return c.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    public String b() {
        return c.optString("purchaseToken");
    }

    public static class a_2 {

        public final List<s> a;

        /**
         * The result is dropped here, unlike Play Billing's PurchasesResult, which keeps it.
         */
        public a_2(q result, List<s> a) {
            this.a = a;
        }
    }
}
