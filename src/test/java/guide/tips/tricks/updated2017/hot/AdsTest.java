/*
 * Checks how the three list pages handle ads, using test-controlled ad classes. It covers native
 * ad rows filled from NativeAdsManager.adForTest, the interstitial taken in turn on each row tap,
 * and the two splash loaders of AdHelper. Each test sets the static ad switches before binding or
 * tapping, and AppTest.resetAds restores them afterwards, so no test leaks ads into the next. In
 * these tests rows 3 and 6 are expected to be ad rows and row 4 a plain row.
 */
package guide.tips.tricks.updated2017.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdService;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import org.junit.Test;

import guide.tips.tricks.updated2017.hot.common.AdHelper;
import guide.tips.tricks.updated2017.hot.common.Constant;

/** Native ads in the lists, interstitials on taps and the splash loaders. */
public class AdsTest extends AppTest {

    /**
     * Builds a native ad with fixed texts and a 64 by 64 icon. Only the cover varies, because the
     * media view is sized from the cover and a null cover is the no-media case.
     */
    private static NativeAd ad(NativeAd.Image cover) {
        return new NativeAd("Ad title", "Ad body", "Liked by many", "Install",
                new NativeAd.Image(64, 64), cover);
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Binds a row and lets the ad load that it asks for answer. */
    private static View bind(ListView list, int position, View row) {
        // getView starts the ad load, and its answer is posted to the main looper. Idling the
        // looper delivers onAdsLoaded or onAdError before the caller asserts on the row.
        View bound = list.getAdapter().getView(position, row, list);
        shadowOf(Looper.getMainLooper()).idle();
        return bound;
    }

    @Test
    public void adRowsShowALoadedAdSizedToItsCover() {
        launch();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The same checks run on every page, so ad rows must behave alike on all three lists.
        for (int page = 0; page < 3; page++) {
            ListView list = list(page);
            // A cover twice the row's width gives half its height.
            NativeAdsManager.adForTest = ad(new NativeAd.Image(2 * metrics.widthPixels, 100));
            View row = bind(list, 3, null);
            assertEquals(View.VISIBLE, visibility(row, R.id.flAdMain_album_list_row));
            assertEquals(View.VISIBLE, visibility(row, R.id.native_ad_call_to_action));
            assertEquals("Ad title", text(row, R.id.native_ad_title));
            assertEquals("Ad body", text(row, R.id.native_ad_body));
            assertEquals("Liked by many", text(row, R.id.native_ad_social_context));
            assertEquals("Install", text(row, R.id.native_ad_call_to_action));
            View media = row.findViewById(R.id.native_ad_media);
            // Worked case: with screen width w, a cover of 2w by 100 scaled to width w gives a
            // height of 100 * w / (2w) = 50.
            assertEquals(metrics.widthPixels, media.getLayoutParams().width);
            assertEquals(50, media.getLayoutParams().height);
            // A cover ten screens tall is expected to be capped at a third of the screen height,
            // checked here on row 6.
            NativeAdsManager.adForTest = ad(new NativeAd.Image(100, 10 * metrics.heightPixels));
            assertEquals(metrics.heightPixels / 3, bind(list, 6, null)
                    .findViewById(R.id.native_ad_media).getLayoutParams().height);
            // The same row reused for a row that is not an ad row hides its ad area.
            assertEquals(View.GONE, visibility(bind(list, 4, row), R.id.flAdMain_album_list_row));
        }
    }

    @Test
    public void adsThatLoadLateGoToTheRowsThatAskedForThem() {
        launch();
        for (int page = 0; page < 3; page++) {
            ListView list = list(page);
            // Rows are bound with getView directly and without idling, so both loads are still
            // pending when row 4 reuses row 3's view.
            NativeAdsManager.adForTest = ad(new NativeAd.Image(100, 100));
            // Two ad rows are bound, and the first is reused for row 4, before any load answers.
            View reused = list.getAdapter().getView(3, null, list);
            View sixth = list.getAdapter().getView(6, null, list);
            bind(list, 4, reused);
            // The late answer meant for row 3 must not refill the view that now shows row 4, while
            // row 6's view still gets its ad.
            assertEquals(View.GONE, visibility(reused, R.id.flAdMain_album_list_row));
            assertEquals("Ad title", text(sixth, R.id.native_ad_title));
        }
    }

    @Test
    public void adRowsHideTheAdAreaOnAnAdWithNoCoverOrAnError() {
        launch();
        for (int page = 0; page < 3; page++) {
            ListView list = list(page);
            // An ad with no cover must hide both the ad area and the call-to-action button.
            NativeAdsManager.adForTest = ad(null);
            View row = bind(list, 6, null);
            assertEquals(View.GONE, visibility(row, R.id.flAdMain_album_list_row));
            assertEquals(View.GONE, visibility(row, R.id.native_ad_call_to_action));
            // With no ad set, the load posts onAdError, and that too must leave the ad area
            // hidden.
            NativeAdsManager.adForTest = null;
            assertEquals(View.GONE, visibility(bind(list, 3, null), R.id.flAdMain_album_list_row));
        }
    }

    @Test
    public void tapsTurnFromFacebookToAppLovinToNoneWithAdsLoaded() {
        // Both networks fill: every Facebook interstitial load is filled, and every AppLovin load
        // receives this empty ad.
        InterstitialAd.fillForTest = true;
        AppLovinAdService.adForTest = new AppLovinAd() {
        };
        launch();
        for (int page = 0; page < 3; page++) {
            // Constant.adsOrder is shared static state that each tap advances. Resetting it on
            // every page makes each page start its cycle at Facebook.
            Constant.adsOrder = "face";
            // The last-shown markers are cleared so that the asserts below see only this page's
            // taps.
            InterstitialAd.lastShown = null;
            AppLovinInterstitialAdDialog.lastShownPlacement = null;
            ListView list = list(page);
            // The expected cycle is: face shows a Facebook interstitial and moves to applovin,
            // applovin shows the AppLovin dialog and moves to none, and none shows nothing and
            // moves back to face.
            tap(list, 1);
            InterstitialAd first = InterstitialAd.lastShown;
            assertEquals(activity.getString(R.string.face_inters), first.getPlacementId());
            assertEquals("applovin", Constant.adsOrder);
            tap(list, 1);
            assertEquals("interstitial", AppLovinInterstitialAdDialog.lastShownPlacement);
            assertEquals("none", Constant.adsOrder);
            tap(list, 1);
            assertEquals("face", Constant.adsOrder);
            tap(list, 1);
            // The shown ad was spent, so this turn shows the one loaded after it.
            assertNotSame(first, InterstitialAd.lastShown);
        }
    }

    @Test
    public void tapsTurnOnWithNoAdLoaded() {
        launch();
        for (int page = 0; page < 3; page++) {
            ListView list = list(page);
            tap(list, 1);
            assertEquals("applovin", Constant.adsOrder);
            tap(list, 1);
            assertEquals("none", Constant.adsOrder);
            tap(list, 1);
            assertEquals("face", Constant.adsOrder);
            assertNull(InterstitialAd.lastShown);
            assertNull(AppLovinInterstitialAdDialog.lastShownPlacement);
        }
    }

    @Test
    public void splashLoadersHandBackTheirOwnAds() {
        InterstitialAd.fillForTest = true;
        launch();
        AdHelper adHelper = new AdHelper();
        adHelper.initSplash1(activity);
        // initSplash1 is expected to load only the first splash ad, so the second is still null
        // until initSplash2 runs.
        assertNull(adHelper.getSecondSplashFaceAd());
        adHelper.initSplash2(activity);
        // Each loader keeps its own placement, faceAd_splash_1 or faceAd_splash_2. With
        // fillForTest set, both must report a loaded ad.
        assertEquals(activity.getString(R.string.faceAd_splash_1), adHelper.getFirstFaceAd().getPlacementId());
        assertEquals(activity.getString(R.string.faceAd_splash_2), adHelper.getSecondSplashFaceAd().getPlacementId());
        assertTrue(adHelper.getFirstFaceAd().isAdLoaded() && adHelper.getSecondSplashFaceAd().isAdLoaded());
    }
}
