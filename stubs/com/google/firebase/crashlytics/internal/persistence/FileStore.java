// Stand-in for Firebase Crashlytics' internal FileStore (not served by any registry): hands out
// per-session files under one root folder.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }

    /** The file with the given name in the session's folder; the folder is made when missing. */
    public File OooO0oO(String sessionId, String fileName) {
        File sessionDir = new File(new File(rootDir, "sessions"), sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }
}
