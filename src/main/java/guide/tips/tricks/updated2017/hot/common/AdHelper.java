/*
 * Creates and starts loading Facebook interstitial ads for two splash slots and one general slot,
 * plus an AppLovin interstitial dialog, and hands them out through getters. Each init method takes
 * its ad unit id from string resources and replaces the ad it owns. A getter returns null until
 * its init has run, and after that it returns the ad from the latest call. The fragments call
 * initinters when their view is built and again after each ad they show.
 */
package guide.tips.tricks.updated2017.hot.common;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.InterstitialAd;

import guide.tips.tricks.updated2017.hot.R;

public class AdHelper {

    /**
     * Created on the first init call. Only its context is set; the ads and sdk are stored on this
     * object.
     */
    public AdHelper instance;
    private Context context;
    private InterstitialAd mFacebookInterstitialAd;
    private InterstitialAd mSecondFacebookInterstitialAd;
    private InterstitialAd mFaceIntesInterstitialAd;
    private AppLovinInterstitialAdDialog interstitialAdDialog;
    private AppLovinAd currentAd;
    AppLovinSdk sdk;

    //splash ads 1
    public void initSplash1(Context ctx) {
        if (instance == null) {
            instance = new AdHelper();
        }
        instance.context = ctx;
        mFacebookInterstitialAd = new InterstitialAd(instance.context, ctx.getString(R.string.faceAd_splash_1));
        mFacebookInterstitialAd.loadAd();
        AppLovinInterstitialAd.isAdReadyToDisplay(instance.context);

    }
    //splash ads 2
    public void initSplash2(Context ctx) {
        if (instance == null) {
            instance = new AdHelper();
        }
        instance.context = ctx;
        mSecondFacebookInterstitialAd = new InterstitialAd(instance.context, ctx.getString(R.string.faceAd_splash_2));
        mSecondFacebookInterstitialAd.loadAd();
        AppLovinInterstitialAd.isAdReadyToDisplay(instance.context);

    }

    public void initinters(Context ctx) {
        if (instance == null) {
            instance = new AdHelper();
        }
        instance.context = ctx;
        mFaceIntesInterstitialAd = new InterstitialAd(instance.context, ctx.getString(R.string.face_inters));
        sdk = AppLovinSdk.getInstance(ctx);
        // A new dialog is made on every initinters call, built on the shared AppLovinSdk instance
        // for the given context.
        interstitialAdDialog = AppLovinInterstitialAd.create(sdk, ctx);
        mFaceIntesInterstitialAd.loadAd();
        AppLovinInterstitialAd.isAdReadyToDisplay(instance.context);
    }

    //First splash fb ads
    public InterstitialAd getFirstFaceAd(){
        return mFacebookInterstitialAd;
    }
    //second splash fb ads
    public InterstitialAd getSecondSplashFaceAd(){
        return mSecondFacebookInterstitialAd;
    }
    //inters fb ads
    public InterstitialAd getIntersFaceAd() {
        return mFaceIntesInterstitialAd;
    }
    //inters applovin ads
    public AppLovinInterstitialAdDialog getInterstitialAdDialog(){
        return interstitialAdDialog;
    }
}
