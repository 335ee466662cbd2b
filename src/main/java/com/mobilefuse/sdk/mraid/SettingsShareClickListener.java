package com.mobilefuse.sdk.mraid;

import android.content.Intent;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;

import app.stats5.EventReporter;

/**
 * The app's own click handler (merged class); type 1: the share row of the settings tab offers
 * the app's store link through the system share sheet.
 */
public final class SettingsShareClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public SettingsShareClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            default: {
                SettingFragment fragment = (SettingFragment) target;
                if (fragment.getActivity() == null) {
                    return;
                }
                EventReporter.reportEventWithTwoValues("normal_page", "settings_page", "share", "interaction", "click");
                String link = "https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.app_name) + " " + link);
                try {
                    fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.setting_row_share)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
