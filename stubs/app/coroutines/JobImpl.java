// Stand-in for the coroutines library's job implementation as the app's obfuscated code names it
// (app.coroutines.JobImpl): active until completed or cancelled; cancelling a parent cancels
// nothing here (children are not tracked).
package app.coroutines;

import java.util.concurrent.CancellationException;

public class JobImpl implements CompletableJob {
    public final Job parent;
    private boolean active = true;
    private CancellationException cancellation;

    public JobImpl(Job parent) {
        this.parent = parent;
    }

    @Override
    public synchronized boolean isActive() {
        return active;
    }

    @Override
    public synchronized CancellationException getCancellationException() {
        if (cancellation != null) {
            return cancellation;
        }
        return new CancellationException(active ? "Job is still active" : "Job has completed");
    }

    @Override
    public synchronized void cancel(CancellationException cause) {
        if (!active) {
            return;
        }
        active = false;
        cancellation = cause != null ? cause : new CancellationException("Job was cancelled");
    }

    @Override
    public synchronized boolean complete() {
        if (!active) {
            return false;
        }
        active = false;
        return true;
    }
}
