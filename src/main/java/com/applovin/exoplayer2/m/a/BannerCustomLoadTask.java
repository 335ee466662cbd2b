package com.applovin.exoplayer2.m.a;

import android.text.TextUtils;

import com.telrovik.voice.day.all.platform.banner.BannerCustom;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import app.ads.bridge.BannerMessageAction;
import platform.cache.PlatformMessageCache;

/**
 * Deferred steps of the app's own banner ("custom" platform); kind picks the step, the target is
 * the BannerCustom.
 * Kind 2, run: load the banner's platform message (then its media, then the view); an empty ad id
 * hands the request to the next source.
 * Kind 2, call: the message or its media could not be had: drop this banner and try the next
 * source.
 */
public final class BannerCustomLoadTask implements Runnable, Action1 {
    public final Object target;
    public final int kind;

    public BannerCustomLoadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                BannerCustom banner = (BannerCustom) target;
                if (TextUtils.isEmpty(banner.getAdid())) {
                    banner.getLoader().loadAd(banner.getRequest());
                    return;
                }
                PlatformMessageCache.INSTANCE.load(banner.getAdid(), new BannerMessageAction(banner, this), this);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void call(Object error) {
        switch (kind) {
            case 2: {
                BannerCustom banner = (BannerCustom) target;
                if (error instanceof Throwable) {
                    ((Throwable) error).printStackTrace();
                }
                banner.onDestroy();
                try {
                    banner.getLoader().loadAd(banner.getRequest());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }
}
