/*
 * Saves the keep-screen-on switch state under a key from TextTable.toText and reports an open or
 * close click event. When the switch is turned on, it also adds the keep-screen-on window flag to
 * MainActivity.instance, but only if that instance exists and its record tab state is 1.
 */
package com.telrovik.voice.day.all.ui.fragment.setting;

import android.widget.CompoundButton;

import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import app.stats5.EventReporter;
import app.codec.TextTable;

public final class ScreenOnCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPrefs.getInstance().putBoolean(TextTable.toText(-29386006943466L), isChecked);

        EventReporter.reportEventWithTwoValues("normal_page", "settings_page", isChecked ? "screen_on_open" : "screen_on_close", "interaction", "click");

        if (isChecked) {
            MainActivity am = MainActivity.instance;
            if (am != null && am.getRecordTabState() == 1) {
                // 保持屏幕常亮
                am.getWindow().addFlags(128);
            }
        }
    }
}
