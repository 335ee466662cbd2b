package com.telrovik.voice.day.all.ui.activity.more.about;

import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.widget.TextView;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.utils.StatusBarUtils;

import app.dialog2.AppNameLongClickListener;
import ui.ActionClickListener;
import ui.PrivacyClickListener;

/**
 * The About screen of the settings tab: the app's name and version, the privacy policy and the
 * privacy choices (the latter only where a consent form is set up).
 */
public class MenuAboutActivity extends BaseActivity {
    public TextView appNameText;
    public TextView versionText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_about;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, Color.WHITE, true);
    }

    @Override
    public void initView() {
        findViewById(R.id.about_back).setOnClickListener(v -> onBackPressed());
        appNameText = findViewById(R.id.about_app_name);
        versionText = findViewById(R.id.about_version);
        appNameText.setOnLongClickListener(new AppNameLongClickListener(this));
        String versionName = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionText.setText(getString(R.string.about_version, versionName));
        findViewById(R.id.about_privacy_policy).setOnClickListener(new PrivacyClickListener(this, 0));
        findViewById(R.id.about_privacy_settings).setOnClickListener(new ActionClickListener(this, 0));
    }
}
