/*
 * Lists the new-feature titles and, on a tap, starts NewFeaturesActivity with the position in the
 * extra "new_update_postion", then may show an interstitial ad. It follows the same ad rotation as
 * the other tip fragments: a Facebook ad, then an AppLovin ad, then no ad. The current turn is
 * held in the static Constant.adsOrder and is shared across all the fragments.
 */
package guide.tips.tricks.updated2017.hot.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import guide.tips.tricks.updated2017.hot.R;
import guide.tips.tricks.updated2017.hot.activity.NewFeaturesActivity;
import guide.tips.tricks.updated2017.hot.adapters.NewFeaturesAdapter;
import guide.tips.tricks.updated2017.hot.common.AdHelper;
import guide.tips.tricks.updated2017.hot.common.Constant;

public class NewFeacturesFragment extends Fragment {
    private View view;
    private ListView listViewUpdatefeatures;
    private NewFeaturesAdapter newFeaturesAdapter;
    private AdHelper adHelper;
    AppLovinAd currentAd;

    public NewFeacturesFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reusing the cached view keeps the ads, adapter and listener from the first creation. The
        // view is removed from any old parent because adding a View that already has a parent
        // throws.
        if (view != null) {
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
            return view;
        }
        view = inflater.inflate(R.layout.fragment_tips, container, false);

        // A new AdHelper is made per fragment, so each fragment holds its own preloaded Facebook
        // ad and AppLovin dialog.
        adHelper=new AdHelper();
        //applovin ads load
        adHelper.initinters(getActivity());

        AppLovinSdk sdk = AppLovinSdk.getInstance( getActivity() );
        // Only this listener writes currentAd. The applovin branch treats any non-null value as
        // ready and does not clear it after showing.
        sdk.getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad){currentAd = ad;}
            @Override
            public void failedToReceiveAd(int errorCode)
            {}
        } );


        listViewUpdatefeatures = view.findViewById(R.id.tips_list);
        String[] NewUpdateTitle = getResources().getStringArray(R.array.New_Feactures_Title);
        newFeaturesAdapter = new NewFeaturesAdapter(getContext(), NewUpdateTitle);
        listViewUpdatefeatures.setAdapter(newFeaturesAdapter);
        newFeaturesAdapter.setOnItemClickListener(new NewFeaturesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getActivity(), NewFeaturesActivity.class);
                intent.putExtra("new_update_postion", position);
                startActivity(intent);

                //all ads show in order
                if (Constant.adsOrder.equalsIgnoreCase("face")) {
                    // isIntersAds can switch ads off entirely, and isAdLoaded keeps a Facebook ad
                    // that is still loading, or that failed, from being shown.
                    if (Constant.isIntersAds && adHelper.getIntersFaceAd().isAdLoaded()) {
                        adHelper.getIntersFaceAd().show();
                        adHelper.initinters(getActivity());
                    }
                    Constant.adsOrder = "applovin";

                } else if (Constant.adsOrder.equalsIgnoreCase("applovin")) {

                    if (Constant.isIntersAds && currentAd != null) {

                        adHelper.getInterstitialAdDialog().show( "interstitial" );
                        adHelper.initinters(getActivity());


                    }
                    // Example: with adsOrder at "applovin", this tap tries AppLovin and sets
                    // "none", so the next tap in any tip fragment shows nothing and resets the
                    // turn to "face".
                    Constant.adsOrder = "none";
                    } else if (Constant.adsOrder.equalsIgnoreCase("none")) {
                    Constant.adsOrder = "face";
                }

            }
        });
        return view;
    }
}
