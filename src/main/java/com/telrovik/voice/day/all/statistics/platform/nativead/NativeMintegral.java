package com.telrovik.voice.day.all.statistics.platform.nativead;

import helpers.AdLoadTask;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mbridge.msdk.nativex.view.BaseMBMediaView;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.widget.MBAdChoice;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseNativeUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for a Mintegral native ad. It releases nativeHandler when destroyed.
 */
public class NativeMintegral extends BaseNativeUtils {


    public MBNativeHandler nativeHandler;

    public int layoutType = -1;

    public NativeMintegral(Activity activity, String placeid, String senseName, AdsStatus adsStatus, AdsLoader loader, AdsRequest request) {
        super(activity, placeid, senseName, adsStatus, loader, request);
    }

    /**
     * Template 0 inflates the small layout and 2 inflates the list layout. Template 1 and any
     * other value keep the large layout inflated first. Every layout must contain the ids looked
     * up below.
     */
    public static View createAdView(NativeMintegral native_, Campaign campaign, int templateType) {
        View adView = LayoutInflater.from(native_.loader.getContext()).inflate(R.layout.mbnative_sdk_ad_large, null);
        switch (templateType) {
            case 0:
                adView = LayoutInflater.from(native_.loader.getContext()).inflate(R.layout.mbnative_sdk_ad_small, null);
                break;
            case 1:
            default:
                break;
            case 2:
                adView = LayoutInflater.from(native_.loader.getContext()).inflate(R.layout.mbnative_sdk_ad_list, null);
                break;

        }


        TextView adTitle = adView.findViewById(R.id.mbridge_native_sdk_ad_title);
        adTitle.setText(campaign.getAppName());

        TextView adBody = adView.findViewById(R.id.mbridge_native_sdk_ad_desc);
        adBody.setText(campaign.getAppDesc());
        TextView callToAction = adView.findViewById(R.id.mbridge_native_sdk_ad_cta_tv);
        // Set Ad icon image.
        ImageView adIcon = adView.findViewById(R.id.mb_iv_ad_icon);
        Glide.with(native_.loader.getContext())
                .load(campaign.getIconUrl())
                .into(adIcon);

        // Set the ad picture.
        FrameLayout imageLayout = adView.findViewById(R.id.lay_media);
        // The image view is added, and adView registered, only when the campaign has an image URL.
        if (!TextUtils.isEmpty(campaign.getImageUrl())) {
            ImageView imageView = new ImageView(native_.loader.getContext());

            ViewGroup.LayoutParams imgmBottomParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            imageLayout.addView(imageView, imgmBottomParams);
            RequestManager requestManager = Glide.with(native_.loader.getContext());
            RequestBuilder<Drawable> imageRequestBuilder = requestManager.load(campaign.getImageUrl());
            imageRequestBuilder.into(imageView);
            native_.nativeHandler.registerView(adView, campaign);
        }
        // The media view is always added to the same FrameLayout after any image view, so it sits
        // on top of it.
        BaseMBMediaView mClickMediaView = new MBMediaView(native_.loader.getContext());
        ViewGroup.LayoutParams mBottomParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        imageLayout.addView(mClickMediaView, mBottomParams);

        mClickMediaView.setNativeAd(campaign);
        MBAdChoice mbAdChoice = adView.findViewById(R.id.mbridge_native_sdk_choice_view);
        ViewGroup.LayoutParams layoutParams = mbAdChoice.getLayoutParams();
        // The AdChoice view is sized from the campaign's own dimensions.
        layoutParams.height = campaign.getAdchoiceSizeHeight();
        layoutParams.width = campaign.getAdchoiceSizeWidth();
        mbAdChoice.setLayoutParams(layoutParams);
        mbAdChoice.setCampaign(campaign);
        callToAction.setText(campaign.adCall);
        // The root, the title and the call-to-action are all registered as click views.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        clickViews.add(adTitle);
        clickViews.add(callToAction);
        native_.nativeHandler.registerView(adTitle, clickViews, campaign);
        return adView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the handler makes a second onDestroy do nothing. The listener also reads a null
        // handler as destroyed.
        if (nativeHandler != null) {
            nativeHandler.release();
            nativeHandler = null;
        }
    }


    @Override
    public void load() {
        // The work runs on the UI thread through AdLoadTask, with 4 as its argument.
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 4));
    }


}
