package dialogs;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import app.stats5.EventReporter;
import settings.SettingItem;

/**
 * Result of the sample-rate dialog of the settings tab: the chosen rate is saved for the next
 * recording and shown on the row. No choice (null) or an item without a rate changes nothing.
 */
public final class DialogConfirmListener implements Action1 {
    public final SettingFragment fragment;

    public DialogConfirmListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object value) {
        SettingItem item = (SettingItem) value;
        if (item == null || item.value <= 0) {
            return;
        }
        RecordUtils.setSampleRate(item.value);
        // Shown as whole kHz, as the row shows it when the tab opens (44100 gives "44kHz").
        fragment.sampleRateText.setText(item.value / 1000 + "kHz");
        EventReporter.reportEventWithValue("normal_page", "sampling_rate", item.label);
    }
}
