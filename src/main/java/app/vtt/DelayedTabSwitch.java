/*
 * Runnable that does one of two deferred actions chosen by kind. For 0 it saves on the record
 * screen's current tab, and for any other value it hands target and argument to
 * NativeAdRepository.OooO. The constructor takes target, argument and kind in that order.
 */
package app.vtt;

import android.view.View;

import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

import java.lang.ref.Reference;

public final class DelayedTabSwitch implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelayedTabSwitch(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RecordFragment recordFragment = (RecordFragment) this.target;
                String str = (String) this.argument;
                // On tab 0 the string goes to the recorder's saveRecord; on any other tab it is
                // unused and the VTT screen's save button is clicked instead.
                if (recordFragment.currentTab == 0) {
                    Reference reference = recordFragment.recorderFragment;
                    // A null or cleared reference skips saving silently.
                    if (reference != null && reference.get() != null) {
                        recordFragment.recorderFragment.get().saveRecord(str);
                        return;
                    }
                    return;
                }
                Reference reference2 = recordFragment.vttFragment;
                if (reference2 != null && reference2.get() != null) {
                    View saveButton = recordFragment.vttFragment.get().saveButton;
                    if (saveButton != null) {
                        saveButton.performClick();
                    }
                }
                return;
            default:
                NativeAdRepository.OooO((Consumer) this.target, (Exception) this.argument);
                return;
        }
    }
}
