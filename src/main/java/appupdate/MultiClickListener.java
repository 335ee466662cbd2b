/*
 * Handles clicks for five screens, picking the branch by the integer type and casting the stored
 * target to that screen's class. Depending on the type, it finishes or advances the guide, sends a
 * played record to trimming or saving, enters edit mode in the listen list, switches the record
 * tab, or opens the sample-rate picker. Each branch reads and writes fields of the target
 * directly, so those fields must be set up before the click arrives. Any type above 3 goes to the
 * settings branch.
 */
package appupdate;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.guide.GuideActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.dialog.SaveRecordDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;
import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import app.stats5.EventReporter;
import settings.SettingItem;
import dialogs.DialogConfirmListener;

import java.util.ArrayList;
import java.util.Objects;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the target passed with it must be the matching screen,
     * because each branch casts without checking.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GuideActivity activity = (GuideActivity) target;
                int i = GuideActivity.START_PAGE;
        Objects.requireNonNull(activity);

                // Pro users skip the remaining guide pages: key_app_splash is saved as true, then
                // the set_sub_user preference decides between the subscribe page and the main
                // screen, and both paths finish the guide.
                if (UserManager.getInstance().isProUser()) {
                    SharedPrefs.getInstance().putBoolean("key_app_splash", true);
                    boolean in_start_ui_pro = SharedPrefs.getInstance().getBoolean("set_sub_user",false);
                    if (in_start_ui_pro) {
                        UserSubscribeHelper.openSubscribePage(activity, true, "S_START_SUB", "start_page_pro");
                        activity.overridePendingTransition(2130772002, 2130772001);
                        activity.finish();
                    } else {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                } else if (activity.viewPager != null) {
                    activity.viewPager.setCurrentItem(2);

                    EventReporter.reportEventWithTwoValues("normal_page","guide_page","guide_page_3","interaction","display");
                }
                break;

            case 1:
                PlayActivity activity1 = (PlayActivity) target;
                int i1 = PlayActivity.DEFAULT_FLAG;
        Objects.requireNonNull(activity1);

                MainActivity mainActivity = MainActivity.instance;
                // With no live MainActivity, or when its record tab state equals 3, the record
                // opens in EditActivity with mode 1 and this screen closes; otherwise a save
                // dialog opens and the play screen stays.
                if (mainActivity == null || mainActivity.getRecordTabState() == 3) {
                    Intent intent = new Intent(activity1, EditActivity.class);
                    intent.putExtra("key_record", activity1.currentRecord);
                    intent.putExtra("key_mode", 1);
                    activity1.startActivity(intent);
                    activity1.finish();

                    EventReporter.reportEventWithTwoValues("normal_page","play_page","trim","interaction","click");
                } else {
                    SaveRecordDialog saveDialog = new SaveRecordDialog(activity1);
                    saveDialog.onSaveAction = new com.applovin.exoplayer2.i.MiddleActionAdapter(activity1, 3);
                    saveDialog.show();
                }
                break;

            case 2:
                ListenFragment fragment = (ListenFragment) target;
        ArrayList records = fragment.records;

                // A null or empty list shows a hint instead of entering edit mode.
                if (records == null || records.size() == 0) {
                    String emptyHint = fragment.getString(R.string.listen_empty_edit);
                    if (fragment.getActivity() != null) {
                        // The toast is built once and cached on the fragment, so later clicks
                        // reuse it with the hint text set at creation.
                        if (fragment.toast == null) {
                            fragment.toast = new Toast(fragment.getActivity());
                            View view2 = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.toast_record, null);
                            ((TextView) view2.findViewById(R.id.text)).setText(emptyHint);
                            fragment.toast.setDuration(Toast.LENGTH_SHORT);
                            fragment.toast.setView(view2);
                            fragment.toast.setGravity(17, 0, 0);
                        }
                        fragment.toast.show();
                    }
                } else {
                    // Enters edit mode: the adapter switches mode if present, the placeholder,
                    // edit button and bottom bar appear, and search is hidden;
                    // OnboardingClickListener type 1 reverses these same four views.
                    RecordAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.setEditMode(true);
                    }
                    fragment.placeholderView.setVisibility(View.VISIBLE);
                    fragment.searchButton.setVisibility(View.GONE);
                    fragment.editButton.setVisibility(View.VISIBLE);
                    fragment.bottomView.setVisibility(View.VISIBLE);
                }
                break;

            case 3:
                RecordFragment recordFragment = (RecordFragment) target;
        int i2 = RecordFragment.TAB_RECORD_INDEX;
        // Shows tab index 0; OnboardingClickListener type 2 shows index 1.
        recordFragment.switchTab(0);
                break;

            default:
                SettingFragment settingFragment = (SettingFragment) target;
        int i3 = SettingFragment.INITIAL_VALUE;
                // The picker opens only from MainActivity while its record tab reports idle;
                // otherwise the click is ignored.
                if (settingFragment.getActivity() instanceof MainActivity
                        && ((MainActivity) settingFragment.getActivity()).isRecordTabIdle()) {
                    EventReporter.reportEventWithTwoValues("normal_page","settings_page","sampling_rate","interaction","click");

                    SettingDialog.Builder sampleRateDialog = new SettingDialog.Builder(settingFragment.getActivity());
                    ArrayList<SettingItem> items = new ArrayList<>();
                    // The first entry is a default-constructed item, so the rates occupy positions
                    // 1 to 5, from 48000 down to 8000 Hz.
                    items.add(new SettingItem());
                    items.add(new SettingItem(48000, "48kHz"));
                    items.add(new SettingItem(44100, "44kHz"));
                    items.add(new SettingItem(22050, "22kHz"));
                    items.add(new SettingItem(16000, "16kHz"));
                    items.add(new SettingItem(8000, "8kHz"));
                    sampleRateDialog.items = items;
                    // The stored index marks the highlighted row, so it is read against this list
                    // order; reordering the entries changes which rate appears selected.
                    sampleRateDialog.selectedPosition = RecordUtils.getSampleRateIndex();
                    sampleRateDialog.itemListener = new DialogConfirmListener(settingFragment);
                    sampleRateDialog.title = settingFragment.getActivity().getString(R.string.setting_sample_rate_title);
                    sampleRateDialog.activity = settingFragment.getActivity();
                    sampleRateDialog.create().show();
                }
                break;
        }
    }

    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
