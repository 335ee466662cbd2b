/*
 * Holds a deferred DeferredComponent in a public field for code that resolves it later.
 */
package app.crashreport.device;

import components.DeferredComponent;
import inject.Deferred;

public final class ResourceHolder {
    public final Deferred<DeferredComponent> holder;
    
    public ResourceHolder(Deferred<DeferredComponent> deferred) {
        this.holder = deferred;
    }
}
