/*
 * Keeps one LogStore at a time, starting from the shared no-op logger; each session change closes
 * the current store before opening a file-backed AdTracker for the new session's "userlog" file.
 */
package app.modules;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;

/**
 * Manages log files for each session, allowing redirection of log writes to a session-specific file.
 */
public final class SessionLogManager {

    /**
     * One shared instance serves every manager; its close does nothing, so closing it again is
     * allowed.
     */
    public static final NoOpLogger NO_OP = new NoOpLogger();

    public final FileStore fileStore;
    public LogStore logStore;

    public SessionLogManager(FileStore rootDirectory) {
        this.fileStore = rootDirectory;
        this.logStore = NO_OP;
    }

    public SessionLogManager(FileStore rootDirectory, String sessionId) {
        this(rootDirectory);
        setSessionId(sessionId);
    }

    public final void setSessionId(String sessionId) {
        // Closing first and resetting to NO_OP means a null session id leaves logging disabled
        // rather than pointing at the previous session's store.
        logStore.close();
        logStore = NO_OP;

        if (sessionId == null) {
            return;
        }

        File logFile = fileStore.OooO0oO(sessionId, "userlog");
        logStore = new AdTracker(logFile);
    }

    public static final class NoOpLogger implements LogStore {
        @Override public final void writeLog(long timestamp, String log) {}
        @Override public final String readLog() { return null; }
        @Override public final void close() {}
    }
}
