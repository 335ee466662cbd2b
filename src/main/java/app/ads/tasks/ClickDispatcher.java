/*
 * Routes a view click to one of four actions picked by the task id, against a target stored
 * untyped at construction. Id 1 closes the language screen as a back press. Id 2 marks the record
 * button as clicked and starts recording only when permissions are granted. Id 0 and any other id
 * call a static routine of an ad library class with the target and the clicked view.
 */
package app.ads.tasks;

import android.view.View;

import com.inmobi.media.u7;
import com.telrovik.voice.day.all.ui.activity.language.LanguageActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.smaato.sdk.richmedia.widget.ClosableView;

import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
    public final int taskId;
    public final Object target;

    public ClickDispatcher(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (taskId) {
            case 0: {
                u7.a((u7) target, view);
                return;
            }
            case 1: {
                BaseActivity activity = (LanguageActivity) target;
                int defaultIndex = LanguageActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                return;
            }
            case 2: {
                RecorderFragment fragment = (RecorderFragment) target;
                int value = RecorderFragment.defaultValue;
                Objects.requireNonNull(fragment);
                // The flag is written only on the first click; later clicks find it already true
                // and leave it as is.
                if (!SharedPrefs.getInstance().getBoolean("key_has_click_record",
                        false)) {
                    SharedPrefs.getInstance().putBoolean("key_has_click_record", true);
                }
                // Recording starts only in a MainActivity whose requestRecordPermissions returns
                // true; a detached fragment, another host activity or a false result ends the
                // click with no recording.
                if (fragment.getActivity() == null || !(fragment.getActivity() instanceof MainActivity)
                        || !((MainActivity) fragment.getActivity()).requestRecordPermissions()) {
                    return;
                }
                fragment.startRecording();
                return;
            }
            default: {
                ClosableView.OooO00o((ClosableView) target, view);
            }
        }

    }
}
