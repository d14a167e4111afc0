/*
 * Presents an array of titles as card_view rows and, if Constant.isFaceNative is true, fetches a
 * single Facebook native ad for each row at position 3, 6, 9 and so on. getView either inflates a
 * row or reuses one whose ViewHolder sits in its tag, binds the title and a click handler
 * forwarding to OnItemClickListener, then hides the ad container or begins an async ad load. The
 * load callback renders through showAd only while the row's ViewHolder.position still matches the
 * requested position. showAd fills text and icon, decides container visibility from the cover
 * image, sizes the media view and registers the container.
 */
package guide.tips.tricks.updated2017.hot.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import guide.tips.tricks.updated2017.hot.R;
import guide.tips.tricks.updated2017.hot.common.Constant;

import java.util.HashMap;
import java.util.Map;

public class VideoAdapter extends ArrayAdapter<String> {
    /**
     * The one field every load callback writes, so it ends up holding whichever ad loaded last.
     */
    NativeAd nativeAdMain;
    private int lastShow = 0;
    private Ad lastAd = null;
    private String[] titleList;
    private Context context;
    private NativeAdsManager listNativeAdsManager;
    /**
     * Loaded ads by requesting position; a repeat load for a position replaces the entry.
     */
    private Map<Integer, NativeAd> adMap;

    public VideoAdapter(Context context, String[] titleList) {
        super(context, R.layout.card_view, titleList);
        this.context = context;
        this.titleList = titleList;
        this.adMap = new HashMap<>();
    }

    private static class ViewHolder {
        TextView name;
        RelativeLayout relativeLayout;
        /**
         * Position the row currently displays, which ad callbacks check so they only update a row
         * still showing their position.
         */
        int position;
    }

    //interface of onitemClick
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    //define listener
    private OnItemClickListener listener;
    /** Sets the listener that this adapter's row clicks go to. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // Inflated rows get their ViewHolder stored as the tag; reused rows are cast back from
        // that tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.card_view, parent, false);
            viewHolder.relativeLayout = convertView.findViewById(R.id.appBar);
            viewHolder.name = convertView.findViewById(R.id.tv_title);


            result = convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }


        //set data to views;
        viewHolder.name.setText(titleList[position]);
        viewHolder.position = position;

        // Set anew each bind so the captured position matches what the row now shows; with no
        // listener set, clicks do nothing.
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(view, position);
            }
        });


        // native ids of Facebook

        if (Constant.isFaceNative) {

            // Ads go at positions 3, 6, 9 and so on; position 0 is skipped even though 0 % 3 == 0.
            if (position != 0 && position % 3 == 0) {

                // Every bind of an ad position builds a fresh manager for one ad, so a row
                // scrolled back into view loads again.
                listNativeAdsManager = new NativeAdsManager(context, context.getString(R.string.native_ad_id), 1);
                // Keeps the callback on this manager even after the field is replaced by a later
                // bind.
                final NativeAdsManager adsManager = listNativeAdsManager;
                // Set a listener to get notified when the ads are loaded.
                listNativeAdsManager.setListener(new NativeAdsManager.Listener() {
                    @Override
                    public void onAdsLoaded() {
                        // Check the loaded NativeAd.
                        nativeAdMain = adsManager.nextNativeAd();
                        if (nativeAdMain != null) {
                            adMap.put(position, nativeAdMain);
                            // The row may have been reused for another position meanwhile.
                            if (viewHolder.position == position)
                                showAd(result, nativeAdMain);
                        }


                    }

                    @Override
                    public void onAdError(AdError adError) {
                        if (viewHolder.position == position)
                            result.findViewById(R.id.flAdMain_album_list_row).setVisibility(View.GONE);
                    }
                });
                // Asynchronous; getView returns right away and the ad container stays as it was
                // until a callback fires.
                listNativeAdsManager.loadAds();
                lastShow = position;
            } else {
                // A recycled row might still show an ad from an earlier position, so non-ad
                // positions hide it each time.
                convertView.findViewById(R.id.flAdMain_album_list_row).setVisibility(View.GONE);
            }
        } else {
            convertView.findViewById(R.id.flAdMain_album_list_row).setVisibility(View.GONE);
        }

        return convertView;

    }

    /**
     * Called from the load callback on the requesting row, only once the position check has
     * passed.
     */
    private void showAd(View view, NativeAd nativeAd) {

        ImageView nativeAdIcon = view.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = view.findViewById(R.id.native_ad_body);

        MediaView nativeAdMedia = view.findViewById(R.id.native_ad_media);

        nativeAdMedia.setAutoplay(AdSettings.isVideoAutoplay());

        TextView nativeAdSocialContext = view.findViewById(R.id.native_ad_social_context);


        Button nativeAdCallToAction = view.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(View.VISIBLE);
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());


        // Check for CoverImage
        if (nativeAd != null && nativeAd.getAdCoverImage() != null) {
            // Visible only when a cover image exists and the native-ad flag is on; otherwise the
            // flag-off case leaves visibility untouched.
            if (Constant.isFaceNative) {
                view.findViewById(R.id.flAdMain_album_list_row).setVisibility(View.VISIBLE);
                nativeAdCallToAction.setVisibility(View.VISIBLE);
            }

        } else {
            view.findViewById(R.id.flAdMain_album_list_row).setVisibility(View.GONE);
            nativeAdCallToAction.setVisibility(View.GONE);
        }

        // Create native UI using the ad metadata.
        com.facebook.ads.NativeAd.Image adIcon = nativeAd.getAdIcon();
        com.facebook.ads.NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);


        com.facebook.ads.NativeAd.Image adCoverImage = nativeAd.getAdCoverImage();
        // Without a cover image the ad row stays hidden
        if (adCoverImage == null) {
            return;
        }
        int measuredCoverImageWidth = adCoverImage.getWidth();
        int measuredCoverImageHeight = adCoverImage.getHeight();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // An unmeasured row reports width 0, so the screen width is used instead.
        int maxWidth = view.getWidth() > 0 ? view.getWidth() :
                displayMetrics.widthPixels;

        // Width times cover height/width, capped at a third of screen height: 1080 wide with a
        // 1000x1000 cover gives 1080, cut to a 1920/3 = 640 cap.
        nativeAdMedia.setLayoutParams(new LinearLayout.LayoutParams(
                maxWidth,
                Math.min((int) (((double) maxWidth / measuredCoverImageWidth) * measuredCoverImageHeight),
                        displayMetrics.heightPixels / 3) // Limit image height to 1/3rd of the screen height
        ));

        // Reached only with a cover image; ads without one get no media view binding and no click
        // registration.
        nativeAdMedia.setNativeAd(nativeAd);


        // Wire up the View.
        nativeAd.registerViewForInteraction(view.findViewById(R.id.flAdMain_album_list_row));
    }

}
