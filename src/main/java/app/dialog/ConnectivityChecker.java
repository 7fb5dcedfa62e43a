/*
 * Reports whether the device has a usable network connection through one shared instance.
 * getInstance must be called before isNetworkAvailable, because it stores the application context
 * that the check reads. Each getInstance call replaces that context and returns the same object.
 */
package app.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {



    public static Context appContext;
    public static ConnectivityChecker INSTANCE = new ConnectivityChecker();
    public ConnectivityManager connectivityManager;
    public boolean connected = false;

    public static ConnectivityChecker getInstance(Context ctx) {
        appContext = ctx.getApplicationContext();
        return INSTANCE;
    }

    public boolean isNetworkAvailable() {
        try {
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Counts only a non-null active network that is both available and connected, and
            // stores the answer in connected.
            connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            return connected;


        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        // Reached only after an exception, this returns the last successful result, or false if no
        // check has succeeded.
        return connected;
    }

}
