/*
 * Reacts to InMobi SDK initialization for one FullInmobi. On error it logs the message and passes
 * the owner's request back to its loader, and on success it calls owner.load to start the ad
 * request.
 */
package com.telrovik.voice.day.all.statistics.platform.full;

import androidx.annotation.Nullable;

import com.inmobi.sdk.SdkInitializationListener;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.codec.LongEncoder;

public final class FullInmobiSdkInitListener implements SdkInitializationListener {

        public final FullInmobi owner;

        public FullInmobiSdkInitListener(FullInmobi self) {
            owner = self;
        }

        @Override
        public void onInitializationComplete(@Nullable Error error) {
            if (error != null) {
                L.log(LongEncoder.encode(-14785448899832L) + error.getMessage());
                try {
                    // Exceptions from loadads are printed and not rethrown, so they do not escape
                    // into the SDK callback.
                    owner.loader.loadads(owner.request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                L.log(LongEncoder.encode(-14867053278456L));
                // After a successful init, owner.load posts the load task to the UI thread.
                owner.load();
            }
        }
    }
