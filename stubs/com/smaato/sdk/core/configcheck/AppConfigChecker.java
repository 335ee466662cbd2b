// Stand-in for Smaato's app config checker (com.smaato.sdk.core.configcheck.AppConfigChecker): only the members the app's merged classes call.
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
    /** Internal check used by the app's merged classes: is the named entry given. */
    public static boolean OooO0O0(AppConfigChecker checker, String name) {
        return name != null && !name.isEmpty();
    }
}
