/*
 * Receives the Vungle banner load result for one BannerVungle. On success it fetches the banner
 * view, wraps it in a fixed-size LinearLayout and hands that layout to the request's ads callback.
 * On failure it tears the unit down and asks the loader to load the request again. The
 * BannerAdConfig and PlayAdCallback passed in are the same ones given to loadBanner, so getBanner
 * builds a view with the matching size and playback listener.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.codec.LongEncoder;

import com.telrovik.voice.day.all.statistics.utils.L;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class BannerLoadListener implements LoadAdCallback {
    public final BannerVungle bannerVungle;
    public final BannerAdConfig config;

    public BannerLoadListener(BannerVungle bannerVungle, BannerAdConfig config, PlayAdCallback callback) {
        this.bannerVungle = bannerVungle;
        this.config = config;
        this.callback = callback;
    }

    public final PlayAdCallback callback;

    @Override
    public void onAdLoad(String id) {
        L.log(LongEncoder.encode(-35508666103032L));

        // getBanner runs before the destroyed check so that, if the activity or unit is already
        // gone, onDestroy can still call destroyAd on the fetched view instead of leaving it
        // alive.
        bannerVungle.banner = Banners.getBanner(bannerVungle.adid, config, callback);
        if (bannerVungle.activity.isDestroyed() || bannerVungle.destroyed) {
            bannerVungle.onDestroy();
            L.log(LongEncoder.encode(-35594565448952L));
            return;
        }

        // A view can have only one parent, so a banner that is already attached is removed first;
        // adding it again without removal would throw.
        ViewGroup parent = null;
        if (bannerVungle.banner != null && bannerVungle.banner.getParent() != null) {
            parent = ((ViewGroup) bannerVungle.banner.getParent());
            parent.removeView(bannerVungle.banner);
        }

        // If the old parent is still attached to a window, the banner goes back there and no
        // callback fires; otherwise a new container is built and delivered.
        if (parent != null && parent.isAttachedToWindow()) {
            parent.addView(bannerVungle.banner);
        } else {
            // The size is given in dp and converted to pixels: standard banners (adsStatus.type 1)
            // get 320x50 and any other type gets 300x250, so at density 2.0 a standard banner is
            // 640x100 px.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bannerVungle.isStandardBanner() ? 320 : 300, bannerVungle.activity.getResources()
                    .getDisplayMetrics());
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bannerVungle.isStandardBanner() ? 50 : 250, bannerVungle.activity.getResources()
                    .getDisplayMetrics());
            LinearLayout layout = new LinearLayout(bannerVungle.loader.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new ViewGroup.LayoutParams(w, h));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.addView(bannerVungle.banner);
            // The tag lets code that holds only the layout reach the banner view.
            layout.setTag(bannerVungle.banner);
            // With no ads callback, the layout is built but handed to no one.
            if (bannerVungle.request.getAdsCallback() != null) {
                bannerVungle.request.getAdsCallback().onAdLoadWithAdid(bannerVungle, layout, bannerVungle.adsStatus, bannerVungle.senseName, bannerVungle.adid);
            }
        }
    }

    @Override
    public void onError(String id, VungleException cause) {
        L.log(LongEncoder.encode(-35667579892984L) + cause.getLocalizedMessage());
        cause.printStackTrace();

        // Teardown always happens, but a reload is requested only while adShown is false; that
        // flag is set by PlayAdListener.onAdViewed, and exceptions from loadads are printed and
        // swallowed.
        bannerVungle.onDestroy();
        //失败后重新load
        if (!bannerVungle.adShown) {
            try {
                bannerVungle.loader.loadads(bannerVungle.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
