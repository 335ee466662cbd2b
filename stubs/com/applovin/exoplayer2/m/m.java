// Stand-in for the video frame-release helper of AppLovin's bundled ExoPlayer
// (com.applovin.exoplayer2.m.m, obfuscated): its display-helper listener type and the internal
// step that takes a new default display's refresh rate.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m {
    public static class b {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }

    private float refreshRate;

    public float getRefreshRate() {
        return refreshRate;
    }

    public static void OooO00o(m helper, Display display) {
        if (helper != null && display != null) {
            helper.refreshRate = display.getRefreshRate();
        }
    }
}
