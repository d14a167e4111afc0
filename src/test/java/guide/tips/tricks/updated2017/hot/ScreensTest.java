/*
 * Checks navigation from the lists. A tap on a new-features or hidden-tips row must start the
 * matching detail screen with the row position in an extra, and that screen must show the title
 * and text at that position. A tap on a video row must start VideoPlayerActivity with only the
 * video id, which the player loads in a WebView through the YouTube embed page. The extra keys
 * checked here are the strings the detail activities read.
 */
package guide.tips.tricks.updated2017.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import guide.tips.tricks.updated2017.hot.activity.HiddenTipsActivity;
import guide.tips.tricks.updated2017.hot.activity.NewFeaturesActivity;
import guide.tips.tricks.updated2017.hot.activity.VideoPlayerActivity;

/** A tap on a row of each page opens that row's screen. */
public class ScreensTest extends AppTest {

    @Test
    public void newFeatureRowOpensItsScreen() {
        assertRowOpensItsScreen(0, 2, NewFeaturesActivity.class, "new_update_postion",
                R.array.New_Feactures_Title, R.array.New_Feactures_Detail);
    }

    @Test
    public void hiddenTipRowOpensItsScreen() {
        assertRowOpensItsScreen(1, 4, HiddenTipsActivity.class, "hidden_features_position",
                R.array.Hidden_Tips_Title, R.array.Hidden_Tips_Detail);
    }

    /** Taps a row of a page, then starts the screen from the Intent that the tap fired. */
    private void assertRowOpensItsScreen(int page, int row, Class<? extends Activity> screenClass,
                                         String positionKey, int titlesId, int textsId) {
        launch();
        // The Intent fired by the tap is reused to start the screen, so the key and position it
        // carries are exactly what the screen reads.
        Intent intent = tap(list(page), row);
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());
        // A default of -1 makes a missing or misspelled key fail, since no row position is
        // negative.
        assertEquals(row, intent.getIntExtra(positionKey, -1));
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        // The expected texts come from the same array ids at the same index, so the test holds
        // whatever the resource texts are.
        assertEquals(screen.getResources().getStringArray(titlesId)[row],
                ((TextView) screen.findViewById(R.id.detail_title)).getText().toString());
        assertEquals(screen.getResources().getStringArray(textsId)[row],
                ((TextView) screen.findViewById(R.id.detail_text)).getText().toString());
    }

    @Test
    public void videoRowsStartThePlayerWithTheirIds() {
        launch();
        // Video_Url in order: watch?v=, youtu.be/, embed/, v/, watch?v= with a time, youtu.be/, watch?v=
        String[] ids = {"AAAAAAAAAA1", "BBBBBBBBBB2", "CCCCCCCCCC3", "DDDDDDDDDD4", "EEEEEEEEEE5",
                "FFFFFFFFFF6", "GGGGGGGGGG7"};
        ListView list = list(2);
        // Each row must carry only its id, whatever the form of its Video_Url entry.
        for (int row = 0; row < ids.length; row++) {
            Intent intent = tap(list, row);
            assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(ids[row], intent.getStringExtra("URL"));
        }
    }

    @Test
    public void playerLoadsTheEmbedPageOfItsId() {
        launch();
        Intent intent = tap(list(2), 1);
        Activity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // The player sets a WebView as its whole content view, so the WebView is the first child
        // of android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Row 1's id joined to the embed prefix gives this URL.
        assertEquals("https://www.youtube.com/embed/BBBBBBBBBB2", shadowOf(webView).getLastLoadedUrl());
    }
}
