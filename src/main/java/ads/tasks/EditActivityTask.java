/*
 * Runs a deferred call with a target and an argument chosen by kind. Every kind other than 0
 * updates an EditActivity once waveform data is ready.
 */
package ads.tasks;

import android.view.View;

import com.inmobi.ads.controllers.e;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import app.waveform.model.WaveformData;

public final class EditActivityTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public EditActivityTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                e.OooO0OO((e) target, (String) arg);
                break;
            default:
                // waveform loaded: update the time labels and hide the loading animation
                EditActivity ea = (EditActivity) target;
                WaveformData data = (WaveformData) arg;
                // The selection starts at zero and ends at the full duration. So the start label
                // shows formatTime(0), and the end and duration labels both show durationMs.
                ea.startTimeText.setText(ea.formatTime(0));
                ea.endTimeText.setText(ea.formatTime(data.durationMs));
                ea.durationText.setText(ea.formatTime(data.durationMs));
                ea.selectedDuration = data.durationMs;
                // Requests a redraw of the waveform view. These view calls must run on the UI
                // thread.
                ea.waveView.invalidate();
                ea.loadingAnimation.setVisibility(View.GONE);
                ea.loadingAnimation.pauseAnimation();
                break;
        }
    }
}
