/*
 * Vungle SDK init callback for one BannerVungle: success starts load(), failure logs and asks the
 * loader to load the request again, and auto-cache notices are only logged.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import com.telrovik.voice.day.all.statistics.utils.L;
import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

import app.codec.LongEncoder;

public final class InitListener implements InitCallback {
    public final BannerVungle bannerVungle;

    public InitListener(BannerVungle bannerVungle) {
        this.bannerVungle = bannerVungle;
    }

    @Override
    public void onSuccess() {
        L.log(LongEncoder.encode(-41289692083448L));
        bannerVungle.load();
    }

    @Override
    public void onError(VungleException cause) {
        // cause may be null, so it is only logged when present; the reload below runs either way,
        // and any exception from it is printed and swallowed.
        if (cause != null) {
            cause.printStackTrace();
            L.log(LongEncoder.encode(-41379886396664L) + cause.getLocalizedMessage());
        }
        //失败后重新load
        try {
            bannerVungle.loader.loadads(bannerVungle.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {
        L.log(LongEncoder.encode(-41470080709880L));
    }
}
