/*
 * Disposable that pairs a handler holder with one Runnable; dispose removes that Runnable's
 * pending callbacks from the holder's handler.
 */
package app.disposal;

import app.coroutines.Disposable;
import app.handler.HandlerHolder;

public final class HandlerDisposable implements Disposable {

    public final HandlerHolder handler;
    public final Runnable action;

    public HandlerDisposable(HandlerHolder handler, Runnable action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final void dispose() {
        this.handler.handler.removeCallbacks(this.action);
    }

}
