/*
 * Countdown used for the controller download: it logs every tick and, unless cancelled before the
 * end, passes a timeout message to controller.OooO0Oo.
 */
package app.controller;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.e;
import com.ironsource.sdk.utils.Logger;

public final class ControllerTimeoutTimer extends CountDownTimer {

    public final e controller;

    public ControllerTimeoutTimer(e ctrl) {
        // 200000 ms in all with a tick every 1000 ms, so up to about 200 tick logs before
        // onFinish.
        super(200_000L, 1000L);
        controller = ctrl;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.i(controller.OooO00o, "Global Controller Timer Tick " + millisUntilFinished);
    }

    @Override
    public void onFinish() {
        Logger.i(controller.OooO00o, "Global Controller Timer Finish");
        controller.OooO0Oo("controller html - download timeout");
    }
}
