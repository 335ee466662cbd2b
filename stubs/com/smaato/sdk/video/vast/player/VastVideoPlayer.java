// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.player.VastVideoPlayer), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    public static class EventListener {
        public void onAdClick() {
            // Internal step; the stand-in has nothing more to do.
        }

        public void onComplete() {
            // Internal step; the stand-in has nothing more to do.
        }

        public void onUnmute() {
            // Internal step; the stand-in has nothing more to do.
        }

        public void onMute() {
            // Internal step; the stand-in has nothing more to do.
        }

        public void onResumed() {
            // Internal step; the stand-in has nothing more to do.
        }
    }
}
