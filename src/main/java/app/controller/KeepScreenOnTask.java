/*
 * Runnable that adds FLAG_KEEP_SCREEN_ON to a ControllerActivity's window, which keeps the display
 * from sleeping while that window is visible.
 */
package app.controller;

import android.view.WindowManager;

import com.ironsource.sdk.controller.ControllerActivity;

public final class KeepScreenOnTask implements Runnable {

    public final ControllerActivity activity;

    public KeepScreenOnTask(ControllerActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
