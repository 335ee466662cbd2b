/*
 * Detaches the connector's death recipient from its binder, then clears binder and bound so the
 * connector reads as unbound. The binder must be non-null when this runs, or the unlink call
 * throws a NullPointerException.
 */
package app.inappreview;

public final class UnlinkDeathTask extends ExceptionSafeTask {
    public final ServiceBridge bridge;

    public UnlinkDeathTask(ServiceBridge serviceBridge) {
        this.bridge = serviceBridge;
    }

    @Override
    public final void execute() {
        this.bridge.connector.logger.debug("unlinkToDeath");
        this.bridge.connector.binder.asBinder().unlinkToDeath(this.bridge.connector.deathRecipient, 0);
        this.bridge.connector.binder = null;
        this.bridge.connector.bound = false;
    }
}
