/*
 * Base class for the app tests. launch builds MainActivity through its full start-up with
 * Robolectric, list swipes the pager to a page and fetches that page's ListView, and tap clicks a
 * row and returns the Intent it started. launch must run before list or tap, since both read the
 * activity field. resetAds runs after each test and puts every static ad switch back to its
 * default.
 */
package guide.tips.tricks.updated2017.hot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdService;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdsManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import guide.tips.tricks.updated2017.hot.activity.MainActivity;
import guide.tips.tricks.updated2017.hot.common.Constant;

/** Starts the app as its launcher does, and reaches each page's list. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity activity;

    protected void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected ViewPager pager() {
        return activity.findViewById(R.id.pager);
    }

    /** The list of a page, after swiping to it. */
    protected ListView list(int page) {
        // Setting the page only schedules the fragment transaction. Idling the main looper commits
        // it, so the page's fragment and its view exist before the lookup.
        pager().setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment "android:switcher:" plus the pager id and the
        // item id, and the item id defaults to the position.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)
                .getView().findViewById(R.id.tips_list);
    }

    /** Taps a row as a user does and returns the Intent that the tap started. */
    protected Intent tap(ListView list, int row) {
        // The click goes to the row's appBar view rather than through the list's item click, so
        // the row's own click listener fires.
        list.getAdapter().getView(row, null, list).findViewById(R.id.appBar).performClick();
        // getNextStartedActivity removes and returns the queued Intent, or null if the tap started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @After
    public void resetAds() {
        // Restores the defaults (Facebook first, no fill on any network, nothing shown) so the
        // next test starts from the same ad state.
        Constant.adsOrder = "face";
        NativeAdsManager.adForTest = null;
        InterstitialAd.fillForTest = false;
        InterstitialAd.lastShown = null;
        AppLovinAdService.adForTest = null;
        AppLovinInterstitialAdDialog.lastShownPlacement = null;
    }
}
