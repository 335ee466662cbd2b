package com.telrovik.voice.day.all.ui.activity;

import android.content.Intent;
import android.graphics.Color;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.guide.GuideActivity;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.StatusBarUtils;

import app.ads.tasks.TaskDispatchRunnable;

/**
 * The launcher: shows the app's mark for a moment, then the guide on the first run (until the
 * guide sets key_app_splash), else the main screen.
 */
public class SplashActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /** How long the mark shows before the main screen opens. */
    public static final long SPLASH_DELAY_MILLIS = 1000L;

    public TaskDispatchRunnable openMainTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, Color.WHITE, true);
    }

    @Override
    public void initView() {
        if (!SharedPrefs.getInstance().getBoolean("key_app_splash", false)) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        openMainTask = new TaskDispatchRunnable(this, 4);
        App.postDelayed(openMainTask, SPLASH_DELAY_MILLIS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (openMainTask != null && !isChangingConfigurations()) {
            App.mUiHandler.removeCallbacks(openMainTask);
        }
    }
}
