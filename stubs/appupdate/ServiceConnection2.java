// Stand-in for the Play app-update library's internal service connection, as the app's copy of its
// connector names it (appupdate.ServiceConnection2): connection and loss are handed to the
// connector's handler thread as ServiceConnectedTask / UnlinkTask.
package appupdate;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnection2 implements ServiceConnection {
    public final ServiceConnector connector;

    public ServiceConnection2(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        connector.logger.logDebug("ServiceConnectionImpl.onServiceConnected(" + name + ")");
        connector.getHandler().post(new ServiceConnectedTask(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connector.logger.logDebug("ServiceConnectionImpl.onServiceDisconnected(" + name + ")");
        connector.getHandler().post(new UnlinkTask(this));
    }
}
