// Stand-in for MobileFuse's video-player fullscreen bridge
// (com.mobilefuse.videoplayer.controller.ExternalFullscreenControlBridge).
package com.mobilefuse.videoplayer.controller;

import o00o000O.OooOOO0_2;

public interface ExternalFullscreenControlBridge {
    void onFullscreenChangeStarted(boolean fullscreen, OooOOO0_2 callback);
}
