package com.telrovik.voice.day.all.statistics.platform.nativead;

import androidx.annotation.Nullable;

import com.inmobi.sdk.SdkInitializationListener;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.codec.LongEncoder;

/**
 * Handles InMobi SDK start-up for one NativeInmobi. On success it retries load, and on failure it
 * falls back to the next source.
 */
public final class NativeInmobiSdkInitListener implements SdkInitializationListener {
    public final NativeInmobi inmobi;

    public NativeInmobiSdkInitListener(NativeInmobi inmobi){
        this.inmobi = inmobi;
    }

    @Override
    public final void onInitializationComplete(@Nullable Error error) {
        // A non-null error means the SDK cannot serve, so the request passes to adsLoader.
        // Exceptions there are caught so this callback never throws.
        if (error != null) {
            L.log(LongEncoder.encode(-25694665831672L) + error.getMessage());
            try {
                inmobi.loader.loadads(inmobi.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            L.log(LongEncoder.encode(-25784860144888L));
            inmobi.load();
        }
    }
}
