/*
 * Runs one of four click actions chosen by kind on a target cast to the expected type. Kind 0
 * calls VoiceActivity.backPressed, and kind 1 shows a full-screen ad from VttPlayActivity. Kind 2
 * runs a VttQuitDialog's callback and then dismisses the dialog. Other kinds open an audio-track
 * picker from a SettingFragment hosted in an idle MainActivity.
 */
package app.inappreview;

import listeners.FragmentClickListener;

import android.view.View;

import app.ad.state.FullAdState;
import ads.loader.AdManager;
import app.stats5.EventReporter;
import settings.SettingItem;

import com.applovin.exoplayer2.callbacks.SettingsListener;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.VoiceActivity;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.dialog.vtt.VttQuitDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.util.ArrayList;

public final class SettingsClickListener implements View.OnClickListener {
    // selects which action onClick performs on target
    public final int kind;
    public final Object target;

    /**
     * Kinds 0 to 2 select fixed branches, and any other value, negatives included, selects the
     * SettingFragment branch.
     */
    public SettingsClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((VoiceActivity) this.target).backPressed();
                return;
            case 1:
                VttPlayActivity vttPlayActivity = (VttPlayActivity) this.target;
                // The ad state is created once and kept on the activity. init still runs on every
                // click, with play_full_mix, false and a FragmentClickListener of kind 2 on the
                // activity, before AdManager.showFullAd receives it.
                if (vttPlayActivity.fullAdState == null) {
                    vttPlayActivity.fullAdState = new FullAdState();
                }
                vttPlayActivity.fullAdState.init("play_full_mix", false, new FragmentClickListener(vttPlayActivity, 2));
                AdManager.showFullAd(vttPlayActivity, vttPlayActivity.fullAdState);
                return;
            case 2:
                VttQuitDialog vttQuitDialog = (VttQuitDialog) this.target;
                Action0 action = vttQuitDialog.callback;
                // A null callback is skipped, but the dialog still closes. When a callback exists,
                // it runs before the dismiss.
                if (action != null) {
                    action.call();
                }
                vttQuitDialog.dismissSafely();
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) this.target;
                int i3 = SettingFragment.INITIAL_VALUE;
                if ((settingFragment.getActivity() instanceof MainActivity) && ((MainActivity) settingFragment.getActivity()).isRecordTabIdle()) {
                    // Reported before the dialog is built, on each click that passes the idle
                    // check.
                    EventReporter.reportEventWithTwoValues("normal_page", "settings_page", "audio_track", "interaction", "click");
                    SettingDialog.Builder builder = new SettingDialog.Builder(settingFragment.getActivity());
                    ArrayList arrayList = new ArrayList();
                    if (settingFragment.getActivity() != null) {
                        // Item values 48 and 49 are what the listener receives; selectedPosition must
                        // be one of them for a row to show selected.
                        arrayList.add(new SettingItem(48, settingFragment.getActivity().getString(R.string.artist)));
                        arrayList.add(new SettingItem(49, settingFragment.getActivity().getString(R.string.track_english)));
                    }
                    builder.items = arrayList;
                    // The preselected value comes from the track stored by RecordUtils. Picks go
                    // to a SettingsListener built on the fragment.
                    builder.selectedPosition = RecordUtils.getSelectedTrack();
                    builder.itemListener = new SettingsListener(settingFragment);
                    builder.title = settingFragment.getString(R.string.tracks);
                    builder.activity = settingFragment.getActivity();
                    builder.create().show();
                    return;
                }
                return;
        }
    }
}
