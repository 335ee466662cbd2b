package com.telrovik.voice.day.all.statistics.platform.nativead;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.NativeInmobiLoadTask;

import com.bumptech.glide.Glide;
import com.inmobi.ads.InMobiNative;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;
import com.telrovik.voice.day.all.statistics.platform.base.BaseNativeUtils;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;

import clicks.CtaClickListener;

/**
 * Native ad source for InMobi. The loaded ad is kept in nativeAd, and the layout used to show it
 * is kept in layoutType.
 */
public class NativeInmobi extends BaseNativeUtils {
    public InMobiNative nativeAd;
    /**
     * Stays -1 until a layout is chosen on load success; the value is appended to the reported
     * click and impression events.
     */
    public int layoutType = -1;

    public NativeInmobi(Activity activity, String position, String positionId, AdsStatus adsStatus, AdsLoader adloader, AdsRequest request) {
        super(activity, position, positionId, adsStatus, adloader, request);
    }

    /**
     * 加载广告
     */
    @Override
    public void load() {
        // The load work runs as a task posted to the UI thread.
        StatManager.getInstance().postRunOnUiThread(new NativeInmobiLoadTask(this, 5));
    }

    /**
     * Inflates one of three layouts and fills it from the loaded ad. Type 0 and type 2 have their
     * own layouts, and any other type keeps the default layout.
     */
    public static View createAdView(NativeInmobi inmobi, InMobiNative nativeAd, int type) {
        /**
         * Initialize native ad UI; the layout depends on the type.
         */
        ViewGroup container = (ViewGroup) LayoutInflater.from(inmobi.loader.getContext()).inflate(2131558547, null);

        // The default is inflated first and then replaced for types 0 and 2, so all three layouts
        // must contain the same view ids or the lookups below return null.
        if (type == 0) {
            container = (ViewGroup) LayoutInflater.from(inmobi.loader.getContext()).inflate(2131558550, null);
        }else if (type == 2) {
            container = (ViewGroup) LayoutInflater.from(inmobi.loader.getContext()).inflate(2131558548, null);
        }
        ImageView bannerIcon = (ImageView) container.findViewById(R.id.bottom);
        TextView headline = (TextView) container.findViewById(R.id.disabled);
        TextView desc = (TextView) container.findViewById(R.id.vtt);
        Button fetchPrice = (Button) container.findViewById(R.id.sound);
        FrameLayout bannerMedia = (FrameLayout) container.findViewById(2131362416);

        Glide.with(inmobi.loader.getContext()).load(nativeAd.getAdIconUrl()).into(bannerIcon);
        headline.setText(nativeAd.getAdTitle());
        desc.setText(nativeAd.getAdDescription());
        fetchPrice.setText(nativeAd.getAdCtaText());

        // The ad's primary view is sized to the full screen width in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        inmobi.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        bannerMedia.addView(nativeAd.getPrimaryViewOfWidth(inmobi.loader.getContext(), bannerMedia, container, displayMetrics.widthPixels));
        fetchPrice.setOnClickListener(new CtaClickListener(nativeAd));
        return container;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make repeated destroy calls harmless, since the event listener
        // can call onDestroy more than once.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        stopTimeout();
    }
}
