// Stand-in for the Facebook Audience Network SDK, an ad service that cannot be had here: only
// the members this app calls. With no ad server, nothing is served unless a test asks for it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Holds an ad's media; with no ad server there is no media to draw. */
public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoplay(boolean autoplay) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
