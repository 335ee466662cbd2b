// Stand-in for the video-renderer event listener of AppLovin's bundled ExoPlayer
// (com.applovin.exoplayer2.m.n, obfuscated and relocated): its event dispatcher's steps, each
// handing one video event to the listener. The stand-in plays no video, so it has no listener to
// tell.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

public interface n {
    final class a_2 {
        private a_2() {
        }

        public static void OooO00o(a_2 dispatcher, Exception error) {
        }

        public static void OooO0OO(a_2 dispatcher, v format, h evaluation) {
        }

        public static void OooO0Oo(a_2 dispatcher, e counters) {
        }

        public static void OooO0o0(a_2 dispatcher, e counters) {
        }

        public static void OooO0o(a_2 dispatcher, String decoderName) {
        }

        public static void OooO0oo(a_2 dispatcher, o videoSize) {
        }
    }
}
