// Stand-in for the utility class of AppLovin's bundled ExoPlayer (com.applovin.exoplayer2.l.ai,
// obfuscated): only the step that runs a task on a handler's thread.
package com.applovin.exoplayer2.l;

import android.os.Handler;
import android.os.Looper;

public final class ai {
    private ai() {
    }

    /** Runs the task at once when already on the handler's thread, else posts it there. */
    public static boolean a(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    /** The platform API level the player checks features against. */
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
