/*
 * Receives the InMobi SDK initialization result for one BannerInmobi. On success it starts that
 * banner's load. On error it skips InMobi and asks the owner's loader for the next source with the
 * same request.
 */
package com.telrovik.voice.day.all.statistics.platform.banner;

import androidx.annotation.Nullable;

import com.inmobi.sdk.SdkInitializationListener;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.codec.LongEncoder;

public final class SdkInitListener implements SdkInitializationListener {

    public SdkInitListener(BannerInmobi owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(@Nullable Error error) {
        // A non-null error means initialization failed, so no InMobi request is made.
        if (error != null) {
            L.log(LongEncoder.encode(-41633289467128L) + error.getMessage());
            try {
                owner.loader.loadads(owner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            L.log(LongEncoder.encode(-41723483780344L));
            // load() posts the actual InMobi request to the UI thread.
            owner.load();
        }
    }

    private final BannerInmobi owner;
}
