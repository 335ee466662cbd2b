/*
 * Handles four more clicks by integer type, casting the target the way MultiClickListener does.
 * The clicks finish the guide, leave the listen list's edit mode, open the second record tab, and
 * open the format picker from settings. Any type above 2 reaches the format branch.
 */
package appupdate;

import app.data.DialogCancelListener;

import android.content.Intent;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.guide.GuideActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import app.stats5.EventReporter;
import settings.SettingItem;

import java.util.ArrayList;
import java.util.Objects;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GuideActivity activity = (GuideActivity) target;
                int i = GuideActivity.START_PAGE;
        Objects.requireNonNull(activity);

                // Unlike MultiClickListener type 0, there is no pro check here: every click saves
                // key_app_splash and leaves the guide, and set_sub_user_nature chooses the
                // subscribe page over the main screen.
                SharedPrefs.getInstance().putBoolean("key_app_splash", true);
                boolean in_start_ui_pro = SharedPrefs.getInstance().getBoolean("set_sub_user_nature",false);
                if (in_start_ui_pro) {
                    UserSubscribeHelper.openSubscribePage(activity, true, "S_START_SUB", "start_page_pro");
                    activity.overridePendingTransition(2130772002, 2130772001);
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                break;

            case 1:
                ListenFragment listenFragment = (ListenFragment) target;
                // Leaves edit mode by undoing the four view changes made by MultiClickListener
                // type 2; the adapter may be null, but the views are used without checks and must
                // already exist.
                if (listenFragment.adapter != null) {
                    listenFragment.adapter.setEditMode(false);
                }
                listenFragment.placeholderView.setVisibility(View.GONE);
                listenFragment.searchButton.setVisibility(View.VISIBLE);
                listenFragment.editButton.setVisibility(View.GONE);
                listenFragment.bottomView.setVisibility(View.GONE);
                break;

            case 2:
                RecordFragment recordFragment = (RecordFragment) target;
        int i1 = RecordFragment.TAB_RECORD_INDEX;
        recordFragment.switchTab(1);

                // Stores key_has_to_vtt as true in the same click that hides the divider beside
                // this tab.
                SharedPrefs.getInstance().putBoolean("key_has_to_vtt", true);
                recordFragment.vttTabDivider.setVisibility(View.GONE);
                break;

            default:
                SettingFragment settingFragment = (SettingFragment) target;
        int i2 = SettingFragment.INITIAL_VALUE;
                // Same gate as the sample-rate picker: outside MainActivity, or when the record
                // tab is not idle, the click ends here.
                if (!(settingFragment.getActivity() instanceof MainActivity
                        && ((MainActivity) settingFragment.getActivity()).isRecordTabIdle())) {
                    break;
                }

                EventReporter.reportEventWithTwoValues("normal_page","settings_page","format","interaction","click");

                SettingDialog.Builder formatDialog =
                        new SettingDialog.Builder(settingFragment.getActivity());
                ArrayList<SettingItem> list = new ArrayList<>();
                list.add(new SettingItem(16, "WAV"));
                list.add(new SettingItem(17, "AAC"));
                formatDialog.items = list;
                // The index from RecordUtils.getFormatIndex is matched against these two rows,
                // with WAV at position 0 and AAC at position 1.
                formatDialog.selectedPosition = RecordUtils.getFormatIndex();
                formatDialog.itemListener = new DialogCancelListener(settingFragment, 1);
                formatDialog.title = settingFragment.getString(R.string.setting_format_title);
                formatDialog.activity = settingFragment.getActivity();
                formatDialog.create().show();
                break;
        }
    }

    public OnboardingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
