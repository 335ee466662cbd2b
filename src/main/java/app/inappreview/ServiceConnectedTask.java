/*
 * Runs once a binder for the review service is available. It wraps the binder as an
 * InAppReviewService and stores it on the bridge's connector. It then registers the connector's
 * death recipient and runs the requests queued on the connector. The no-argument super constructor
 * sets no completion source, so an exception thrown here is caught by run and dropped.
 */
package app.inappreview;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ServiceConnectedTask extends ExceptionSafeTask {
    public final ServiceBridge bridge;
    public final IBinder binder;

    @Override
    public final void execute() {
        InAppReviewService service;
        ReviewServiceConnector connector = this.bridge.connector;
        IBinder iBinder = this.binder;
        int i = InAppReviewServiceStub.defaultValue;
        if (iBinder == null) {
            service = null;
        } else {
            // A binder in the same process yields its local object directly; otherwise calls go
            // through a proxy that parcels them.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            if (queryLocalInterface instanceof InAppReviewService) {
                service = (InAppReviewService) queryLocalInterface;
            } else {
                service = new InAppReviewServiceProxy(iBinder);
            }
        }
        connector.binder = service;
        ReviewServiceConnector linking = this.bridge.connector;
        linking.logger.debug("linkToDeath");
        // A failed linkToDeath is only logged, so the queued requests still run.
        try {
            linking.binder.asBinder().linkToDeath(linking.deathRecipient, 0);
        } catch (RemoteException e) {
            linking.logger.error(e, "linkToDeath failed");
        }
        ReviewServiceConnector connected = this.bridge.connector;
        // bound is cleared before the queue runs, and the list is emptied only after every queued
        // request has run.
        connected.bound = false;
        // run the requests queued while binding
        for (Runnable runnable : (ArrayList<Runnable>) connected.pendingRequests) {
            runnable.run();
        }
        this.bridge.connector.pendingRequests.clear();
    }

    public ServiceConnectedTask(ServiceBridge serviceBridge, IBinder iBinder) {
        this.bridge = serviceBridge;
        this.binder = iBinder;
    }
}
