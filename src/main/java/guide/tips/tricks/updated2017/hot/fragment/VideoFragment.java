/*
 * Lists video tutorial titles and, on a tap, opens VideoPlayerActivity with the YouTube id for
 * that row, then may show an interstitial ad. On first view creation it reads the parallel title
 * and URL arrays from resources. It pulls an id out of each URL with a regex and stores the ids in
 * videoList by array index. The ad rotation on taps matches the other tip fragments and shares the
 * static Constant.adsOrder with them.
 */
package guide.tips.tricks.updated2017.hot.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import guide.tips.tricks.updated2017.hot.R;
import guide.tips.tricks.updated2017.hot.activity.VideoPlayerActivity;
import guide.tips.tricks.updated2017.hot.adapters.VideoAdapter;
import guide.tips.tricks.updated2017.hot.common.AdHelper;
import guide.tips.tricks.updated2017.hot.common.Constant;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoFragment extends Fragment {
    private View view;
    private ListView listViewVideos;
    private VideoAdapter videoAdapter;
    private ArrayList<String> videoList = new ArrayList<String>();
    private AdHelper adHelper;
    AppLovinAd currentAd;

    public VideoFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cached view is returned as is, so videoList is filled only once per fragment
        // instance and gains no duplicate ids on recreation.
        if (view != null) {
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
            return view;
        }
        view = inflater.inflate(R.layout.fragment_tips, container, false);

        adHelper=new AdHelper();
        //applovin ads load
        adHelper.initinters(getActivity());

        AppLovinSdk sdk = AppLovinSdk.getInstance( getActivity() );
        sdk.getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad){currentAd = ad;}
            @Override
            public void failedToReceiveAd(int errorCode)
            {}
        } );



        listViewVideos = view.findViewById(R.id.tips_list);
        String[] VideoTutorialsTitle = getResources().getStringArray(R.array.Video_Title);
        String[] VideoTutorialsUrl = getResources().getStringArray(R.array.Video_Url);
        videoAdapter = new VideoAdapter(getContext(), VideoTutorialsTitle);
        listViewVideos.setAdapter(videoAdapter);
        TextView toneHubView=view.findViewById(R.id.toneHub);


        // extract the 11-character YouTube video id from each url
        for (int i = 0; i < VideoTutorialsUrl.length; i++) {
            String youtubeUrl = VideoTutorialsUrl[i];
            String pattern = "^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*";
            String video_id = "";
            // Only non-blank strings that start with http are parsed; any other entry keeps the
            // empty id.
            if (youtubeUrl != null && youtubeUrl.trim().length() > 0 && youtubeUrl.startsWith("http")) {

                Matcher matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(youtubeUrl);
                if (matcher.matches()) {
                    String capturedId = matcher.group(7);
                    if (capturedId != null && capturedId.length() == 11)
                        video_id = capturedId;
                }
            }
            System.out.println("URL::" + video_id);
            // One entry is added per URL, even when no id was found, so index i in videoList
            // always matches index i of the URL array.
            videoList.add(video_id);
        }

        videoAdapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                // The tapped row's position is used directly as an index into videoList, so the
                // title and URL arrays must be in the same order.
                intent.putExtra("URL", videoList.get(position));
                getActivity().startActivity(intent);
                //ads all
                if (Constant.adsOrder.equalsIgnoreCase("face")) {
                    // A shown Facebook ad is replaced at once by a fresh load through initinters,
                    // which also builds a new AppLovin dialog.
                    if (Constant.isIntersAds && adHelper.getIntersFaceAd().isAdLoaded()) {
                        adHelper.getIntersFaceAd().show();
                        adHelper.initinters(getActivity());

                    }

                    // The turn moves to applovin whether or not an ad appeared.
                    Constant.adsOrder = "applovin";

                } else if (Constant.adsOrder.equalsIgnoreCase("applovin")) {

                    if (Constant.isIntersAds && currentAd != null) {

                        adHelper.getInterstitialAdDialog().show( "interstitial" );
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
