package guide.tips.tricks.updated2017.hot.activity;

import android.app.Activity;
import android.widget.TextView;

import guide.tips.tricks.updated2017.hot.R;

/**
 * A screen that shows one list item: the title at the position the list put in the Intent, and
 * the text at the same position of the parallel text array.
 */
public abstract class DetailActivity extends Activity {

    protected void showItem(String positionKey, int titlesId, int textsId) {
        setContentView(R.layout.activity_detail);
        int position = getIntent().getIntExtra(positionKey, 0);
        ((TextView) findViewById(R.id.detail_title))
                .setText(getResources().getStringArray(titlesId)[position]);
        ((TextView) findViewById(R.id.detail_text))
                .setText(getResources().getStringArray(textsId)[position]);
    }
}
