package com.telrovik.voice.day.all.ui.activity.more.about;

import android.graphics.Color;
import android.widget.TextView;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.utils.StatusBarUtils;

/**
 * The privacy choices: what the app collects and how to change the consent given. Opened from
 * About only while a consent form is set up (ConsentConfig).
 */
public class AboutPrivacyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_privacy;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, Color.WHITE, true);
    }

    @Override
    public void initView() {
        findViewById(R.id.about_privacy_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.about_privacy_text)).setText(R.string.about_privacy_text);
    }
}
