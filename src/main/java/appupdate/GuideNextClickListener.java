package appupdate;

import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.guide.GuideActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.Objects;

import app.codec.TextTable;
import app.controller.CallbackDispatcher;
import app.stats5.EventReporter;
import settings.SettingItem;

/**
 * Click handler of two screens; type picks the branch and the runtime class of target.
 * 0: the guide's first page goes on to the second page. 1: the recordings list's add button
 * opens the record tab. Anything else: the settings row of the
 * audio quality opens its dialog (only while the record tab is idle).
 */
public final class GuideNextClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GuideNextClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GuideActivity activity = (GuideActivity) target;
                Objects.requireNonNull(activity);
                if (activity.viewPager != null) {
                    activity.viewPager.setCurrentItem(1);
                    EventReporter.reportEventWithTwoValues("normal_page", "guide_page", "guide_page_2", "interaction", "display");
                }
                break;

            case 1: {
                // The add button of the recordings list leads to the record tab to make one.
                ListenFragment listenFragment = (ListenFragment) target;
                if (listenFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) listenFragment.getActivity()).selectTab(MainActivity.TAB_RECORD);
                }
                break;
            }

            default:
                SettingFragment settingFragment = (SettingFragment) target;
                // The quality is fixed while a recording runs, as for the other audio settings.
                if (!(settingFragment.getActivity() instanceof MainActivity
                        && ((MainActivity) settingFragment.getActivity()).isRecordTabIdle())) {
                    break;
                }
                EventReporter.reportEventWithTwoValues("normal_page", "settings_page", "audio_quality", "interaction", "click");

                SettingDialog.Builder qualityDialog = new SettingDialog.Builder(settingFragment.getActivity());
                ArrayList<SettingItem> items = new ArrayList<>();
                // The levels and names of the quality row in SettingFragment.
                items.add(new SettingItem(1, settingFragment.getString(R.string.setting_quality_hifi)));
                items.add(new SettingItem(2, settingFragment.getString(R.string.setting_quality_high)));
                items.add(new SettingItem(3, settingFragment.getString(R.string.setting_quality_medium)));
                items.add(new SettingItem(4, settingFragment.getString(R.string.setting_quality_low)));
                qualityDialog.items = items;
                qualityDialog.selectedPosition = SharedPrefs.getInstance().getInt(TextTable.toText(-28539898386154L), 2);
                qualityDialog.itemListener = new CallbackDispatcher(settingFragment, 0);
                qualityDialog.title = settingFragment.getString(R.string.audio_quality);
                qualityDialog.activity = settingFragment.getActivity();
                qualityDialog.create().show();
                break;
        }
    }
}
