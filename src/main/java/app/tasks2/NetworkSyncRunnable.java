/*
 * Performs one sync attempt for a job. It first runs an event-store cleanup on the reporter's
 * guard executor. It then uploads events if an active network is connected, and otherwise hands
 * the job to a ClientMetrics task on the same executor. A SynchronizationException reschedules the
 * job with the retry count raised by one, and onComplete runs whether the attempt succeeds or
 * throws.
 */
package app.tasks2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import app.ads4.WorkerExecutor;
import app.listeners.VastRequest;
import app.provider.EventRepository;
import app.reporting.EventReporter;

public final class NetworkSyncRunnable implements Runnable {
    public final EventReporter owner;
    public final VastRequest job;
    public final int retryCount;
    public final Runnable onComplete;
    public NetworkSyncRunnable(EventReporter owner, VastRequest job, int retryCount, Runnable onComplete) {
        this.owner = owner;
        this.job = job;
        this.retryCount = retryCount;
        this.onComplete = onComplete;
    }
    @Override
    public final void run() {
        EventReporter owner = this.owner;
        VastRequest job = this.job;
        int retryCount = this.retryCount;
        Runnable onComplete = this.onComplete;
        Objects.requireNonNull(owner);
        try {
            WorkerExecutor executor = owner.guard;
            EventRepository provider = owner.eventStore;
            Objects.requireNonNull(provider);
            // Type 0 is irrelevant here, because the executor uses the execute() path, which calls
            // cleanUp on the event store.
            executor.run(new ClickAction(provider, 0));
            NetworkInfo networkInfo = ((ConnectivityManager) owner.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null active network counts as offline.
            boolean connected = networkInfo != null && networkInfo.isConnected();
            if (!connected) {
                owner.guard.run(new ClientMetrics(owner, job, retryCount));
            } else {
                owner.uploadEvents(job, retryCount);
            }
        } catch (SynchronizationException unused) {
            // For example, a failure on retry 2 schedules retry 3. Other exception types propagate
            // after onComplete has run.
            owner.workScheduler.schedule(job, retryCount + 1);
        } finally {
            onComplete.run();
        }
    }
}
