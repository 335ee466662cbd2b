package com.telrovik.voice.day.all.ui.activity.edit;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.dranorix.activity.DialogActionClickListener;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.LabelDao;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.ui.dialog.SavingDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.utils.StatusBarUtils;
import com.telrovik.voice.day.all.view.waveView.EditView;

import java.util.ArrayList;

import ads.loader.AdManager;
import app.ad.state.FullAdState;
import app.db.gen.Label;
import app.db.manager.DbManager;
import app.edit.ExportRunnable;
import app.events.batch.ActivityClickListener;
import app.events.batch.BackClickListener;
import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;
import app.stats5.EventReporter;
import app.support4.ClickHandler;

/**
 * Trim screen for one recording (extra "key_record"). The waveform is decoded in the background,
 * the user picks a span with the two edges of the wave view, and saves a new recording that keeps
 * the span (mode 1) or cuts it out (mode 2, extra "key_mode"). The source recording is left as
 * it is; its labels inside the kept audio are carried over to the copy.
 */
public class EditActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /** 1 keeps the selected span, 2 removes it. */
    public int mode = 1;
    /** The source recording; recording and audioSource name the same object. */
    public Record record;
    public Record recording;
    public Record audioSource;
    /** Length in ms of the audio the saved copy will have. */
    public int selectedDuration;
    /** Labels of the source recording, ordered by position. */
    public ArrayList<Label> labels = new ArrayList<>();
    public SavingDialog savingDialog;
    public FullAdState disposable;
    /** True while a view animation runs; the buttons ignore clicks meanwhile. */
    public boolean animationStarted;

    public EditView waveView;
    public ImageView playPauseButton;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView durationText;
    public TextView keepModeText;
    public TextView cutModeText;
    public LottieAnimationView loadingAnimation;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_record;
    }

    @Override
    public final void initStatusBar() {
        StatusBarUtils.setStatusBarStyle(this, Color.WHITE, true);
    }

    @Override
    public final void initView() {
        record = (Record) getIntent().getSerializableExtra("key_record");
        // Without a recording there is nothing to trim.
        if (record == null) {
            finish();
            return;
        }
        recording = record;
        audioSource = record;
        mode = getIntent().getIntExtra("key_mode", 1) == 2 ? 2 : 1;

        waveView = findViewById(R.id.edit_wave_view);
        playPauseButton = findViewById(R.id.edit_play);
        startTimeText = findViewById(R.id.edit_start_time);
        endTimeText = findViewById(R.id.edit_end_time);
        durationText = findViewById(R.id.edit_duration);
        keepModeText = findViewById(R.id.edit_mode_keep);
        cutModeText = findViewById(R.id.edit_mode_cut);
        loadingAnimation = findViewById(R.id.edit_loading);
        TextView titleText = findViewById(R.id.edit_title);
        titleText.setText(record.getName() + record.getType());

        findViewById(R.id.edit_back).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.edit_save).setOnClickListener(new ClickHandler(this, 2));
        playPauseButton.setOnClickListener(new MultiClickListener(this, 1));
        findViewById(R.id.edit_start_forward).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.edit_start_backward).setOnClickListener(new BackClickListener(this, 1));
        findViewById(R.id.edit_end_forward).setOnClickListener(new DialogActionClickListener(this, 2));
        findViewById(R.id.edit_end_backward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!animationStarted) {
                    stepSelectionBackward(false);
                }
            }
        });
        keepModeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMode(1);
            }
        });
        cutModeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMode(2);
            }
        });
        waveView.onChangeListener = new Action0() {
            @Override
            public void call() {
                // A dragged cursor moves the preview; dragged edges change the kept length.
                if (waveView.getAction() == EditView.Action.MOVING_PROGRESS
                        && RecordPlayer.getInstance().isCurrentRecord(record)
                        && RecordPlayer.getInstance().isPlayingNow()) {
                    RecordPlayer.getInstance().seekTo(waveView.getCurrentDuration());
                }
                updateSelection();
            }
        };
        showMode();

        // Labels of the source recording: RECORD_ID holds the record id, POSITION the offset.
        DbManager.getInstance();
        LabelDao labelDao = DbManager.daoSession.labelDao;
        labels = new ArrayList<>(labelDao.queryBuilder()
                .where(LabelDao.Properties.RecordId.eq(record.getId()))
                .orderAsc(LabelDao.Properties.Position)
                .list());

        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
        // The waveform gets one point per 15 px of the width between the side margins, so it is
        // decoded once the view has been measured.
        waveView.post(new Runnable() {
            @Override
            public void run() {
                int width = waveView.getWidth() - 2 * waveView.getSideWidth();
                if (width < EditView.POINT_WIDTH) {
                    width = EditView.POINT_WIDTH;
                }
                new Thread(new ExportRunnable(EditActivity.this, width)).start();
            }
        });
        EventReporter.reportEventWithTwoValues("normal_page", "trim_page", "page", "interaction", "display");
    }

    /**
     * Whole seconds as mm:ss, from milliseconds. For example 125400 gives "02:05".
     */
    public final String formatTime(int timeMs) {
        int seconds = Math.max(timeMs, 0) / 1000;
        int minutes = seconds / 60;
        int rest = seconds % 60;
        return (minutes < 10 ? "0" + minutes : String.valueOf(minutes)) + ":" + (rest < 10 ? "0" + rest : String.valueOf(rest));
    }

    /**
     * Moves the start edge (start true) or the end edge one point to the right.
     */
    public final void stepSelectionForward(boolean start) {
        waveView.moveEdge(start, EditView.POINT_WIDTH);
        updateSelection();
    }

    /**
     * Moves the start edge (start true) or the end edge one point to the left.
     */
    public final void stepSelectionBackward(boolean start) {
        waveView.moveEdge(start, -EditView.POINT_WIDTH);
        updateSelection();
    }

    public final void setMode(int newMode) {
        if (animationStarted || newMode == mode) {
            return;
        }
        mode = newMode;
        showMode();
        updateSelection();
    }

    private void showMode() {
        keepModeText.setSelected(mode == 1);
        cutModeText.setSelected(mode == 2);
        keepModeText.setTextColor(Color.parseColor(mode == 1 ? "#1F6FFF" : "#10131E"));
        cutModeText.setTextColor(Color.parseColor(mode == 2 ? "#1F6FFF" : "#10131E"));
    }

    /**
     * Shows the selected span and the length of the copy: the span itself in mode 1, the rest of
     * the recording in mode 2.
     */
    public final void updateSelection() {
        if (waveView == null || waveView.getEditBean() == null) {
            return;
        }
        int startMs = waveView.getStartMs();
        int endMs = waveView.getEndMs();
        int span = Math.max(endMs - startMs, 0);
        selectedDuration = mode == 2 ? Math.max(waveView.getEditBean().durationMs - span, 0) : span;
        startTimeText.setText(formatTime(startMs));
        endTimeText.setText(formatTime(endMs));
        durationText.setText(formatTime(selectedDuration));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (RecordPlayer.getInstance().isPlayingNow()) {
            RecordPlayer.getInstance().onlyPause();
        }
        if (playPauseButton != null) {
            playPauseButton.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RecordPlayer.getInstance().progressListener = null;
        RecordPlayer.getInstance().release();
        AdManager.destroyFullAd(disposable);
    }
}
