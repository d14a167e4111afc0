/*
 * Launches the app and checks that the pager has three pages titled New Features, Hidden Tips and
 * Videos. Each page's list must show its string array's entries in order, and the entries are
 * printed per page for the test output.
 */
package guide.tips.tricks.updated2017.hot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;

/** The launcher opens on three titled pages, each with its list; prints what each shows. */
public class StartTest extends AppTest {

    @Test
    public void opensOnThreeTitledPagesWithTheirLists() {
        launch();
        String[] titles = {"New Features", "Hidden Tips", "Videos"};
        int[] rows = {R.array.New_Feactures_Title, R.array.Hidden_Tips_Title, R.array.Video_Title};
        assertEquals(3, pager().getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            assertEquals(titles[page], pager().getAdapter().getPageTitle(page).toString());
            ListView list = list(page);
            String[] shown = new String[list.getAdapter().getCount()];
            System.out.println("== " + pager().getAdapter().getPageTitle(page));
            for (int row = 0; row < shown.length; row++) {
                // getItem is expected to return the row's String; the cast fails if the adapter
                // returns anything else.
                shown[row] = (String) list.getAdapter().getItem(row);
                System.out.println("  " + shown[row]);
            }
            // The whole list must match the array, so a missing, extra or reordered row fails.
            assertArrayEquals(activity.getResources().getStringArray(rows[page]), shown);
        }
    }
}
