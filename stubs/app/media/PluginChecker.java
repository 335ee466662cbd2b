// Stand-in for an SDK's plugin-presence check, as the app's obfuscated code names it
// (app.media.PluginChecker): says whether the SDK's companion plugin is installed. No plugin
// ships with the app, so it answers false unless a test sets one.
package app.media;

import android.content.Context;

public final class PluginChecker {
    public static volatile boolean installed;

    private PluginChecker() {
    }

    public static boolean isPluginInstalled(Context context) {
        return context != null && installed;
    }
}
