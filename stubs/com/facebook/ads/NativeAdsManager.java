// Stand-in for the Facebook Audience Network SDK, an ad service that cannot be had here: only
// the members this app calls. With no ad server, nothing is served unless a test asks for it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    /** The ad every load serves while a test sets it; null, the default, serves none. */
    public static NativeAd adForTest;

    private final int adsCount;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int adsCount) {
        this.adsCount = adsCount;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Like a load over the network, the answer comes later, on the main thread. */
    public void loadAds() {
        ads.clear();
        for (int i = 0; adForTest != null && i < adsCount; i++) {
            ads.add(adForTest);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ads.isEmpty()) {
                    listener.onAdError(AdError.NO_FILL);
                } else {
                    listener.onAdsLoaded();
                }
            }
        });
    }

    public NativeAd nextNativeAd() {
        return ads.isEmpty() ? null : ads.remove(0);
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
