/*
 * Runs one of three click actions, chosen by the kind passed to the constructor, on a stored
 * target cast to the type that action expects. Kind 0 moves a VoiceActivity to the news feed, and
 * kind 1 closes a SubOverDialog only while its host activity is still alive. Any other kind opens
 * a bitrate picker for a SettingFragment whose MainActivity reports an idle record tab. Target and
 * kind must match, or the unchecked cast throws a ClassCastException at click time.
 */
package app.inappreview;

import com.github.dranorix.activity.SwitchActionDispatcher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsFeedActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.VoiceActivity;
import com.telrovik.voice.day.all.ui.dialog.vtt.SubOverDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.record.RecordUtils;
import settings.SettingItem;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    // selects which action onClick performs on target
    public final int kind;
    public final Object target;

    /**
     * The kind is stored without a range check, so negative values also take the default branch.
     */
    public ActionClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VoiceActivity voiceActivity = (VoiceActivity) this.target;
                Objects.requireNonNull(voiceActivity);
                try {
                    // The class is resolved through Class.forName of its own name, and any failure
                    // in this block lands in the catch. The catch removes the whole task rather
                    // than leaving the user on this screen.
                    Intent intent = new Intent(voiceActivity, Class.forName(NewsFeedActivity.class.getName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    voiceActivity.startActivity(intent);
                    // finish runs after startActivity so the VoiceActivity is not left on the back
                    // stack behind the feed.
                    voiceActivity.finish();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    voiceActivity.finishAndRemoveTask();
                    return;
                }
            case 1:
                SubOverDialog subOverDialog = (SubOverDialog) this.target;
                int i2 = SubOverDialog.DEFAULT_FLAG;
                Objects.requireNonNull(subOverDialog);
                try {
                    // Only a showing dialog is dismissed. When its context is an Activity, that
                    // Activity must be neither destroyed nor finishing. A non-Activity context is
                    // dismissed directly, and any exception is printed and swallowed.
                    if (subOverDialog.isShowing()) {
                        if (subOverDialog.getContext() instanceof Activity) {
                            if (!((Activity) subOverDialog.getContext()).isDestroyed() && !((Activity) subOverDialog.getContext()).isFinishing()) {
                                subOverDialog.dismiss();
                                return;
                            }
                            return;
                        }
                        subOverDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Every kind above 1 opens the bitrate picker from a SettingFragment.
            default:
                SettingFragment settingFragment = (SettingFragment) this.target;
                int i = SettingFragment.INITIAL_VALUE;
                // The picker opens only when the fragment is attached to a MainActivity whose
                // isRecordTabIdle returns true; otherwise the click does nothing.
                if ((settingFragment.getActivity() instanceof MainActivity) && ((MainActivity) settingFragment.getActivity()).isRecordTabIdle()) {
                    SettingDialog.Builder builder = new SettingDialog.Builder(settingFragment.getActivity());
                    ArrayList arrayList = new ArrayList();
                    // Each SettingItem pairs a value in bits per second with its label, for
                    // example 320000 with 320kbps, listed from highest to lowest.
                    arrayList.add(new SettingItem(320000, "320kbps"));
                    arrayList.add(new SettingItem(256000, "256kbps"));
                    arrayList.add(new SettingItem(192000, "192kbps"));
                    arrayList.add(new SettingItem(128000, "128kbps"));
                    arrayList.add(new SettingItem(96000, "96kbps"));
                    arrayList.add(new SettingItem(64000, "64kbps"));
                    arrayList.add(new SettingItem(32000, "32kbps"));
                    builder.items = arrayList;
                    // The preselected row comes from the bitrate stored by RecordUtils. Picks go
                    // to a SwitchActionDispatcher of kind 4 bound to the same fragment.
                    builder.selectedPosition = RecordUtils.getBitrate();
                    builder.itemListener = new SwitchActionDispatcher(settingFragment, 4);
                    builder.title = settingFragment.getString(R.string.sample_rate);
                    builder.activity = settingFragment.getActivity();
                    builder.create().show();
                    return;
                }
                return;
        }
    }
}
