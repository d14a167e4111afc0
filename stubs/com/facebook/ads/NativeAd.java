// Stand-in for the Facebook Audience Network SDK, an ad service that cannot be had here: only
// the members this app calls. With no ad server, nothing is served unless a test asks for it.
package com.facebook.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

/** A native ad; only a test builds one, and hands it to NativeAdsManager.adForTest. */
public class NativeAd implements Ad {
    private final String title;
    private final String body;
    private final String socialContext;
    private final String callToAction;
    private final Image icon;
    private final Image coverImage;

    public NativeAd(String title, String body, String socialContext, String callToAction,
                    Image icon, Image coverImage) {
        this.title = title;
        this.body = body;
        this.socialContext = socialContext;
        this.callToAction = callToAction;
        this.icon = icon;
        this.coverImage = coverImage;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public Image getAdIcon() {
        return icon;
    }

    public Image getAdCoverImage() {
        return coverImage;
    }

    /** Nothing can be downloaded here, so a plain grey placeholder stands for the image. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        imageView.setImageDrawable(image == null ? null : new ColorDrawable(Color.GRAY));
    }

    /** With no ad server there is no ad page for a click to open. */
    public void registerViewForInteraction(View view) {
    }

    public static class Image {
        private final int width;
        private final int height;

        public Image(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
