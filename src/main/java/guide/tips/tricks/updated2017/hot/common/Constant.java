/*
 * Global ad switches and the current ad rotation turn, read and written by the list fragments.
 */
package guide.tips.tricks.updated2017.hot.common;

public class Constant {
    public static Boolean appLovinSplash1 = true;
    public static Boolean appLovinSplash2 = true;
    public static Boolean isIntersAds = true;
    public static Boolean isFaceSplash1 = true;
    public static Boolean isFaceSplash2 = true;
    public static Boolean isFaceBanner = true;
    public static Boolean isFaceNative = true;
    public static Boolean isToneshub = true;


    //fb and applovin ads order
    public static String adsOrder = "face";

}
