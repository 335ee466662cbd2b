/*
 * Holds the arguments for one scheduling request until a deferred dependency becomes available.
 * When handle runs, it takes the TaskQueue2 from the provider and passes all four stored values to
 * schedule.
 */
package app.crashreport.device;

import app.dialog.TaskQueue2;
import callbacks.TaskCallback;
import inject.Deferred;
import inject.Provider;

public final class DownloadCallback implements Deferred.DeferredHandler {
    public final String key;
    public final String value;
    public final long delay;
    public final TaskCallback callback;
    
    @Override
    public final void handle(Provider provider) {
        // The provider is assumed to yield a TaskQueue2; any other type fails this cast.
        TaskQueue2 taskQueue2 = (TaskQueue2) provider.get();
        taskQueue2.schedule(this.key, this.value, this.delay, this.callback);
    }
    
    public DownloadCallback(String key, String value, long delay, TaskCallback callback) {
        this.key = key;
        this.value = value;
        this.delay = delay;
        this.callback = callback;
    }
}
