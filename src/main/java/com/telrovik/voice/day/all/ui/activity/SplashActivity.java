package com.telrovik.voice.day.all.ui.activity;

import android.content.Intent;
import android.graphics.Color;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.guide.GuideActivity;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.StatusBarUtils;

import android.view.View;

import com.telrovik.voice.day.all.platform.open.BaseOpenUtils;

import ads.loader.AdManager;
import ads.tracking.AdDisplayHelper;
import ads.tracking.AdLoadListener;
import app.ads.tasks.TaskDispatchRunnable;
import app.ads2.AdDispatcher;
import app.ads2.BaseAdLoader;

/**
 * The launcher: shows the app's mark for a moment, then the guide on the first run (until the
 * guide sets key_app_splash), else the main screen.
 */
public class SplashActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /** How long the mark shows before the main screen opens. */
    public static final long SPLASH_DELAY_MILLIS = 1000L;

    /** The app-open ad of a later start (sources OpenAdmob, OpenMax, OpenMintegral). */
    public static final String OPEN_AD_PLACEMENT = "open_mix";

    public TaskDispatchRunnable openMainTask;
    public AdDispatcher openAd;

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
        loadOpenAd();
    }

    /**
     * Not for a subscriber (canShowAd checks the purchase): an app-open ad that loads before the
     * main screen opens holds it back, is shown over the mark, and the main screen opens when the
     * ad is dismissed. A failed or late ad leaves the timer to open the main screen.
     */
    private void loadOpenAd() {
        if (!AdManager.canShowAd(this, OPEN_AD_PLACEMENT, false)) {
            return;
        }
        openAd = new AdDispatcher(this, OPEN_AD_PLACEMENT);
        openAd.loader = new AdLoadListener() {
            @Override
            public void onAdRendered(BaseAdLoader loader, View view) {
                if (!(loader instanceof BaseOpenUtils) || isFinishing()) {
                    return;
                }
                App.mUiHandler.removeCallbacks(openMainTask);
                AdDisplayHelper.showAd(SplashActivity.this, OPEN_AD_PLACEMENT);
                // A splash-type ad (Mintegral) is shown inside this page; the others open their own.
                ((BaseOpenUtils) loader).setAdLayout(findViewById(android.R.id.content));
                ((BaseOpenUtils) loader).show();
            }

            @Override
            public void onAdDismissed() {
                if (!isFinishing()) {
                    openMainTask.run();
                }
            }

            @Override
            public void onAdFailed() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
            }
        };
        openAd.loadAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (openMainTask != null && !isChangingConfigurations()) {
            App.mUiHandler.removeCallbacks(openMainTask);
        }
        if (openAd != null) {
            openAd.cancel();
        }
    }
}
