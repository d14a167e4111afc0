// Stand-in for the Facebook Audience Network SDK, an ad service that cannot be had here: only
// the members this app calls. With no ad server, nothing is served unless a test asks for it.
package com.facebook.ads;

public class AdSettings {
    public static boolean isVideoAutoplay() {
        return false;
    }
}
