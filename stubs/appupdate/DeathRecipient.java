// Stand-in for the Play app-update library's internal binder-death handler, as the app's copy of
// its connector names it (appupdate.DeathRecipient): when the service dies, the calls attached to
// the connector fail and the dead binder is unlinked on the handler thread.
package appupdate;

import android.os.IBinder;

public final class DeathRecipient implements IBinder.DeathRecipient {
    private final ServiceConnector connector;

    public DeathRecipient(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void binderDied() {
        connector.logger.logDebug("reportBinderDeath");
        synchronized (connector.lock) {
            connector.failAttachedTasks();
        }
        final ServiceConnection2 connection = connector.serviceConnection;
        if (connection != null && connector.service != null) {
            connector.getHandler().post(new UnlinkTask(connection));
        }
    }
}
