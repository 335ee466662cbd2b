// Stand-in for an internal type of AppLovin's bundled ExoPlayer (error-state DRM session,
// obfuscated and relocated as the app's code names it: com.applovin.exoplayer2.tasks.l): a session
// that only holds its error.
package com.applovin.exoplayer2.tasks;

public class l implements f {
    private final f.a_2 error;

    public l(f.a_2 error) {
        this.error = error;
    }

    @Override
    public f.a_2 getError() {
        return error;
    }
}
