// Stand-in for the Firebase installations registry as the app's obfuscated code names it
// (app.installation.InstallationRegistry): one shared instance, also given as the default.
package app.installation;

import app.registry.Registry;

public final class InstallationRegistry implements Registry {
    public static final class Holder {
        public static final InstallationRegistry INSTANCE = new InstallationRegistry();
    }

    public static final Registry DEFAULT = Holder.INSTANCE;

    private InstallationRegistry() {
    }
}
