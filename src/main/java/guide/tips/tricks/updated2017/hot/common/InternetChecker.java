/*
 * Reports whether the device has a usable network, through one shared instance that uses the
 * application context set by getInstance.
 */
package guide.tips.tricks.updated2017.hot.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetChecker {

    private static InternetChecker instance = new InternetChecker();
    static Context context;
    ConnectivityManager connectivityManager;
    boolean connected = false;

    public static InternetChecker getInstance(Context ctx) {
        // The application context is stored because the field is static and would otherwise keep
        // an activity alive.
        context = ctx.getApplicationContext();
        return instance;
    }
    public boolean isOnline() {
        try {
            connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isAvailable() &&
                    networkInfo.isConnected();
            return connected;


        } catch (Exception e) {
            // On any exception the previous result is returned, which is false if no check has
            // succeeded yet.
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
        }
        return connected;
    }
}
