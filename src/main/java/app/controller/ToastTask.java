/*
 * Runnable that shows a long toast reading "title : text" using the controller's q() context.
 */
package app.controller;

import android.widget.Toast;

import com.ironsource.f7;
import com.ironsource.sdk.controller.v;

public final class ToastTask implements Runnable {
    public final v controller;
    public final String title;
    public final String text;

    public ToastTask(v controller, String title, String text) {
        this.controller = controller;
        this.title = title;
        this.text = text;
    }

    @Override
    public void run() {
        // The toast appears only when r() equals f7.d.MODE_3.a(); every other value skips it.
        if (controller.r() == f7.d.MODE_3.a()) {
            Toast.makeText(controller.q(), title + " : " + text, Toast.LENGTH_LONG).show();
        }
    }
}
