/*
 * Sends EventBus log messages to Android's Log under the tag "EventBus", mapping java.util.logging
 * levels to Android priorities and dropping Level.OFF. It also offers a helper that posts a
 * Runnable to the main looper.
 */
package app.support3;

import org.greenrobot.eventbus.Logger;
import app.text.Strings;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.logging.Level;

public final class AndroidLogger implements Logger {

    public static void postToMainThread(final Runnable runnable) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // A zero delay still queues the runnable behind pending main-thread messages instead of
        // running it inline.
        handler.postDelayed(runnable, 0L );
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        // OFF has intValue Integer.MAX_VALUE, so without this check it would be logged as ERROR.
        if (level == Level.OFF) {
            return;
        }
        int priority = toAndroidPriority(level);
        Log.println(priority, "EventBus", Strings.builderOf(msg, "\n").append(Log.getStackTraceString(

                th
        )).toString());
    }

    @Override
    public void log(Level level, String msg) {
        if (level == Level.OFF) {
            return;
        }
        int priority = toAndroidPriority(level);
        Log.println(priority, "EventBus", msg);
    }

    /**
     * For example, FINER (400) gives VERBOSE, FINE (500) and CONFIG (700) give DEBUG, INFO (800)
     * gives INFO, WARNING (900) gives WARN, and SEVERE (1000) gives ERROR.
     */
    public int toAndroidPriority(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return Log.VERBOSE;
            }
            return Log.DEBUG;
        }
        if (intValue < 900) {
            return Log.INFO;
        }
        if (intValue < 1000) {
            return Log.WARN;
        }
        return Log.ERROR;
    }

}
