package app.backoff;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;

import app.auth.Clock;

public final class BackoffPolicy {

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    @GuardedBy("this")
    public int failureCount;

    @GuardedBy("this")
    public long nextRequestTime;

    public final Clock clock;

    public BackoffPolicy() {
        this.clock = Clock.getInstance();
    }

    /**
     * Updates the policy after a request by adding a new failure to the count or resetting the
     * policy.
     *
     * @param responseCode Result of the last request.
     */
    public final synchronized void updateBackoff(int responseCode) {
        // Success, 401 and 404 clear the backoff so the next request is allowed immediately.
        if ((responseCode >= 200 && responseCode < 300)
                || responseCode == 401
                || responseCode == 404) {
            // On success, 401 or 404, reset the failure count.
            synchronized (this) {
                this.failureCount = 0;
            }
            return;
        }
        this.failureCount++;

        // Any other non-success code, including other 4xx, waits a full day before retrying.
        long backOffDurationMillis = ONE_DAY_MILLIS;
        synchronized (this) {
            // Rate limiting and server errors use a short exponential backoff with jitter.
            if (responseCode == 429 || (responseCode >= 500 && responseCode < 600)) {
                long randomMillis = (long) (Math.random() * 1000);
                backOffDurationMillis =
                        (long)
                                Math.min(
                                        Math.pow(2, this.failureCount) + randomMillis,
                                        MAX_BACKOFF_MILLIS);
            }
        }

        // Computed from the clock at failure time; a later failure moves the window forward rather
        // than extending it.
        this.nextRequestTime = clock.currentTimeMillis() + backOffDurationMillis;
    }

    /** Returns whether or not a request should be made based on the current time. */
    public final synchronized boolean isRequestAllowed() {
        // Strictly after nextRequestTime; a zero failure count bypasses the time check entirely.
        return this.failureCount == 0 || clock.currentTimeMillis() > this.nextRequestTime;
    }
}
