/*
 * Loads the waveform of the edit screen's recording, using a sample count derived from the given
 * view width, and delivers it to a DeleteConfirmCallback with code 3. Any exception is printed and
 * dropped.
 */
package app.edit;

import app.diagnostics.DeleteConfirmCallback;
import app.waveform.WaveformLoader;

import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;

import java.util.Objects;

public final class ExportRunnable implements Runnable {
    public final EditActivity activity;
    public final int width;

    public ExportRunnable(EditActivity editActivity, int i) {
        this.activity = editActivity;
        this.width = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EditActivity context = this.activity;
        int width = this.width;
        int i = EditActivity.DEFAULT_VALUE;
        Objects.requireNonNull(context);
        try {
            // Asks for one sample per 15 pixels, using integer division. A width of 1080 asks for
            // 72 samples, and widths under 15 ask for 0.
            WaveformLoader.loadWaveform(context.record.getLocalPath(), width / 15, new DeleteConfirmCallback(context, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
