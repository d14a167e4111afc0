/*
 * Opens the new-features detail screen: the row position is read from the "new_update_postion"
 * extra and indexes the New_Feactures title and detail arrays.
 */
package guide.tips.tricks.updated2017.hot.activity;

import android.os.Bundle;

import guide.tips.tricks.updated2017.hot.R;

public class NewFeaturesActivity extends DetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showItem("new_update_postion", R.array.New_Feactures_Title, R.array.New_Feactures_Detail);
    }
}
