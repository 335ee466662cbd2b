package app.modules;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * LogStore kept in one file: each write appends "timestamp message" as a line; readLog returns the
 * whole file, or null when nothing was written.
 */
public final class AdTracker implements LogStore {
    public final File logFile;
    @Nullable
    public Writer writer;

    public AdTracker(File logFile) {
        this.logFile = logFile;
    }

    @Override
    public final synchronized void writeLog(long timestamp, String message) {
        try {
            if (writer == null) {
                writer = new OutputStreamWriter(new FileOutputStream(logFile, true), StandardCharsets.UTF_8);
            }
            writer.write(timestamp + " " + (message == null ? "" : message.replace('\n', ' ')) + "\n");
            writer.flush();
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped.
        }
    }

    @Nullable
    @Override
    public final synchronized String readLog() {
        if (!logFile.exists() || logFile.length() == 0) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final synchronized void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
                // nothing more to write
            }
            writer = null;
        }
    }
}
