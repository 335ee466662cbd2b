/*
 * One click listener class serves three screens, chosen by mode, and casts target to that screen's
 * type: 0 expects a GuideActivity, 1 a ListenFragment and any other value a SettingFragment. A
 * target of the wrong type throws ClassCastException on click. Mode 0 opens the privacy policy
 * link, mode 1 selects every record in the list adapter, and any other mode opens the audio source
 * chooser.
 */
package appupdate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.stats5.EventReporter;
import com.google.firebase.messaging.ActionCallbackDispatcher;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.guide.GuideActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.util.ArrayList;

import settings.SettingItem;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // mode picks the screen whose click this listener handles
        switch (mode) {
            case 0: {
                var activity = (GuideActivity) target;
                int start = GuideActivity.START_PAGE;
                var intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getResources().getString(R.string.privacy_policy_url)));

                // A failure to start a viewer, such as no app that handles the link, is swallowed,
                // so the click just does nothing.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                break;
            }
            case 1: {
                RecordAdapter adapter = ((ListenFragment) target).adapter;
                // Without an adapter the click does nothing.
                if (adapter != null) {
                    ArrayList selected = adapter.selectedRecords;
                    if (selected == null) {
                        adapter.selectedRecords = new ArrayList<>();
                    } else {
                        // Only sizes are compared. Example: with 2 of 5 records selected, the list
                        // is cleared and all 5 are added; with 5 of 5 nothing changes.
                        int size = selected.size();
                        if (size == adapter.getData().size()) {
                            break;
                        }
                        adapter.selectedRecords.clear();
                    }

                    adapter.selectedRecords.addAll(adapter.getData());
                    // Every row is redrawn so the new selection shows.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                Fragment fragment = (SettingFragment) target;
                int i = SettingFragment.INITIAL_VALUE;
                // The chooser opens only inside MainActivity while isRecordTabIdle is true;
                // otherwise the click is ignored.
                if (fragment.getActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    if (activity.isRecordTabIdle()) {
                        // The event is reported on every accepted click, before the dialog is
                        // built.
                        EventReporter.reportEventWithTwoValues(
                                "normal_page", "settings_page",
                                "audio_source", "interaction", "click");

                        SettingDialog.Builder builder = new SettingDialog.Builder(fragment.getActivity());

                        ArrayList<SettingItem> items;

                        if (fragment.getActivity() == null) {
                            items = new ArrayList<>();
                        } else {
                            items = new ArrayList<>();
                            // Three choices with ids 32, 33 and 34, labelled from string resources
                            // as mic, unprocessed and voice communication.
                            items.add(new SettingItem(32,
                                    fragment.getActivity().getString(R.string.setting_audio_source_mic)));
                            items.add(new SettingItem(33,
                                    fragment.getActivity().getString(R.string.setting_audio_source_unprocessed)));
                            items.add(new SettingItem(34,
                                    fragment.getActivity().getString(R.string.setting_audio_source_voice_communication)));
                        }


                        builder.items = items;
                        // The value from RecordUtils.getAudioSource() is used directly as the
                        // preselected position.
                        builder.selectedPosition = RecordUtils.getAudioSource();

                        builder.itemListener = new ActionCallbackDispatcher(fragment, 5);
                        builder.title = fragment.getString(R.string.sources);
                        builder.activity = fragment.getActivity();

                        var dialog = builder.create();

                        dialog.show();
                    }
                }
                break;
            }
        }
    }
}
