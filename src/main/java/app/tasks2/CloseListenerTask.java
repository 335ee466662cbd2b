/*
 * Holds two objects whose meaning depends on the entry point. Run as a worker task, they are an
 * EventReporter and an Iterable of events, and the events are recorded as failed. Used as a
 * fullscreen-ad bridge, they are a content controller and its listener, which go to the
 * controller's static helper when the ad closes.
 */
package app.tasks2;

import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.fullscreen.BaseContentController;

import app.ads4.WorkerExecutor;
import app.reporting.EventReporter;

public final class CloseListenerTask implements WorkerExecutor.Task2, AdController.FullscreenAdBridge {
    public final Object owner;

    public final Object listener;

    public CloseListenerTask(Object owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }
    @Override
    public final Object execute() {
        EventReporter reporter = (EventReporter) owner;
        Iterable items = (Iterable) listener;
        reporter.eventStore.recordFailure(items);
        return null;
    }

    @Override
    public final void onAdClosed() {
        BaseContentController controller = (BaseContentController)  owner;
        BaseContentController.ContentListener contentListener = (BaseContentController.ContentListener)  listener;
        BaseContentController.OooO00o(controller, contentListener);
    }
}
