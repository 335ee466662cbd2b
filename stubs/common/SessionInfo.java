// Stand-in for Firebase Crashlytics' session id generator, as the app's obfuscated code names it
// (common.SessionInfo): each new instance makes a new id, kept in generatedId.
package common;

import java.util.UUID;

public class SessionInfo {
    public static volatile String generatedId;

    public SessionInfo(Object idManager) {
        generatedId = UUID.randomUUID().toString().replace("-", "").toUpperCase(java.util.Locale.US);
    }
}
