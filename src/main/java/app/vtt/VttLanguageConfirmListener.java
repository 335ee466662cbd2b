/*
 * Confirm-button handler for VttLanguageDialog that reads the builder's callback and the adapter's
 * selection only at click time.
 */
package app.vtt;

import android.view.View;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.fragment.record.LanguageAdapter;
import com.telrovik.voice.day.all.ui.fragment.record.VttLanguageDialog;

import app.ui.helper.KeyValue;

/**
 * Confirms the dialog. Passes the adapter's current selection to the optional callback,
 * then dismisses.
 */
public final class VttLanguageConfirmListener implements View.OnClickListener {
    public final VttLanguageDialog dialog;
    public final LanguageAdapter adapter;

    public VttLanguageConfirmListener(VttLanguageDialog dialog, LanguageAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        VttLanguageDialog d = dialog;
        LanguageAdapter a = adapter;
        Action1<KeyValue> action = d.builder.callback;
        if (action != null) {
            // selectedItem is whatever ItemClickListener last stored, so a click with no row
            // chosen passes the adapter's initial value.
            action.call(a.selectedItem);
        }
        // Dismissal happens whether or not a callback is set.
        d.dismissSafely();
    }
}
