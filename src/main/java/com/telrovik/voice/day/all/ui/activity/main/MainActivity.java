package com.telrovik.voice.day.all.ui.activity.main;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.AppUpdateKt;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.StatusBarUtils;
import com.telrovik.voice.day.all.view.NoScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.dialog3.UpgradeDialogFragment;
import app.misc.dispatch.ActionDispatcher;
import app.misc.dispatch.ViewAlphaUpdater;
import app.receiver.MainActivityReceiver;
import app.receiver.MainActivityScreenReceiver;
import helpers.AppUtils;

/**
 * The main screen: three tabs (record, listen, settings) in a pager that the finger cannot swipe,
 * chosen from the bottom bar. On the first visits a hint over the record tab (placeholderView)
 * pulses whenever the user comes back to the device, until it is tapped away.
 */
public class MainActivity extends BaseActivity {
    public static final int TAB_RECORD = 0;
    public static final int TAB_LISTEN = 1;
    public static final int TAB_SETTING = 2;
    public static final int REQUEST_RECORD_PERMISSIONS = 1001;
    /** Record tab states, as the recording fragments keep them. */
    public static final int STATE_RECORDING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_IDLE = 3;

    /** The main screen alive now, or null. */
    public static MainActivity instance;

    public NoScrollViewPager viewPager;
    public final List<Fragment> fragments = new ArrayList<>();
    public WeakReference<RecordFragment> recordFragmentRef;
    public WeakReference<ListenFragment> listenFragmentRef;
    public WeakReference<SettingFragment> settingFragmentRef;
    public TextView[] tabViews;
    public int currentTab = TAB_RECORD;
    /** The hint over the record tab; null once removed. */
    public View placeholderView;
    public MainActivityReceiver hintReceiver;
    public MainActivityScreenReceiver screenReceiver;
    public long lastSubscribeClick;

    /** Fades the view out and in twice to draw the eye to it. */
    public static void pulseView(MainActivity activity, View view) {
        if (activity == null || view == null || activity.isFinishing()) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
        animator.setDuration(800L);
        animator.setRepeatCount(1);
        animator.addUpdateListener(new ViewAlphaUpdater(view));
        animator.start();
    }

    /** Takes the hint off the screen for good. */
    public static void removeStatusBarView(MainActivity activity) {
        if (activity == null || activity.placeholderView == null) {
            return;
        }
        View hint = activity.placeholderView;
        activity.placeholderView = null;
        if (hint.getParent() instanceof ViewGroup) {
            ((ViewGroup) hint.getParent()).removeView(hint);
        }
        SharedPrefs.getInstance().putBoolean("key_main_hint_shown", true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved language applies before any view is inflated.
        AppUtils.updateLanguage(this);
        instance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, Color.WHITE, true);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.main_pager);
        Fragment restoredRecord = findPagerFragment(TAB_RECORD);
        Fragment restoredListen = findPagerFragment(TAB_LISTEN);
        Fragment restoredSetting = findPagerFragment(TAB_SETTING);
        RecordFragment recordFragment = restoredRecord instanceof RecordFragment
                ? (RecordFragment) restoredRecord : new RecordFragment();
        ListenFragment listenFragment = restoredListen instanceof ListenFragment
                ? (ListenFragment) restoredListen : new ListenFragment();
        SettingFragment settingFragment = restoredSetting instanceof SettingFragment
                ? (SettingFragment) restoredSetting : new SettingFragment();
        recordFragmentRef = new WeakReference<>(recordFragment);
        listenFragmentRef = new WeakReference<>(listenFragment);
        settingFragmentRef = new WeakReference<>(settingFragment);
        fragments.clear();
        fragments.add(recordFragment);
        fragments.add(listenFragment);
        fragments.add(settingFragment);
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));

        tabViews = new TextView[]{findViewById(R.id.main_tab_record), findViewById(R.id.main_tab_listen),
                findViewById(R.id.main_tab_setting)};
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(TAB_RECORD);

        placeholderView = findViewById(R.id.main_hint);
        if (SharedPrefs.getInstance().getBoolean("key_main_hint_shown", false)) {
            removeStatusBarView(this);
        } else {
            placeholderView.setOnClickListener(v -> new ActionDispatcher(this, 0).call());
        }

        hintReceiver = new MainActivityReceiver(this);
        screenReceiver = new MainActivityScreenReceiver(this);
        registerLocalReceiver(hintReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        registerLocalReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));

        AppUpdateKt.checkForUpdate(this);
        showUpgradeDialogIfDue();
        // The dialog of a current promotion (FestivalDialogActivity), within its show limit.
        com.github.dranorix.beans.ResponseFestival festival = app.festival2.FestivalHelper.getDialogFestival();
        if (festival != null) {
            com.telrovik.voice.day.all.App.postDelayed(new app.support4.TaskRunner(this, festival, 0), 1000L);
        }
    }

    /**
     * The app's own upgrade prompt (from the remote config, UpgradeDialogFragment.parseConfig):
     * shown when it names a newer version than this one; a forced upgrade (mode "3") every time,
     * else at most once a day.
     */
    public void showUpgradeDialogIfDue() {
        int installed = 0;
        try {
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (UpgradeDialogFragment.versionCode <= installed) {
            return;
        }
        boolean forced = "3".equals(UpgradeDialogFragment.mode);
        long lastShown = SharedPrefs.getInstance().getLong("UPGRADE_LAST_SHOW", 0L);
        if (!forced && System.currentTimeMillis() - lastShown < 24L * 60 * 60 * 1000) {
            return;
        }
        UpgradeDialogFragment.showUpgradeDialog(this, null);
    }

    /** The page fragment the pager's fragment manager kept from before a recreation, or null. */
    private Fragment findPagerFragment(int position) {
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
    }

    private void registerLocalReceiver(android.content.BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /** Shows tab index and marks its bottom entry. */
    public void selectTab(int index) {
        currentTab = index;
        viewPager.setCurrentItem(index, false);
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
            tabViews[i].setTextColor(i == index ? Color.parseColor("#E5484D") : Color.parseColor("#666666"));
        }
    }

    /**
     * Asks for what recording needs (the microphone, and notifications for the recording's
     * notice); true when all of it is granted already.
     */
    public boolean requestRecordPermissions() {
        List<String> missing = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.RECORD_AUDIO);
        }
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_RECORD_PERMISSIONS);
        return false;
    }

    /** The record tab's state: 1 recording, 2 paused, 3 idle (also when nothing records yet). */
    public int getRecordTabState() {
        RecordFragment recordFragment = recordFragmentRef == null ? null : recordFragmentRef.get();
        if (recordFragment == null) {
            return STATE_IDLE;
        }
        if (recordFragment.currentTab == 1) {
            VTTFragment vtt = recordFragment.vttFragment == null ? null : recordFragment.vttFragment.get();
            return vtt == null ? STATE_IDLE : vtt.recordState;
        }
        RecorderFragment recorder = recordFragment.recorderFragment == null ? null : recordFragment.recorderFragment.get();
        return recorder == null ? STATE_IDLE : recorder.recordState;
    }

    public boolean isRecordTabIdle() {
        return getRecordTabState() == STATE_IDLE;
    }

    /**
     * Guards the subscribe offer against a double tap: true (handled, open nothing) when the
     * offer was asked for less than a second ago.
     */
    public boolean clickFirstItem() {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = now - lastSubscribeClick < 1000L;
        lastSubscribeClick = now;
        return repeated;
    }

    /** The recording notification's tap (RecordEnterActivity, extra key_name) brings the record tab back. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.hasExtra("key_name") && viewPager != null) {
            selectTab(TAB_RECORD);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(hintReceiver);
            unregisterReceiver(screenReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (instance == this) {
            instance = null;
        }
    }

    public static final class MainPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            // The fragments load lazily on their user-visible hint (BaseLazyFragment).
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
