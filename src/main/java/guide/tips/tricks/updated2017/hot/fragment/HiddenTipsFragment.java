/*
 * Lists the hidden-tips titles and, on each tap, opens HiddenTipsActivity with the tapped
 * position, then may show an interstitial ad. Ads are prepared once, when the view is first built:
 * AdHelper preloads a Facebook ad and an AppLovin dialog, and a separate AppLovin load fills
 * currentAd. The network tried on a tap follows the static Constant.adsOrder, which the other tip
 * fragments also advance.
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
import guide.tips.tricks.updated2017.hot.activity.HiddenTipsActivity;
import guide.tips.tricks.updated2017.hot.adapters.HiddenTipsAdapter;
import guide.tips.tricks.updated2017.hot.common.AdHelper;
import guide.tips.tricks.updated2017.hot.common.Constant;

public class HiddenTipsFragment extends Fragment {
    private View view;
    private ListView listViewHiddenTips;
    private HiddenTipsAdapter hiddenTipsAdapter;
    private AdHelper adHelper;
    AppLovinAd currentAd;
    public HiddenTipsFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is kept and reused when the fragment's view is recreated. It is detached from
        // its old parent first, since a View can have only one parent. The early return also skips
        // reloading ads and rebuilding the list.
        if (view != null) {
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
            return view;
        }
        view = inflater.inflate(R.layout.fragment_tips, container, false);
        // Must run before any tap, because the click handler uses getIntersFaceAd and
        // getInterstitialAdDialog, which return null until initinters has run.
        adHelper=new AdHelper();
        //applovin ads load
        adHelper.initinters(getActivity());
        AppLovinSdk sdk = AppLovinSdk.getInstance( getActivity() );
        // currentAd stays null if this load fails, and then the applovin turn shows nothing.
        sdk.getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad){currentAd = ad;}
            @Override
            public void failedToReceiveAd(int errorCode)
            {}
        } );
        listViewHiddenTips = view.findViewById(R.id.tips_list);
        String[] HiddenFeaturesTitle = getResources().getStringArray(R.array.Hidden_Tips_Title);
        hiddenTipsAdapter = new HiddenTipsAdapter(getContext(), HiddenFeaturesTitle);
        listViewHiddenTips.setAdapter(hiddenTipsAdapter);
        hiddenTipsAdapter.setOnItemClickListener(new HiddenTipsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getActivity(), HiddenTipsActivity.class);
                intent.putExtra("hidden_features_position", position);
                startActivity(intent);

                //all ads show in order
                if (Constant.adsOrder.equalsIgnoreCase("face")) {
                    // After a Facebook ad is shown, initinters loads a fresh one so the next face
                    // turn has a new ad to check.
                    if (Constant.isIntersAds && adHelper.getIntersFaceAd().isAdLoaded()) {
                        adHelper.getIntersFaceAd().show();
                        adHelper.initinters(getActivity());

                    }
                    // The turn advances even when no ad was shown: face, applovin, none, then face
                    // again, so one tap in three never tries an ad.
                    Constant.adsOrder = "applovin";

                } else if (Constant.adsOrder.equalsIgnoreCase("applovin")) {

                    if (Constant.isIntersAds && currentAd != null ) {

                        adHelper.getInterstitialAdDialog().show("interstitial");
                        adHelper.initinters(getActivity());

                    }

                    Constant.adsOrder = "none";
                } else if (Constant.adsOrder.equalsIgnoreCase("none")) {
                    Constant.adsOrder = "face";
                }

            }
        });
        return view;
    }

}
