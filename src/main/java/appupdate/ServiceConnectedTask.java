/*
 * Runs when the update service connects: turns the binder into a service interface, stores it on
 * the connector, watches the binder for death, and then drains the tasks queued while the bind was
 * in progress.
 */
package appupdate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectedTask extends AppUpdateTask {
    public final ServiceConnection2 connection;
    public final IBinder binder;

    @Override
    public final void perform() {
        ServiceConnector connector = connection.connector;
        IBinder serviceBinder = binder;
        int i = AppUpdateServiceStub.CODE;
        AppUpdateServiceInterface service;
        if (serviceBinder == null) {
            service = null;
        } else {
            // use the in-process implementation when there is one, otherwise wrap the binder in a proxy
            IInterface localInterface = serviceBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            service = localInterface instanceof AppUpdateServiceInterface
                    ? (AppUpdateServiceInterface) localInterface : new AppUpdateServiceProxy(serviceBinder);
        }
        connector.service = service;
        connector = connection.connector;
        connector.logger.logDebug("linkToDeath");
        try {
            // The death recipient lets the connector react if the service process dies; a failed
            // link is only logged, and the queued tasks still run.
            connector.service.asBinder().linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException e) {
            connector.logger.logError(e, "linkToDeath failed");
        }

        // isBound marks a bind in progress, so clearing it here makes later bindThenRun calls run
        // tasks at once instead of queuing them.
        connection.connector.isBound = false;
        // Queued tasks run in insertion order on this thread, and the list is cleared only after
        // all of them have run.
        for (Runnable task : (ArrayList<Runnable>) connection.connector.pendingTasks) {
            task.run();
        }
        connection.connector.pendingTasks.clear();
    }

    public ServiceConnectedTask(ServiceConnection2 serviceConnection, IBinder binder) {
        this.connection = serviceConnection;
        this.binder = binder;
    }
}
