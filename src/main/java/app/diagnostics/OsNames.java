/*
 * Holds a singleton that, as an OooO_2, returns FirebaseSessionsRegistrar.OooO0o0 for the given
 * container. It also has two static helpers: one maps codes 1 to 11 to operating-system names, and
 * one adds a string's length to two ints.
 */
package app.diagnostics;

import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.components.OooO_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class OsNames implements OooO_2 {
    public static final OsNames INSTANCE = new OsNames();

    @Override // com.google.firebase.components.OooO_2
    public Object OooO00o(OooO0OO_2 componentContainer) {
        return FirebaseSessionsRegistrar.OooO0o0(componentContainer);
    }

    public static int sumLengthAndInts(String str, int i, int i2) {
        // Example: ("abc", 2, 5) returns 10. A null string throws NullPointerException, and large
        // sums wrap as int overflow.
        return str.length() + i + i2;
    }

    /**
     * Example: 4 returns "LINUX" and 11 returns "UNKNOWN".
     */
    public static String osName(int i) {
        if (i == 1) {
            return "AIX";
        }
        if (i == 2) {
            return "HPUX";
        }
        if (i == 3) {
            return "OS400";
        }
        if (i == 4) {
            return "LINUX";
        }
        if (i == 5) {
            return "OSX";
        }
        if (i == 6) {
            return "FREEBSD";
        }
        if (i == 7) {
            return "OPENBSD";
        }
        if (i == 8) {
            return "NETBSD";
        }
        if (i == 9) {
            return "SUNOS";
        }
        if (i == 10) {
            return "WINDOWS";
        }
        if (i != 11) {
            // Throwing null raises a NullPointerException, so any code outside 1 to 11 fails
            // instead of returning a name.
            throw null;
        }
        return "UNKNOWN";
    }
}
