/*
 * Stops watching the connected service's binder for death and clears the connector's service
 * reference and bind flag.
 */
package appupdate;

public final class UnlinkTask extends AppUpdateTask {
    public final ServiceConnection2 connection;

    @Override
    public final void perform() {
        ServiceConnector connector = connection.connector;

        connector.logger.logDebug("unlinkToDeath");
        // Needs a non-null service, so this must only run after a connection has been stored.
        connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
        // Release binder cache in ServiceConnector.
        connection.connector.service = null;
        connection.connector.isBound = false;
    }

    public UnlinkTask(ServiceConnection2 serviceConnection) {
        this.connection = serviceConnection;
    }
}
