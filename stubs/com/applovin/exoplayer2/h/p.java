// Stand-in for the media source type of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.h.p,
// obfuscated): its media period id.
package com.applovin.exoplayer2.h;

public interface p {
    class a_2 {
        public final Object periodUid;

        public a_2(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
