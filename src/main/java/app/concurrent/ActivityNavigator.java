/*
 * Groups unrelated static helpers that keep no state of their own, so they can be called in any
 * order. One builds a RecyclerView description label, one seeks and restarts the shared
 * RecordPlayer, two forward log text, and one turns a numeric state into a name.
 */
package app.concurrent;

import androidx.recyclerview.widget.RecyclerView;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.e5;
import com.mbridge.msdk.foundation.tools.ad;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

import com.google.android.gms.common.internal.Preconditions;

public final class ActivityNavigator {
    /**
     * Appends the view, its adapter, its layout manager and its context, each through its
     * toString. It returns the builder's whole contents, including any text that was already in
     * it.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // RecyclerView's own exceptionLabel() is package-private; the same label is built from
        // its public getters.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static void seekAndPlay(int position) {
        // The seek runs before start, so playback resumes from position rather than from the old
        // spot. Both calls go to the same singleton.
        RecordPlayer.getInstance().seekTo(position);
        RecordPlayer.getInstance().start();
    }

    public static void logAdEvent(String eventName, e5 eventLogger, String payload) {
        String tag = a_2.k();
        // eventName is used only as the exception message. An empty or null tag throws
        // IllegalArgumentException before anything is logged.
        Preconditions.checkNotEmpty(tag, eventName);
        eventLogger.c(tag, payload);
    }

    public static void logMessage(String prefix, String message, String tag) {
        ad.b(tag, prefix + message);
    }

    public static String stateName(int state) {
        // Only 1 to 4 have names. Any other value, such as 0, yields the literal text "null", not
        // a null reference.
        return state == 1 ? "IDLE" : state == 2 ? "QUEUING" : state == 3 ? "QUEUED" : state == 4 ? "RUNNING" : "null";
    }
}
