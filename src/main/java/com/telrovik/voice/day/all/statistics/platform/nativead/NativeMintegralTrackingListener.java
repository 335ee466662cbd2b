package com.telrovik.voice.day.all.statistics.platform.nativead;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.codec.LongEncoder;

/**
 * Log-only listener. It holds no state and changes nothing.
 */
public final class NativeMintegralTrackingListener implements NativeListener.NativeTrackingListener {
    @Override
    public final void onDismissLoading(Campaign campaign) {
        L.log(LongEncoder.encode(-31475691812088L));
    }

    @Override
    public final void onDownloadFinish(Campaign campaign) {
        L.log(LongEncoder.encode(-31772044555512L));
    }

    @Override
    public final void onDownloadProgress(int downLoadProgress) {
        // Logged on every progress update. The progress value itself is not used.
        L.log(LongEncoder.encode(-31922368410872L));

    }

    @Override
    public final void onDownloadStart(Campaign campaign) {
        L.log(LongEncoder.encode(-31626015667448L));
    }

    @Override
    public final void onFinishRedirection(Campaign campaign, String s) {
        L.log(LongEncoder.encode(-32240195990776L));

    }

    @Override
    public final boolean onInterceptDefaultLoadingDialog() {
        L.log(LongEncoder.encode(-31123504493816L));
        // Returning false leaves the default loading dialog uncaught by this listener.
        return false;
    }

    @Override
    public final void onRedirectionFailed(Campaign campaign, String s) {
        L.log(LongEncoder.encode(-32403404748024L));

    }

    @Override
    public final void onShowLoading(Campaign campaign) {
        L.log(LongEncoder.encode(-31338252858616L));
    }

    @Override
    public final void onStartRedirection(Campaign campaign, String s) {
        L.log(LongEncoder.encode(-32081282200824L));
    }
}
