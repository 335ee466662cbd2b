/*
 * Receives Smaato native-ad callbacks for one NativeSmaato and turns them into stats reports,
 * AdsCallback calls and a rendered ad view. On load it picks one of three layouts, inflates it,
 * fills it from the ad assets and hands the view to the request's callback. On failure it destroys
 * the wrapper and asks the loader to load the same request again. Click and impression reports
 * carry the platform name, the type name joined with layoutType, and the ad id, all read from the
 * shared NativeSmaato fields.
 */
package com.telrovik.voice.day.all.statistics.platform.nativead;

import app.ads.tasks.BannerAdTask;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;
import com.telrovik.voice.day.all.statistics.utils.L;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdAssets;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;

import java.util.List;
import java.util.Random;

import app.ads3.StatReporter;

import app.codec.LongEncoder;

public final class NativeSmaatoAdListener implements NativeAd.Listener {

    /**
     * The wrapper whose activity, status, request, loader and layoutType every callback reads and
     * writes. The listener holds no state of its own.
     */
    public final NativeSmaato nativeSmaato;

    public NativeSmaatoAdListener(NativeSmaato nativeSmaato) {
        this.nativeSmaato = nativeSmaato;
    }

    @Override
    public final void onAdClicked(@NonNull NativeAd nativeAd) {
        L.log(LongEncoder.encode(-30517914105080L));
        StatReporter.reportEventDefault(nativeSmaato.activity, nativeSmaato.senseName, LongEncoder.encode(-30595223516408L),
                PlatformName.getName(nativeSmaato.adsStatus.name),
                PlatformType.getName(nativeSmaato.adsStatus.type) + LongEncoder.encode(-30603813451000L) + nativeSmaato.layoutType,
                nativeSmaato.adid);
        // The AdsCallback is optional on this path, so the click is forwarded only when one is
        // set.
        if (nativeSmaato.request.getAdsCallback() != null) {
            nativeSmaato.request.getAdsCallback().onAdClicked(nativeSmaato.adsStatus, nativeSmaato.senseName, nativeSmaato.adid);
        }
        try {
            // Schedules a BannerAdTask built with this listener on the main looper 1.5 seconds
            // after the click. Any exception from posting it is only printed.
            new Handler(Looper.getMainLooper()).postDelayed(new BannerAdTask(NativeSmaatoAdListener.this, 4), 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull NativeAd nativeAd, @NonNull NativeAdError error) {
        L.log(LongEncoder.encode(-30298870772984L) + error.name());
        // The failed wrapper is released first, and then the loader is handed the same request to
        // try again. A failure in that call is printed, not rethrown.
        nativeSmaato.onDestroy();
        try {
            nativeSmaato.loader.loadads(nativeSmaato.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdImpressed(@NonNull NativeAd nativeAd) {
        L.log(LongEncoder.encode(-30384770118904L));
        // An impression for an already destroyed activity is only logged. It is neither reported
        // nor forwarded.
        if (nativeSmaato.activity.isDestroyed()) {
            L.log(
                    nativeSmaato.activity.getClass().getName()
                            + LongEncoder.encode(-30470669464824L));
            return;
        }
        StatReporter.reportEventDefault(nativeSmaato.activity, nativeSmaato.senseName, LongEncoder.encode(-30500734235896L),
                PlatformName.getName(nativeSmaato.adsStatus.name),
                PlatformType.getName(nativeSmaato.adsStatus.type) + LongEncoder.encode(-30509324170488L) + nativeSmaato.layoutType,
                nativeSmaato.adid);
        if (nativeSmaato.request.getAdsCallback() != null) {
            nativeSmaato.request.getAdsCallback().onAdShow(nativeSmaato.adsStatus, nativeSmaato.senseName, nativeSmaato.adid);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull NativeAd nativeAd,
                           @NonNull NativeAdRenderer nativeAdRenderer) {
        L.log(LongEncoder.encode(-30139956983032L));
        // Renders only while the activity is alive and adLoaded is false. Otherwise the fresh ad
        // is discarded through onDestroy.
        if (!nativeSmaato.activity.isDestroyed() && !nativeSmaato.adLoaded) {
            View view = null;
            // Type 0 always gets the advanced layout (layoutType 0). For other types fl_type_rate
            // decides: a value at or below 0 gives master (1), and a value above 10 gives youtube
            // (2). Otherwise nextInt(10) draws 0..9 and master wins when the draw is below the
            // rate. For example, rate 3 picks master on 0, 1 or 2, about 30% of the time.
            if (nativeSmaato.adsStatus.type == 0) {

                view = LayoutInflater.from(nativeSmaato.loader.getContext())
                        .inflate(R.layout.ad_native_smaato_advanced_item, null);
                nativeSmaato.layoutType = 0;
            } else {
                if (AppConfig.fl_type_rate <= 0) {
                    view = LayoutInflater.from(nativeSmaato.loader.getContext())
                            .inflate(R.layout.ad_native_smaato_master_item, null);
                    nativeSmaato.layoutType = 1;
                } else if (AppConfig.fl_type_rate > 10) {
                    view = LayoutInflater.from(nativeSmaato.loader.getContext())
                            .inflate(R.layout.ad_native_smaato_youtube_item, null);
                    nativeSmaato.layoutType = 2;
                } else {
                    if (new Random().nextInt(10) < AppConfig.fl_type_rate) {
                        view = LayoutInflater.from(nativeSmaato.loader.getContext())
                                .inflate(R.layout.ad_native_smaato_master_item, null);
                        nativeSmaato.layoutType = 1;
                    } else {
                        view = LayoutInflater.from(nativeSmaato.loader.getContext())
                                .inflate(R.layout.ad_native_smaato_youtube_item, null);
                        nativeSmaato.layoutType = 2;
                    }
                }
            }
            // All three layouts are searched with the same _SMA_NATIVE_ADVANCED ids, so the code
            // relies on each layout providing these views.
            nativeAdRenderer.registerForImpression(view);
            nativeAdRenderer.registerForClicks(
                    view.findViewById(R.id.vButtonCtaContainer_SMA_NATIVE_ADVANCED),
                    view.findViewById(R.id.IvMedia_SMA_NATIVE_ADVANCED),
                    view.findViewById(R.id.IvAppIcon_SMA_NATIVE_ADVANCED));
            NativeAdAssets nativeAdAssets = nativeAdRenderer.getAssets();
            // Each text and icon asset is optional. A null asset leaves that view with whatever
            // the layout already shows.
            if (nativeAdAssets.sponsored() != null) {
                TextView tvSponsored = view.findViewById(R.id.TvSponsored_SMA_NATIVE_ADVANCED);
                tvSponsored.setText(nativeAdAssets.sponsored());
            }
            if (nativeAdAssets.title() != null) {
                TextView tvTitle = view.findViewById(R.id.TvAppTitle_SMA_NATIVE_ADVANCED);
                tvTitle.setText(nativeAdAssets.title());
            }
            if (nativeAdAssets.text() != null) {
                TextView tvText = view.findViewById(R.id.TvDescription_SMA_NATIVE_ADVANCED);
                tvText.setText(nativeAdAssets.text());
            }
            if (nativeAdAssets.cta() != null) {
                Button btnCta = view.findViewById(R.id.vButtonCtaContainer_SMA_NATIVE_ADVANCED);
                btnCta.setText(nativeAdAssets.cta());
            }
            if (nativeAdAssets.icon() != null) {
                ImageView ivAppIcon = view.findViewById(R.id.IvAppIcon_SMA_NATIVE_ADVANCED);
                ivAppIcon.setImageDrawable(nativeAdAssets.icon().drawable());
            }
            final List<NativeAdAssets.Image> images = nativeAdAssets.images();
            // Only the first image is used. An empty list leaves the media view as inflated.
            if (images.size() > 0) {
                ImageView ivMedia = view.findViewById(R.id.IvMedia_SMA_NATIVE_ADVANCED);
                ivMedia.setImageDrawable(
                        images.get(0).drawable());
            }
            // Delivers the filled view and the wrapper to the request's AdsCallback, together with
            // the status, sense name and ad id.
            nativeSmaato.request.getAdsCallback().onAdLoadWithAdid(nativeSmaato, view, nativeSmaato.adsStatus, nativeSmaato.senseName, nativeSmaato.adid);
        } else {
            nativeSmaato.onDestroy();
            L.log(LongEncoder.encode(-30225856328952L));
        }
    }

    @Override
    public final void onTtlExpired(@NonNull NativeAd nativeAd) {
        // Expiry is only logged. A view already handed to the callback is not withdrawn.
        L.log(LongEncoder.encode(-30612403385592L));
    }
}
