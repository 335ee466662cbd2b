/*
 * Supplies a label decoded by TextTable and a flag saying whether PluginChecker finds the plugin
 * installed.
 */
package app.core3;

import app.codec.TextTable;
import app.media.PluginChecker;

import com.telrovik.voice.day.all.App;

public final class UserInfo {
    public final String getLabel() {
        return TextTable.toText(-7889695626986L);
    }

    public final boolean checkFlag() {
        return PluginChecker.isPluginInstalled(App.getAppContext());
    }
}
