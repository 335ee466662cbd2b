/*
 * Runnable that undoes AddViewTask: it removes the stored view from the ViewGroup h.OooO00o
 * returns, and skips removal when that is null.
 */
package app.controller;

import android.view.ViewGroup;

import com.ironsource.sdk.controller.h;

public final class RemoveViewTask implements Runnable {
    public final h view;

    public RemoveViewTask(h view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewGroup parent = h.OooO00o(view);
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
