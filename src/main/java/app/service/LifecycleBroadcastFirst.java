/*
 * A Runnable that walks the list in the given manager's OooOO0 field and calls d() on each
 * element.
 */
package app.service;

import com.ironsource.j9;
import com.ironsource.lifecycle.b;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleBroadcastFirst implements Runnable {
    public final b manager;

    public LifecycleBroadcastFirst(b manager) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The copy-on-write iterator reads a snapshot, so elements added or removed during the
        // loop neither throw nor change this pass.
        Iterator<j9> iterator = ((CopyOnWriteArrayList<j9>) this.manager.OooOO0).iterator();
        while (iterator.hasNext()) {
            iterator.next().d();
        }
    }
}
