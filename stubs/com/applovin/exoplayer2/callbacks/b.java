// Stand-in for the analytics listener of AppLovin's bundled ExoPlayer
// (com.applovin.exoplayer2.a.b, obfuscated and relocated): the listener and its event time.
package com.applovin.exoplayer2.callbacks;

public interface b {
    /** When an analytics event happened, in milliseconds of the elapsed-realtime clock. */
    final class a {
        public final long realtimeMs;

        public a(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
