// Stand-in for an internal type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.d.f,
// DRM session, obfuscated and relocated as the app's code names it: com.applovin.exoplayer2.tasks.f):
// a DRM session and its error type.
package com.applovin.exoplayer2.tasks;

import androidx.annotation.Nullable;

public interface f {
    /** The session's error, or null. */
    @Nullable
    a_2 getError();

    /** A DRM session error with its error code. */
    class a_2 extends java.io.IOException {
        public final int errorCode;

        public a_2(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }
}
