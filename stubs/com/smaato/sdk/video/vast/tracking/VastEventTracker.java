// Stand-in for Smaato's VAST event tracker (com.smaato.sdk.video.vast.tracking.VastEventTracker):
// only the internal filter step the app's merged classes call (has this event not fired yet).
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.HashSet;
import java.util.Set;

public class VastEventTracker {
    private final Set<String> fired = new HashSet<>();

    public static boolean OooO0OO(VastEventTracker tracker, Tracking tracking) {
        if (tracker == null || tracking == null) {
            return false;
        }
        synchronized (tracker.fired) {
            return tracker.fired.add(tracking.event + "|" + tracking.url);
        }
    }
}
