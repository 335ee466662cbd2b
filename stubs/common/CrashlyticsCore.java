// Stand-in for Firebase Crashlytics' core, as the app's obfuscated code names it
// (common.CrashlyticsCore): reaches its controller through owner.outer.
package common;

public class CrashlyticsCore {
    public static final class Owner {
        public final NetworkChecker outer;

        public Owner(NetworkChecker outer) {
            this.outer = outer;
        }
    }

    public final Owner owner;

    public CrashlyticsCore(NetworkChecker controller) {
        this.owner = new Owner(controller);
    }
}
