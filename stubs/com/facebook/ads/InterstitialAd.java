// Stand-in for the Facebook Audience Network SDK, an ad service that cannot be had here: only
// the members this app calls. With no ad server, nothing is served unless a test asks for it.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    /** Loads fill while a test sets this; by default none does. */
    public static boolean fillForTest;
    /** The last ad shown, for a test to see. */
    public static InterstitialAd lastShown;

    private final String placementId;
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        adLoaded = fillForTest;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /** Shows the loaded ad once; a shown ad is spent. */
    public boolean show() {
        if (!adLoaded) {
            return false;
        }
        adLoaded = false;
        lastShown = this;
        return true;
    }
}
