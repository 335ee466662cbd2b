/*
 * Holds one immutable log record (level, the fixed "KVA" prefix, category tag, source and message
 * text) and renders it as a single line with a one-letter level badge. KvaLogger builds these to
 * print and to queue.
 */
package app.log;


import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

@AnyThread
public final class LogEntry
{
    public final @IntRange(from = Log.VERBOSE, to = Log.ERROR)int level;
    public final @Size(max = 10)String prefix;
    public final @Size(max = 13)String tag;
    public final String source;
    public final String message;

    public LogEntry(
            final @IntRange(from = Log.VERBOSE, to = Log.ERROR) int level,
            final @NonNull @Size(max = 13) String tag,
            final @NonNull String source,
            final @Nullable String message)
    {
        this.level = level;
        this.prefix = "KVA";
        this.tag = tag;
        this.source = source;
        this.message = message;
    }

    @Override
    public final @NonNull String toString() {
        final String badgeLevel;
        switch (level) {
            // Any level not listed, including out-of-range values, falls through to INFO and gets
            // the badge "I".
            default:
            case Log.INFO:
                badgeLevel = "I";
                break;
            case Log.DEBUG:
                badgeLevel = "D";
                break;
            case Log.VERBOSE:
                // VERBOSE is shown with the badge "T", not "V".
                badgeLevel = "T";
                break;
            case Log.WARN:
                badgeLevel = "W";
                break;
            case Log.ERROR:
                badgeLevel = "E";
                break;
            case Log.ASSERT:
                badgeLevel = "N";
                break;
        }
        // For a WARN entry with tag "Consent", source "main" and message "ok" this returns
        // "W/KVA/Consent: main: ok"; a null message is appended as "null".
        return
                new StringBuilder(badgeLevel).append("/")
                        .append(prefix)
                        .append("/").append(tag).append(": ").append(source).append(": ").append(message)
                        .toString();
    }
}
