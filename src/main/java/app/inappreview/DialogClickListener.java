/*
 * Performs one of three click actions picked by kind, each on a target cast to the matching type.
 * Kind 0 opens the page for the VoiceActivity's news item, or closes the task when there is none.
 * Kind 1 closes a RewardDialog while its host activity is alive. Other kinds report a settings
 * event and open a file-name SaveDialog for a SettingFragment on an idle MainActivity.
 */
package app.inappreview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsPageActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.VoiceActivity;
import com.telrovik.voice.day.all.ui.dialog.SaveDialog;
import com.telrovik.voice.day.all.ui.dialog.vtt.RewardDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.uiutils.base.utils.NewsUtils;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import app.misc.dispatch.ActionDispatcher;
import app.stats5.EventReporter;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    // selects which action onClick performs on target
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VoiceActivity voiceActivity = (VoiceActivity) this.target;
                // With no newsBean there is nothing to show, so the task is removed instead of
                // opening an empty page.
                if (voiceActivity.newsBean == null) {
                    voiceActivity.finishAndRemoveTask();
                    return;
                }
                try {
                    Intent intent = new Intent(voiceActivity, Class.forName(NewsPageActivity.class.getName()));
                    // The news item travels under the data extra, and outside_in carries its own
                    // name as the value. NewsUtils.newsDialogClick runs only after startActivity
                    // and finish return without throwing.
                    intent.putExtra("data", voiceActivity.newsBean);
                    intent.putExtra("outside_in", "outside_in");
                    voiceActivity.startActivity(intent);
                    voiceActivity.finish();
                    NewsUtils.newsDialogClick();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    voiceActivity.finishAndRemoveTask();
                    return;
                }
            case 1:
                RewardDialog rewardDialog = (RewardDialog) this.target;
                int i2 = RewardDialog.DEFAULT_FLAG;
                Objects.requireNonNull(rewardDialog);
                try {
                    // Dismiss happens only while the dialog is showing. For an Activity context it
                    // also needs that Activity not destroyed or finishing. Exceptions are printed
                    // and swallowed, so a failed dismiss never crashes the click.
                    if (rewardDialog.isShowing()) {
                        if (rewardDialog.getContext() instanceof Activity) {
                            if (!((Activity) rewardDialog.getContext()).isDestroyed() && !((Activity) rewardDialog.getContext()).isFinishing()) {
                                rewardDialog.dismiss();
                                return;
                            }
                            return;
                        }
                        rewardDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                SettingFragment settingFragment = (SettingFragment) this.target;
                int i = SettingFragment.INITIAL_VALUE;
                if ((settingFragment.getActivity() instanceof MainActivity) && ((MainActivity) settingFragment.getActivity()).isRecordTabIdle()) {
                    // The event is reported before the dialog is built, so it is logged on every
                    // click that passes the idle check.
                    EventReporter.reportEventWithTwoValues("normal_page", "settings_page", "file_name", "interaction", "click");
                    SaveDialog.Builder builder = new SaveDialog.Builder(settingFragment.getActivity());
                    // The dialog gets maxLength 30 and starts from the default file name computed
                    // by RecordUtils for the activity. Its save action is an ActionDispatcher of
                    // kind 3 bound to the fragment.
                    builder.maxLength = 30;
                    builder.defaultText = RecordUtils.getDefaultFileName(settingFragment.getActivity());
                    builder.onSave = new ActionDispatcher(settingFragment, 3);
                    builder.build().show();
                    return;
                }
                return;
        }
    }
}
