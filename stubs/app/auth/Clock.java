// Stand-in for the Firebase installations clock (app.auth.Clock as the obfuscated code names it):
// one shared instance reading the system wall clock.
package app.auth;

public final class Clock {
    private static Clock instance;

    private Clock() {
    }

    public static synchronized Clock getInstance() {
        if (instance == null) {
            instance = new Clock();
        }
        return instance;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
