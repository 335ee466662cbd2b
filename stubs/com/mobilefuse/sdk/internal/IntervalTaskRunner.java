// Stand-in for MobileFuse's interval task runner (com.mobilefuse.sdk.internal.IntervalTaskRunner):
// only the internal tick step the app's merged task classes call; the stand-in schedules nothing.
package com.mobilefuse.sdk.internal;

public class IntervalTaskRunner {
    public static void OooO00o(IntervalTaskRunner runner) {
    }
}
