/*
 * Checks InternetChecker.isOnline against three states of Robolectric's ConnectivityManager: a
 * connected Wi-Fi network, a disconnected one, and no active network at all. Only the first case
 * may report online.
 */
package guide.tips.tricks.updated2017.hot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import guide.tips.tricks.updated2017.hot.common.InternetChecker;

/** The online check. */
@RunWith(RobolectricTestRunner.class)
public class InternetCheckerTest {

    @Test
    public void onlineOnlyWithAConnectedActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The newInstance arguments are detailed state, network type, subtype 0, available true,
        // and state. Only the connection state differs between the first two cases.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(InternetChecker.getInstance(context).isOnline());
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(InternetChecker.getInstance(context).isOnline());
        // A null active network must read as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(InternetChecker.getInstance(context).isOnline());
    }
}
