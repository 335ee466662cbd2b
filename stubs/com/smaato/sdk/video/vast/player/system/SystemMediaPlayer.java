// Stand-in for a Smaato SDK internal (com.smaato.sdk.video.vast.player.system.SystemMediaPlayer), written from the calls of the
// app's merged classes under com/smaato: only the members they use; setters keep their values.
package com.smaato.sdk.video.vast.player.system;

public class SystemMediaPlayer {
    /** Internal SDK step; the stand-in keeps no state for it. */
    public static void notifyVolumeChange(Object a0, Object a1) {
    }
}
