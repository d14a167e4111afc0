// Stand-in for the AppLovin SDK, an ad service that cannot be had here: only the members this
// app calls. With no ad server, nothing is served unless a test asks for it.
package com.applovin.sdk;

public class AppLovinAdService {
    /** The error code of a load that finds no ad. */
    public static final int NO_FILL = 204;
    /** The ad every load receives while a test sets it; null, the default, serves none. */
    public static AppLovinAd adForTest;

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        if (adForTest != null) {
            listener.adReceived(adForTest);
        } else {
            listener.failedToReceiveAd(NO_FILL);
        }
    }
}
