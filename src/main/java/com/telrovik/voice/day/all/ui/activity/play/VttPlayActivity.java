/*
 * Plays a saved recording while showing its transcript, with the spoken part highlighted and
 * clickable label markers. onActivityCreate loads the record from the intent and its text segments
 * from the database, wires the controls and starts playback through the play button. The player
 * listeners are expected to call updateSubtitle with the current position, which recolors the
 * text, redraws the markers and scrolls forward. The record, segment list, cached marker drawable
 * and last line seen are fields shared between these calls, and pausing or destroying the screen
 * stops the shared RecordPlayer.
 */
package com.telrovik.voice.day.all.ui.activity.play;

import helpers.AppUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.callbacks.VttProgressCallback;
import com.github.dranorix.utils.ScreenUtils;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.greendao.RecordDao;
import com.telrovik.voice.day.all.greendao.VttTextDao;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.dialog.DeleteDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.utils.StatusBarUtils;
import com.telrovik.voice.day.all.view.ProgressView;

import java.util.ArrayList;

import app.player.listeners.MoreNewsClickListener;
import app.player.listeners.VttForwardClickListener;
import app.player.listeners.VttPlayPauseClickListener;
import app.player.listeners.LabelRemoveAction;
import app.player.listeners.VttSpeedOrAboutClick;
import app.player.listeners.LabelOrFeedbackClick;
import app.player.listeners.VttRewindClickListener;

import app.db.gen.VttText;

import app.play.VttProgressListener;

import events.RefreshEvent;

import org.greenrobot.greendao.query.QueryBuilder;

import app.db.manager.DbManager;

import app.ad.state.FullAdState;
import app.ad.state.NativeAdState;

import span.MarkerSpan;

import app.inappreview.SettingsClickListener;

import app.play.ProgressRequest;

import app.stats5.EventReporter;

import org.greenrobot.eventbus.EventBus;

import ads.loader.AdManager;

import org.apache.commons.base.BaseActivity;

public class VttPlayActivity extends BaseActivity {
    public static final int DEFAULT_LINE = 0;
    public ImageView rewindButton;
    public ImageView replayButton;
    public ImageView forwardButton;
    public ImageView playButton;
    public TextView timeText;
    public TextView durationText;
    public ProgressView progressView;
    public Record record;
    public ArrayList<VttText> vttTexts;
    public int duration;
    public String fullText;
    public TextView subtitleText;
    public ScrollView scrollView;
    public View actionButton;
    public TextView titleText;
    public NativeAdState nativeAdState;
    public FullAdState fullAdState;
    public TextView speedText;
    /**
     * Built on the first marker drawn and then reused for every later marker and refresh.
     */
    public Drawable markerDrawable;
    public Toast toast;
    public float playbackSpeed = 1f;
    /**
     * Starts at -1 so the first updateSubtitle call always counts as a line change and may scroll.
     */
    public int lastLine = -1;
    public View toggleContainer;

    @Override
    public final void beforeSuperOnCreate(Bundle savedInstanceState) {
        super.beforeSuperOnCreate(savedInstanceState);
        setTheme(R.style.BaseCustom);
    }

    /**
     * Takes whole seconds and gives two zero-padded fields: (second / 60) % 100, then second % 60.
     * For example, 125 gives "02:05". The first field wraps at 100, so 6000 seconds gives "00:00".
     */
    public final String formatTime(int second) {
        int hrs = (second / 60) % 100;
        int sec = second % 60;


        return String.format("%s:%s",
                hrs < 10 ? "0" + hrs : hrs,
                sec < 10 ? "0" + sec : sec);
    }

    /**
     * Rebuilds the whole subtitle on each call. Segments whose sequence is at or below position
     * count as spoken, and their lengths add up to finalEndIndex. For example, segments of lengths
     * 5, 7 and 4 with sequences 0, 3 and 6 at position 4 give finalEndIndex 12. The text before
     * that offset gets one color and the rest another.
     */
    public final void updateSubtitle(int position) {
        if (vttTexts != null && subtitleText != null) {
            StringBuilder stringBuilder = new StringBuilder();
            int finalEndIndex = 0;
            ArrayList<ProgressRequest> m;
            m = new ArrayList<>();
            // Running character offset of each segment's start in fullText; a marker is recorded
            // for each segment flagged isFinal.
            int start = 0;
            for (VttText item : vttTexts) {
                if (item.isFinal) {//判断是否需要设置标记
                    ProgressRequest mrk = new ProgressRequest(item, start);
                    m.add(mrk);
                }
                start += item.getLength();

                if (position >= item.sequence) {
                    finalEndIndex += item.getLength();
                }

                stringBuilder.append(item.text);
            }
            fullText = stringBuilder.toString();

            SpannableString spannableString = new SpannableString(fullText);
            ForegroundColorSpan infosp = new ForegroundColorSpan(getResources().getColor(R.color.colorSubTitle));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.colorTextSub));
            // The two color spans meet at finalEndIndex, so each character gets exactly one color.
            // When no segment has started yet, the first span is empty.
            spannableString.setSpan(infosp, 0, finalEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan2, finalEndIndex, fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //给设置标记
            for (ProgressRequest r : m) {
                if (markerDrawable == null) {
                    Drawable alertDrawable = getResources().getDrawable(R.drawable.ic_sub_mark);
                    // The marker is 16sp tall, and its width is 16/20 of that height. At 48px tall
                    // it is (int) 38.4 = 38px wide.
                    int textsize = (int) (ScreenUtils.sp2px(this, 16));
                    int length = (int) (textsize * 16 / 20f);
                    alertDrawable.setBounds(0, 0, length, textsize);
                    markerDrawable = alertDrawable;
                }
                MarkerSpan gifImageSpan = new MarkerSpan(markerDrawable);
                // The marker and its click span cover the single character after the item's start.
                // A marker whose end would fall past fullText is skipped.
                if (r.index + 2 > fullText.length()) {
                    continue;
                }
                spannableString.setSpan(gifImageSpan, r.index + 1, r.index + 2, 1);

                // The anonymous span holds the activity through LabelSpan, because inside onClick
                // "this" is the span and not the activity.
                ClickableSpan span = new LabelSpan(VttPlayActivity.this) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //删除标记
                        if (!RecordPlayer.getInstance().isPlayingNow()) {
                            DeleteDialog.Builder builder = new DeleteDialog.Builder(VttPlayActivity.this);
                            builder.title = getString(R.string.title_remove);
                            // "this" here is the LabelSpan, and the action also gets the marker's
                            // request and the position captured for this rebuild.
                            builder.onConfirm = new LabelRemoveAction(this, r, position);
                            builder.build().show();
                        }
                    }
                };
                // The click span covers the same single character as the marker image, so tapping
                // the icon triggers the removal dialog.
                spannableString.setSpan(span, r.index + 1, r.index + 2, 1);
            }

            subtitleText.setText(spannableString);


            //自动滚动
            int line = subtitleText.getLayout().getLineForOffset(finalEndIndex);
            int endy = subtitleText.getLineHeight() * (line + 1);
            if (lastLine != line) {//不在同一行刷新
                lastLine = line;//记录当前行数 排除不必要的刷新
                int scrWidth = scrollView.getHeight() - ScreenUtils.dp2px(this, 48);
                if (endy > scrWidth) {
                    // Scrolling only moves forward: the view never jumps back above a position the
                    // user has already scrolled past.
                    if (endy - scrWidth > scrollView.getScrollY()) {
                        scrollView.scrollTo(0, endy - scrWidth);
                    }
                }
            }

        }
    }

    /**
     * The toast and its custom centered view are built on the first call, and later calls show
     * that same instance.
     */
    public final void showToast(String msg) {
        if (toast == null) {
            toast = new Toast(this);
            View toastView = LayoutInflater.from(this).inflate(R.layout.widget_toast, null);
            ((TextView) toastView.findViewById(R.id.text)).setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarStyle(this, Color.WHITE, true);
        AppUtils.updateLanguage(this);


        setContentView(R.layout.activity_play_vtt);

        // Without a serialized record under "key_record" the screen leaves at once, and none of
        // the setup below runs.
        record = (Record) getIntent().getSerializableExtra("key_record");
        if (record == null){
            onBackPressed();
        }else {
            // getInstance is called before the static daoSession is read, so the session exists
            // first. Segments are limited to this record and sorted by their Time column.
            DbManager.getInstance();
            VttTextDao vttTextDao = DbManager.daoSession.vttTextDao;
            QueryBuilder query = vttTextDao.queryBuilder();
            query.where(VttTextDao.Properties.RecordId.eq(record.getId()));
            query.orderAsc(VttTextDao.Properties.Time);
            vttTexts = (ArrayList<VttText>) query.list();
            duration = (int) record.getDuration();

            rewindButton = findViewById(R.id.btn_rewind);
            replayButton = findViewById(R.id.btn_replay);
            forwardButton = findViewById(R.id.btn_forward);
            playButton = findViewById(R.id.btn_play);
            progressView = findViewById(R.id.seekbar);

            // Each isFinal segment's sequence is multiplied by 1000 so its label sits on the
            // progress view in the same units as its max. That max is duration, which formatTime
            // receives divided by 1000.
            ArrayList<Integer> labels = new ArrayList<>();
            for (VttText item : vttTexts) {//判断是否需要设置标记
                if (item.isFinal) {
                    labels.add(item.sequence * 1000);
                }
            }
            progressView.setLabelPosition(labels);

            timeText = findViewById(R.id.tv_time);
            durationText = findViewById(R.id.tv_duration);
            subtitleText = findViewById(R.id.tv_subtitle);
            subtitleText.setTextIsSelectable(true);
            subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
            scrollView = findViewById(R.id.sv_vtt);
            toggleContainer = findViewById(R.id.toggle_container);
            titleText = findViewById(R.id.tv_title);
            speedText = findViewById(R.id.tv_speed);
            actionButton = findViewById(R.id.btn_action);
            titleText.setText(record.getName() + record.getType());

            toggleContainer.setOnClickListener(new MoreNewsClickListener(this,0));
            progressView.setMax(duration);
            timeText.setText(formatTime(0));
            durationText.setText(formatTime(duration / 1000));

            // One callback instance is shared by the play, seek, replay and forward handlers.
            VttProgressCallback networkChecker = new VttProgressCallback(this, 2);

            playButton.setOnClickListener(new VttPlayPauseClickListener(this, networkChecker));
            progressView.setListener(new VttProgressListener(this, networkChecker));
            rewindButton.setOnClickListener(new SettingsClickListener(this, 1));
            replayButton.setOnClickListener(new VttRewindClickListener(this, networkChecker, 0));
            forwardButton.setOnClickListener(new VttForwardClickListener(this, networkChecker));
            speedText.setOnClickListener(new VttSpeedOrAboutClick(this, 0));
            actionButton.setOnClickListener(new LabelOrFeedbackClick(this, 0));

            // A recording still playing from elsewhere is released, with its progress listener
            // cleared first, so the programmatic click below starts this record fresh.
            if (RecordPlayer.getInstance().isPlayingNow()) {
                RecordPlayer.getInstance().progressListener = null;
                RecordPlayer.getInstance().release();
            }
            playButton.performClick();

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            // The transcript area is fixed at a third of the screen height, and updateSubtitle's
            // scroll math depends on this height.
            params.height = ScreenUtils.getScreenHeight(this) / 3;
            scrollView.setLayoutParams(params);



            EventReporter.reportEventWithTwoValues("normal_page", "play_page", "page", "interaction", "display");

            RelativeLayout adContainer = findViewById(R.id.play_ad_container);
            nativeAdState = new NativeAdState();
            nativeAdState.init("normalNative_mix", adContainer);
            AdManager.showNativeAd(this, nativeAdState, null);

            //添加数据
            if (vttTexts != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (VttText item : vttTexts) {
                    stringBuilder.append(item.text);
                }
                fullText = stringBuilder.toString();
                subtitleText.setText(fullText);
            }



            MainActivity instance = MainActivity.instance;
            // The full-screen ad is only requested when the main screen exists and its record tab
            // state is 3.
            if (instance != null && instance.getRecordTabState() == 3) {
                if (fullAdState == null) {
                    fullAdState = new FullAdState();
                }
                fullAdState.init("play_full_mix", true, null);
                AdManager.showFullAd(this, fullAdState);
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 291 with RESULT_OK and a non-null result is handled. The operate code
        // decides the outcome: 1 closes the screen and posts a refresh, 2 posts a refresh and
        // reloads the record, 4 just closes, and any other code is ignored.
        if (requestCode == 291 && data != null && resultCode == RESULT_OK) {
            RecordInfo info = (RecordInfo) data.getSerializableExtra("key_record_info");
            switch (info.operateCode) {
                case 1:
                    finish();
                    EventBus.getDefault().post(new RefreshEvent());
                    break;
                case 2:
                    EventBus.getDefault().post(new RefreshEvent());
                    if (record != null) {
                        DbManager.getInstance();
                        RecordDao recordDao = DbManager.daoSession.recordDao;
                        QueryBuilder query = recordDao.queryBuilder();
                        query.where(RecordDao.Properties.Id.eq(record.getId()));
                        // Re-reads the record by id so later use sees any edits. If the row is
                        // gone, the previous object is kept.
                        Record entity = (Record) query.build().unique();
                        if (entity != null) {
                            record = entity;
                        }
                    }
                    break;
                case 4:
                    finish();
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mForPoxy) {
            return;
        }
        // Stops the shared player and frees both ad states when the screen goes away, unless
        // mForPoxy is set.
        RecordPlayer.getInstance().release();
        AdManager.destroyNativeAd(nativeAdState);
        AdManager.destroyFullAd(fullAdState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mForPoxy) {
            return;
        }
        // Once pro status is reported, both ads are torn down on every resume.
        if (App.checkProStatus()) {
            AdManager.destroyNativeAd(nativeAdState);
            AdManager.destroyFullAd(fullAdState);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mForPoxy) {
            return;
        }
        // Playback stops when the screen loses focus, and the button icon is reset so it matches
        // the paused state.
        RecordPlayer.getInstance().pause();
        if (playButton != null){
            playButton.setImageResource(R.drawable.ic_player_play);
        }
    }

    /**
     * Click span of a label marker; activity is the screen whose subtitles hold the label.
     */
    public abstract static class LabelSpan extends ClickableSpan {
        public final VttPlayActivity activity;

        public LabelSpan(VttPlayActivity activity) {
            this.activity = activity;
        }
    }
}
