// Stand-in for the reserved-name table of Firebase's analytics connector (as the app's code names
// it, analytics.AnalyticsEvents; not served): names that analytics logs itself, which the app's
// event forwarders skip.
package analytics;

import com.google.common.collect.ImmutableSet;

public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static final ImmutableSet<String> RESERVED_NAMES = ImmutableSet.of(
            "first_open", "session_start", "user_engagement", "screen_view", "app_update", "app_remove", "os_update");
}
