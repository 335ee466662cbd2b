/*
 * Filters, formats and writes log messages to Android logcat, and keeps the latest INFO-or-higher
 * entries in a shared queue. Each call checks the level, turns the message into text, wraps it in
 * a LogEntry, records it when important enough, then prints it line by line.
 */
package app.log;


import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import app.buffer.BoundedQueue;

import app.json.JsonContainer;
import app.json.JsonSerializable;

import data.convert.ValueConverter;

@AnyThread
public final class KvaLogger
{
    public final @NonNull BoundedQueue<LogEntry> entries = new BoundedQueue<>();

    public volatile @IntRange(from = Log.VERBOSE, to = Log.ASSERT) int logLevel = Log.INFO;

    public volatile boolean forceLoggingChecked = false;
    public volatile boolean forceLogging = false;

    public final void log(
            final @IntRange(from = Log.VERBOSE, to = Log.ERROR) int logLevel,
            final @NonNull @Size(max = 13) String category,
            final @NonNull String objectId,
            final @Nullable Object message)
    {
        // Reads the volatile threshold once so one call compares against a single value even if
        // another thread changes it.
        final int localLogLevel = this.logLevel;
        // The system log property is queried only on the first call; later calls reuse the cached
        // result.
        if (!forceLoggingChecked) {
            forceLogging = Log.isLoggable("kochava.forcelogging", Log.VERBOSE);
            forceLoggingChecked = true;
        }
        if (!forceLogging) {
            // With the default INFO threshold, a DEBUG call is dropped because INFO (4) is greater
            // than DEBUG (3); ASSERT calls are always dropped unless force logging is on, which
            // skips this filter entirely.
            if (logLevel == Log.ASSERT || localLogLevel > logLevel) {
                return;
            }
        }

        // Stays empty when conversion throws, for example a null message failing at toString.
        String messageString = "";

        try {
            // A string that ValueConverter can read as a JSON object or array is logged in its
            // JSON form; otherwise the raw string is used.
            if (message instanceof String) {
                final @Nullable JsonSerializable jsonObject = ValueConverter.toJsonObjectValue(message);

                if (jsonObject != null) {
                    messageString = jsonObject.toJsonString();
                } else {
                    final @Nullable JsonContainer jsonArray = ValueConverter.toJsonArrayValue(message);
                    if (jsonArray != null) {
                        messageString = jsonArray.toJsonString();
                    } else {
                        messageString = (String) message;
                    }
                }
            } else if (message instanceof JsonSerializable) {
                messageString = ((JsonSerializable) message).toJsonString();
            } else if (message instanceof JsonContainer) {
                messageString = ((JsonContainer) message).toJsonString();
            } else if (message instanceof Throwable) {
                messageString = Log.getStackTraceString((Throwable) message);
            } else {
                messageString = message.toString();
            }
        } catch (final Throwable ignore) {}

        final LogEntry entry = new LogEntry(logLevel, category, objectId, messageString);

        // Keep only the most recent entries at info level or above
        if (logLevel >= Log.INFO) {
            synchronized (entries) {
                // Holds at most five entries: once five are queued, the oldest is removed before
                // the new one is added.
                if (entries.pendingQueue.size() == 5) {
                    entries.pendingQueue.poll();
                }
                entries.pendingQueue.offer(entry);
            }
        }

        // With the category "Consent" this gives the tag "KVA/Consent".
        final String tag = entry.prefix + "/" + entry.tag;
        final String lines = entry.source + ": " + entry.message;

        // Multi-line messages such as stack traces are printed as separate logcat lines that share
        // the same tag and level.
        for (final String line : lines.split("\n")) {
            Log.println(entry.level, tag, line);
        }
    }
}
