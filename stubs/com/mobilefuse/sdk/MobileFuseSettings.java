// Stand-in for MobileFuse's settings (com.mobilefuse.sdk.MobileFuseSettings).
package com.mobilefuse.sdk;

public final class MobileFuseSettings {
    private static boolean testMode;

    private MobileFuseSettings() {
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static boolean isTestMode() {
        return testMode;
    }
}
