package com.telrovik.voice.day.all.statistics.platform.nativead;

import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.VideoEventListener;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.codec.LongEncoder;

/**
 * Logs InMobi native video events without passing them on.
 */
public final class NativeInmobiVideoListener extends VideoEventListener {
    @Override
    public final void onAudioStateChanged(InMobiNative nativeAd, boolean audioState) {
        super.onAudioStateChanged(nativeAd, audioState);
        // Only logged; the audio state itself is not used.
        L.log(LongEncoder.encode(-25385428186360L));
    }

    @Override
    public final void onVideoCompleted(InMobiNative nativeAd) {
        super.onVideoCompleted(nativeAd);
        L.log(LongEncoder.encode(-25119140214008L));
    }


    @Override
    public final void onVideoSkipped(InMobiNative nativeAd) {
        super.onVideoSkipped(nativeAd);
        L.log(LongEncoder.encode(-25256579167480L));
    }
}
