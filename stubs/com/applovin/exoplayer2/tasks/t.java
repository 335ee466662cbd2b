// Stand-in for an internal type of AppLovin's bundled ExoPlayer (unsupported-DRM exception,
// obfuscated and relocated as the app's code names it: com.applovin.exoplayer2.tasks.t).
package com.applovin.exoplayer2.tasks;

public class t extends Exception {
    public final int reason;

    public t(int reason) {
        super("Unsupported DRM, reason " + reason);
        this.reason = reason;
    }
}
