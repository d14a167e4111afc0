/*
 * Sets up the launcher screen. onCreate inflates the layout and gives its ViewPager an adapter
 * that builds one fragment per page and labels each page from a table of string resources. The
 * page count is the length of that title table. So getItem and getPageTitle must stay in step with
 * the table.
 */
package guide.tips.tricks.updated2017.hot.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import guide.tips.tricks.updated2017.hot.R;
import guide.tips.tricks.updated2017.hot.fragment.HiddenTipsFragment;
import guide.tips.tricks.updated2017.hot.fragment.NewFeacturesFragment;
import guide.tips.tricks.updated2017.hot.fragment.VideoFragment;

/**
 * The launcher: three swipeable pages, New Features, Hidden Tips and Videos.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
    }

    /**
     * Title resource ids in page order. Both getCount and getPageTitle use this array, so a new
     * page needs an id here and a case in getItem.
     */
    private class PagesAdapter extends FragmentPagerAdapter {
        private final int[] titles = {R.string.title_new_features, R.string.title_hidden_tips,
                R.string.title_videos};

        PagesAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new NewFeacturesFragment();
            } else if (position == 1) {
                return new HiddenTipsFragment();
            }
            // Any position other than 0 or 1 falls through to the video page; with three titles
            // that is only position 2.
            return new VideoFragment();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
