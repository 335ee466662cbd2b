// Stand-in for the uptime clock of Google's data-transport runtime, as the app's obfuscated code
// names it (scheduling.Clock).
package scheduling;

import android.os.SystemClock;

public final class Clock {
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
