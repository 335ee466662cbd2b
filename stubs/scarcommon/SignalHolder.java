// Stand-in for Unity Ads' SCAR signal store as the app's obfuscated code names it
// (scarcommon.SignalHolder): signals kept by request key.
package scarcommon;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SignalHolder<T> {
    private final Map<String, T> signals = new ConcurrentHashMap<>();

    public void put(String key, T signal) {
        signals.put(key, signal);
    }

    /** The signal stored under the key, or null. */
    public T get(String key) {
        return key == null ? null : signals.get(key);
    }
}
