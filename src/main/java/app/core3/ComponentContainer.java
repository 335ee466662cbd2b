/*
 * Holds a volatile listener and dependency object, starting from no-op and default instances, plus
 * a list of pending tasks that is guarded by the container's own lock. Construction creates a
 * router bound to this container and hands it to the supplied provider.
 */
package app.core3;

import androidx.annotation.GuardedBy;

import app.ads5.NativeAdEventRouter;
import app.events.AppEvent;
import app.listeners.EventListener;
import app.listeners.NoOpListener;
import provider.Provider;
import app.utils.DefaultGraph;
import app.utils.OnResultListener;

import com.google.firebase.components.o00Ooo_2;

import java.util.ArrayList;

public final class ComponentContainer {
    public volatile EventListener listener;
    public volatile OnResultListener dependencies;
    @GuardedBy("this")
    public final ArrayList pendingTasks;

    public ComponentContainer(Provider<AppEvent> appEventProvider) {
        this.listener = new NoOpListener();
        this.dependencies = new DefaultGraph();
        this.pendingTasks = new ArrayList();
        // Created after every field is assigned, so the container passed to the router already
        // holds its defaults.
        final NativeAdEventRouter router = new NativeAdEventRouter(this);
        // The provider is registered with the router so it is notified once available
        o00Ooo_2 firebaseProvider = (o00Ooo_2) appEventProvider;
        // The cast throws ClassCastException when the provider is not an o00Ooo_2.
        firebaseProvider.OooO00o(router);
    }
}
