/*
 * Shows the playback screen for one Record passed in the intent extra "key_record", and leaves at
 * once if it is missing. The play/pause, seek bar, rewind, forward and label listeners all share
 * one object built in onActivityCreate. Any player that is already running is released, and then
 * the toggle is clicked once. The record's labels are loaded from the database, and native and
 * full-screen ads are requested. onPause pauses the shared RecordPlayer, and onDestroy releases it
 * and the ads. When a child screen returns under request 291, the record is reloaded from the
 * database or the screen closes, depending on the returned operate code.
 */
package com.telrovik.voice.day.all.ui.activity.play;

import helpers.AppUtils;

import appupdate.ActionClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.dranorix.utils.ScreenUtils;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.LabelDao;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.greendao.RecordDao;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.utils.StatusBarUtils;
import com.telrovik.voice.day.all.view.ProgressView;
import com.telrovik.voice.day.all.view.waveView.PlayView;

import java.util.List;

import app.player.listeners.MultiActionClickListener;
import app.ads.tasks.ClickActionListener;
import app.player.listeners.ForwardClickListener;
import app.player.listeners.PlayPauseClickListener;

import app.db.manager.DbManager;

import app.play.PlayProgressListener;

import events.RefreshEvent;

import app.ad.state.FullAdState;
import app.ad.state.NativeAdState;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.greendao.query.QueryBuilder;

import appupdate.MultiClickListener;
import app.player.listeners.RewindClickListener;

import app.stats5.EventReporter;

import ads.loader.AdManager;

import com.applovin.exoplayer2.a.o00000O0_2;

import org.apache.commons.base.BaseActivity;

/**
 * 播放页面布局lyt_activity_play
 */
public class PlayActivity extends BaseActivity {
    /**
     * Set from the intent. It is replaced by a fresh database copy when onActivityResult gets
     * operate code 2.
     */
    public Record currentRecord;

    public float playbackSpeed = 1.0f;

    //更多/关闭按钮
    public TextView moreButton;

    public View shareButton, closeButton;

    //回退按钮
    public ImageView backButton;

    //快进按钮
    public ImageView playButton;

    //播放总时长/当前时间
    public TextView currentTimeText, totalTimeText;

    //进度控制
    public ProgressView seekBar;

    //播放/暂停按钮
    public ImageView toggleButton;

    /**
     * Record duration in milliseconds. It is the seek bar maximum and, divided by 1000, the
     * seconds passed to formatTime.
     */
    public int duration;

    //标题设置
    public TextView titleText;

    //语音动画控制
    public PlayView playView;

    public ImageView menuButton;

    //播放下一首按钮
    public ImageView nextButton;

    public static final int DEFAULT_FLAG = 0;

    public NativeAdState nativeAd;

    /**
     * Created only when the main screen's record tab state is 3. Otherwise it stays null when
     * handed to destroyFullAd.
     */
    public FullAdState fullScreenAd;

    public Toast toast;

    /**
     * Takes whole seconds and returns a "MM:SS" string, with minutes taken modulo 100. For
     * example, 125 gives 125/60 = 2 and 125%60 = 5, which prints as "02:05".
     */
    public final String formatTime(int timeMillis) {
        int s = (timeMillis / 60) % 100;
        int m = timeMillis % 60;
        String sTime = s < 10 ? "0" + s : s + "";
        String mTime = m < 10 ? "0" + m : m + "";
        return String.format("%s:%s", sTime, mTime);
    }

    /**
     * Started near the end of onActivityCreate, and interrupted in onDestroy if still alive.
     */
    public Thread workerThread;

    @Override
    public final void beforeSuperOnCreate(Bundle savedInstanceState) {
        super.beforeSuperOnCreate(savedInstanceState);
        // The theme is applied before super.onCreate, so that it is in place before any view is
        // inflated.
        setTheme(R.style.Theme2Activity);
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarStyle(this, Color.WHITE, true);
        AppUtils.updateLanguage(this);
        setContentView(R.layout.lyt_activity_play);
        currentRecord = (Record) getIntent().getSerializableExtra("key_record");
        // With no record, the screen backs out before any view is looked up. That is why onPause
        // and onDestroy null-check toggleButton and playView.
        if (currentRecord == null) {
            onBackPressed();
            return;
        }
        duration = (int) currentRecord.getDuration();

        backButton = findViewById(R.id.btn_back);
        playButton = findViewById(R.id.btn_forward);
        nextButton = findViewById(R.id.btn_next);

        toggleButton = findViewById(R.id.btn_play);

        seekBar = findViewById(R.id.seekbar);

        currentTimeText = findViewById(R.id.text_time);
        totalTimeText = findViewById(R.id.text_duration);

        playView = findViewById(R.id.label_container);

        menuButton = findViewById(R.id.btn_more);
        closeButton = findViewById(R.id.btn_close);
        titleText = findViewById(R.id.text_small_title);
        moreButton = findViewById(R.id.btn_float_more);
        shareButton = findViewById(R.id.btn_share);

        // Name and type are joined with no separator.
        titleText.setText(currentRecord.getName() + currentRecord.getType());

        closeButton.setOnClickListener(new ActionClickListener(this, 1));
        menuButton.setOnClickListener(new MultiClickListener(this, 1));

        seekBar.setMax(duration);
        currentTimeText.setText("00:00");
        totalTimeText.setText(formatTime((int) (duration / 1000)));

        // This one instance is shared by every playback control listener below, so they all act on
        // the same state.
        o00000O0_2 mAudioPlayAnimationEnable = new o00000O0_2(this);

        toggleButton.setOnClickListener(new PlayPauseClickListener(this, mAudioPlayAnimationEnable));

        PlayProgressListener listener=new PlayProgressListener(this, mAudioPlayAnimationEnable);
        seekBar.setListener(listener);

        backButton.setOnClickListener(new RewindClickListener(this, mAudioPlayAnimationEnable));

        playButton.setOnClickListener(new ForwardClickListener(this, mAudioPlayAnimationEnable));

        nextButton.setOnClickListener(new MultiActionClickListener(this, 0));

        moreButton.setOnClickListener(new ClickActionListener(this, 1));

        shareButton.setOnClickListener(new com.github.dranorix.activity.FloatingActionClickListener(this, 2));

        // A player that is still playing gets its progress listener detached and is released
        // before this screen starts its own playback.
        if (RecordPlayer.getInstance().isPlayingNow()) {
            RecordPlayer.getInstance().progressListener=null;
            RecordPlayer.getInstance().release();
        }
        // Runs the toggle's click handler once on open, as if it had been tapped.
        toggleButton.performClick();

        // Sets the wave view to a third of the screen height, for example 640 px on a 1920 px
        // screen. The cast requires its parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playView.getLayoutParams();
        params.height = ScreenUtils.getScreenHeight(this) / 3;
        playView.setLayoutParams(params);

        //标签底部
        DbManager.getInstance();
        LabelDao labelDao = DbManager.daoSession.labelDao;
        QueryBuilder labelQuery = labelDao.queryBuilder();
        labelQuery.where(LabelDao.Properties.RecordId.eq(currentRecord.getId()));
        labelQuery.orderAsc(LabelDao.Properties.Position);
        List labels = labelQuery.list();
        // Labels belong to this record and are ordered by position. The view is only given them
        // when at least one exists.
        if (labels.size() > 0) {
            playView.setLabels(labels);
        }
        playView.setLabelListener(new com.applovin.impl.mediation.debugger.ui.a.PlayViewLabelListener(this, mAudioPlayAnimationEnable));
        EventReporter.reportEventWithTwoValues("normal_page", "play_page", "page", "interaction", "display");

        workerThread = new Thread(new com.google.firebase.messaging.AdSdkTask(this,9));
        workerThread.start();
        RelativeLayout adLayout = findViewById(R.id.ad_layout);
        nativeAd = new NativeAdState();
        nativeAd.init("normalNative_mix", adLayout);
        AdManager.showNativeAd(this, nativeAd, null);


        //按照规则显示插屏
        MainActivity mainInstance = MainActivity.instance;
        if (mainInstance != null) {
            int currentTabState = mainInstance.getRecordTabState();
            if (currentTabState == 0x00000003) {
                if (fullScreenAd==null){
                    fullScreenAd = new FullAdState();
                }
                fullScreenAd.init("play_full_mix", true, null);
                AdManager.showFullAd(this, fullScreenAd);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 291 with RESULT_OK and non-null data is handled; anything else is ignored.
        if (requestCode == 291 && data != null && resultCode == RESULT_OK) {
            RecordInfo info = (RecordInfo) data.getSerializableExtra("key_record_info");
            // Code 2 refreshes lists and reloads the record, code 1 closes the screen and
            // refreshes, and code 4 only closes. Any other code does nothing.
            switch (info.operateCode) {
                case 0x00000002:
                    EventBus.getDefault().post(new RefreshEvent());
                    if (currentRecord != null) {
                        DbManager.getInstance();
                        RecordDao recordDao = DbManager.daoSession.recordDao;
                        QueryBuilder recordQuery = recordDao.queryBuilder();
                        recordQuery.where(RecordDao.Properties.Id.eq(currentRecord.getId()));
                        // unique() returns null when no row has this id, and then the old record
                        // and title are kept.
                        Record record = (Record) recordQuery.build().unique();
                        if (record != null) {
                            currentRecord = record;
                            titleText.setText(currentRecord.getName() + currentRecord.getType());
                        }
                    }
                    break;
                case 0x00000001:
                    finish();
                    EventBus.getDefault().post(new RefreshEvent());
                    break;
                case 0x00000004:
                    finish();
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When mForPoxy is set, all cleanup below is skipped. The same check also guards onPause
        // and onResume.
        if (mForPoxy) {
            return;
        }
        if (playView != null && playView.playBean != null) {
            playView.playBean = null;
        }

        if (workerThread != null && workerThread.isAlive()) {
            workerThread.interrupt();
        }
        // Releases the shared singleton player, so playback does not outlive this screen.
        RecordPlayer.getInstance().release();


        AdManager.destroyNativeAd(nativeAd);
        AdManager.destroyFullAd(fullScreenAd);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mForPoxy) {
            return;
        }
        // Playback pauses whenever the screen leaves the foreground, and the toggle icon is reset
        // to play.
        RecordPlayer.getInstance().pause();
        if (toggleButton != null)
            toggleButton.setImageResource(R.mipmap.ic_play);
    }



    @Override
    public final void onResume() {
        super.onResume();
        if (mForPoxy) {
            return;
        }
        // Checked on every resume, so the ads are destroyed as soon as pro status is seen.
        if (App.checkProStatus()) {
            AdManager.destroyNativeAd(nativeAd);
            AdManager.destroyFullAd(fullScreenAd);
        }
    }



}
