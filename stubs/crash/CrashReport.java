// Stand-in for Firebase Crashlytics' report-with-session holder (not served): a finished crash
// report, its identifier and the file it was written to.
package crash;

import java.io.File;

public final class CrashReport {
    private final String identifier;
    private final File file;

    public CrashReport(String identifier, File file) {
        this.identifier = identifier;
        this.file = file;
    }

    public String getIdentifier() {
        return identifier;
    }

    public File getFile() {
        return file;
    }
}
