/*
 * Runnable that adds the stored view to the ViewGroup h.OooO00o returns for it, doing nothing when
 * that is null.
 */
package app.controller;

import android.view.ViewGroup;

import com.ironsource.sdk.controller.h;

public final class AddViewTask implements Runnable {
    public final h view;

    public AddViewTask(h view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewGroup parent = h.OooO00o(view);
        if (parent != null) {
            parent.addView(view);
        }
    }
}
