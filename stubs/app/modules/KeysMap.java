// Stand-in for Firebase Crashlytics' bounded key map as the app's obfuscated code names it
// (app.modules.KeysMap): "key=value" updates, at most maxEntries keys.
package app.modules;

import java.util.HashMap;
import java.util.Map;

public class KeysMap {
    public final Map<String, String> keys = new HashMap<>();
    public final int maxEntries;

    public KeysMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /**
     * Sets a "key=value" entry (no '=': the whole text is the key, with an empty value). False when
     * nothing changed or the map is full.
     */
    public synchronized boolean update(String entry) {
        if (entry == null) {
            return false;
        }
        int eq = entry.indexOf('=');
        String key = (eq < 0 ? entry : entry.substring(0, eq)).trim();
        String value = eq < 0 ? "" : entry.substring(eq + 1);
        if (key.isEmpty() || value.equals(keys.get(key))) {
            return false;
        }
        if (!keys.containsKey(key) && keys.size() >= maxEntries) {
            return false;
        }
        keys.put(key, value);
        return true;
    }
}
