// Stand-in for the AppLovin SDK, an ad service that cannot be had here: only the members this
// app calls. With no ad server, nothing is served unless a test asks for it.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog();
    }

    public static boolean isAdReadyToDisplay(Context context) {
        return AppLovinAdService.adForTest != null;
    }
}
