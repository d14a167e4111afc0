// Stand-in for the AppLovin SDK, an ad service that cannot be had here: only the members this
// app calls. With no ad server, nothing is served unless a test asks for it.
package com.applovin.sdk;

public interface AppLovinAd {
}
