/*
 * Closable store that writes timestamped messages and reads back its log or null.
 */
package app.modules;

import androidx.annotation.Nullable;

public interface LogStore {
    void close();

    @Nullable
    String readLog();

    void writeLog(long timestamp, String message);
}
