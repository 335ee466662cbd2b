// Stand-in for Firebase Crashlytics' install-id source as the app's copy of its session-id maker
// names it (common.AppInfo): the app install's identity, whose value feeds the session id.
package common;

public final class AppInfo {
    public static final class Identity {
        private final String value;

        public Identity(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final Identity identity;

    public AppInfo(String installId) {
        this.identity = new Identity(installId);
    }

    public Identity getIdentity() {
        return identity;
    }
}
