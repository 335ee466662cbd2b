/*
 * A Runnable that walks the list in the given manager's OooOO0 field and calls a() on each
 * element.
 */
package app.service;

import com.ironsource.j9;
import com.ironsource.lifecycle.b;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleBroadcastThird implements Runnable {
    public final b manager;

    public LifecycleBroadcastThird(b manager) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Each element sees the call in list order, over a snapshot taken when the iterator was
        // created.
        Iterator<j9> iterator = ((CopyOnWriteArrayList<j9>) this.manager.OooOO0).iterator();
        while (iterator.hasNext()) {
            iterator.next().a();
        }
    }
}
