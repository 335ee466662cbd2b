/*
 * Runnable that writes one waveform sample into the play view's sample list and redraws the view.
 */
package app.player.listeners;

import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.view.waveView.PlayView;

public final class WaveValueUpdater implements Runnable {
    public final PlayActivity activity;
    public final Integer index;
    public final Double value;

    public WaveValueUpdater(PlayActivity activity, Integer index, Double value) {
        this.activity = activity;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        PlayActivity activity = this.activity;
        Integer index = this.index;
        Double value = this.value;
        PlayView view = activity.playView;
        if (view != null) {
            // Unboxing throws NullPointerException if index or value is null.
            int index2 = index;
            double value2 = value;
            // Out-of-range indexes are skipped, e.g. index 10 with 10 samples, yet the view is
            // still invalidated whenever it exists.
            if (view.playBean != null && view.playBean.samples.size() > index2 && index2 >= 0) {
                view.playBean.samples.set(index2, value2);
            }
            activity.playView.invalidate();
        }
    }
}
