// Stand-in for the data-transport uploader's "offline" step, as the app's obfuscated code names it
// (app.tasks2.ClientMetrics): run under the guard, it schedules the job's next attempt.
package app.tasks2;

import app.ads4.WorkerExecutor;
import app.listeners.VastRequest;
import app.reporting.EventReporter;

public final class ClientMetrics implements WorkerExecutor.Task2<Object> {
    private final EventReporter owner;
    private final VastRequest job;
    private final int retryCount;

    public ClientMetrics(EventReporter owner, VastRequest job, int retryCount) {
        this.owner = owner;
        this.job = job;
        this.retryCount = retryCount;
    }

    @Override
    public Object execute() {
        owner.workScheduler.schedule(job, retryCount + 1);
        return null;
    }
}
