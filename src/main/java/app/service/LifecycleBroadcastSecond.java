/*
 * A Runnable that walks the list in the given manager's OooOO0 field and calls c() on each
 * element.
 */
package app.service;

import com.ironsource.j9;
import com.ironsource.lifecycle.b;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleBroadcastSecond implements Runnable {
    public final b manager;

    public LifecycleBroadcastSecond(b manager) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Iterates a snapshot of the copy-on-write list, so changes made by a callback during the
        // loop do not affect it.
        Iterator<j9> iterator = ((CopyOnWriteArrayList<j9>) this.manager.OooOO0).iterator();
        while (iterator.hasNext()) {
            iterator.next().c();
        }
    }
}
