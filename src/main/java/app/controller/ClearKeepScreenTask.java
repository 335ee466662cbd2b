/*
 * Runnable that clears one window flag on the stored activity's window.
 */
package app.controller;

import com.ironsource.sdk.controller.ControllerActivity;

public final class ClearKeepScreenTask implements Runnable {
    public final ControllerActivity activity;

    public ClearKeepScreenTask(ControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so the screen may turn off
        // normally again.
        activity.getWindow().clearFlags(128);
    }
}
