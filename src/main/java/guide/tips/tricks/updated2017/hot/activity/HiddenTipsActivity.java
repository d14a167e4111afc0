/*
 * Opens the hidden-tips detail screen: onCreate gives DetailActivity the
 * "hidden_features_position" extra key and the Hidden_Tips title and detail arrays.
 */
package guide.tips.tricks.updated2017.hot.activity;

import android.os.Bundle;

import guide.tips.tricks.updated2017.hot.R;

public class HiddenTipsActivity extends DetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showItem("hidden_features_position", R.array.Hidden_Tips_Title, R.array.Hidden_Tips_Detail);
    }
}
