/*
 * Unbinds the connector from the service when it holds a binder, resetting bound, binder and
 * bridge. It then calls failPendingTasks whether or not an unbind happened.
 */
package app.inappreview;

public final class ServiceUnbindTask extends ExceptionSafeTask {
    public final ReviewServiceConnector connector;

    @Override
    public final void execute() {
        ReviewServiceConnector current = this.connector;
        if (current.binder != null) {
            current.logger.debug("Unbind from service.");
            ReviewServiceConnector unbinding = this.connector;
            // The bridge is passed to unbindService before it is nulled, because it is the
            // connection the service was bound with.
            unbinding.context.unbindService(unbinding.bridge);
            ReviewServiceConnector cleared = this.connector;
            cleared.bound = false;
            cleared.binder = null;
            cleared.bridge = null;
        }
        this.connector.failPendingTasks();
    }

    public ServiceUnbindTask(ReviewServiceConnector reviewServiceConnector) {
        this.connector = reviewServiceConnector;
    }
}
