package dialogaction;

import android.view.View;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;

/**
 * "Save before leaving the tab?" answered yes on the voice-to-text tab: presses that tab's save
 * button, which finishes recognition and asks for the name.
 */
public final class DialogConfirmListener implements Action0 {
    public final RecordFragment fragment;

    public DialogConfirmListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        if (fragment.vttFragment == null) {
            return;
        }
        VTTFragment vttFragment = fragment.vttFragment.get();
        if (vttFragment == null) {
            return;
        }
        View saveButton = vttFragment.saveButton;
        if (saveButton != null) {
            saveButton.performClick();
        }
    }
}
