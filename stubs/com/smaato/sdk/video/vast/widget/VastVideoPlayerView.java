// Stand-in for Smaato's VAST player view (com.smaato.sdk.video.vast.widget.VastVideoPlayerView): only the members the app's merged classes call.
package com.smaato.sdk.video.vast.widget;

public class VastVideoPlayerView {
    /** Internal step; the stand-in plays no video. */
    public static void OooO0O0(VastVideoPlayerView playerView) {
    }
}
