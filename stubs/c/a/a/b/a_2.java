// Stand-in for Play Billing BillingHelper: logging and the response code and message of a Bundle.
package c.a.a.b;

import android.os.Bundle;
import android.util.Log;

public class a_2 {

    public static void a(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static int b(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String a(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE");
    }
}
