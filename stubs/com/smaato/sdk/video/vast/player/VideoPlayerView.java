// Stand-in for Smaato's video player view (com.smaato.sdk.video.vast.player.VideoPlayerView): only the members the app's merged classes call.
package com.smaato.sdk.video.vast.player;

public class VideoPlayerView {
    /** Internal click step; the stand-in plays no video. */
    public static void OooO(VideoPlayerView playerView, android.view.View view) {
    }
}
