package app.inappreview;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The connection to the review service for one connector: connecting and disconnecting are
 * handed to the connector's own thread.
 */
public final class ServiceBridge implements ServiceConnection {
    public final ReviewServiceConnector connector;

    public ServiceBridge(ReviewServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connector.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        connector.getHandler().post(new ServiceConnectedTask(this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connector.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        connector.getHandler().post(new UnlinkDeathTask(this));
    }
}
