/*
 * Drives the voice-to-text recording screen. It binds a timer readout, a read-only scrolling
 * transcript box, a language caption and the record and other buttons, and starts speech
 * recognition through the shared SpeechTranscriber. startRecording picks a unique output name,
 * then starts or finishes recognition; on the first start it also launches a thread. timerHandler
 * runs on the main looper: on each tick message it redraws the clock from elapsedOffset and
 * charges time against the free, ad and subscription balances kept in SharedPrefs. Non-pro users
 * see a countdown from the total time captured at start, and a wiggling hint icon while that total
 * is used up; showGetVttDialog offers more time and showControls animates the panels into place.
 */
package com.telrovik.voice.day.all.ui.fragment.record;

import app.helpers.VttTimeManager;

import callback.CallbackAdapter;

import strings.StringUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.ad.state.RewardedAdState;
import app.ads.tasks.TaskDispatchRunnable;
import app.edit.ActionHandler;
import app.speech.SpeechTranscriber;
import app.speech.SpeechUiCallback;
import ads.loader.AdManager;

import com.applovin.exoplayer2.a.o000000_2;
import com.applovin.exoplayer2.i.OooO0O0_2;
import com.github.dranorix.activity.ActionClickListener;
import com.github.dranorix.activity.ControlClickListener;
import com.github.dranorix.activity.FragmentClickListener;
import com.github.dranorix.activity.HelpClickListener;
import com.github.dranorix.utils.ScreenUtils;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.common.BaseLazyFragment;
import com.telrovik.voice.day.all.ui.dialog.SaveDialog;
import com.telrovik.voice.day.all.ui.dialog.vtt.GetVttDialog;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.TimeUtils;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.io.File;

public class VTTFragment extends BaseLazyFragment {
    public View topPanel, bottomLeftButton, bottomPanel, toolbar, leftPanel, contentContainer, shareButton, saveButton;
    public TextView hoursText, hoursLabel, minutesText, secondsText, tenthsText, freeTimeText, titleText;
    public ImageView pauseButton;
    public EditText textEditor;
    public String outputFileName;
    public SaveDialog saveDialog;
    
    public static final int defaultValue;

    public ObjectAnimator rotationAnimator;
    public GetVttDialog getVttDialog;
    public View spinnerView;

    public int topOffsetPx, bottomOffsetPx, bottomStartPx;

    public String transcriptText = "";
    public int startTime = -1;
    public int elapsedOffset = 0; // 计时偏移量
    /**
     * 3 is the idle value: while it holds, updateTimeDisplay hides the free-time line.
     * startRecording treats 1 as the state in which the next press finishes recognition instead of
     * starting it.
     */
    public int recordState = 3; // 录音状态
    /**
     * Stays null until the first startRecording call. Once it is set, later calls neither reset
     * elapsedOffset and startRecordTime nor start a second thread.
     */
    public Thread convertThread;
    /**
     * timerHandler acts only on messages whose what equals this value and ignores all others.
     */
    public int tickMessageWhat = 1;

    public Toast toast;
    public RewardedAdState statusListener;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vtt;
    }

    @Override
    public final void initListeners() {
        // Runs first so the hint icon matches the current pro status and time balance as soon as
        // the views exist.
        refreshRotationAnimation();
        pauseButton.setOnClickListener(new ControlClickListener(this, 3));
        saveButton.setOnClickListener(new FragmentClickListener(this, 3));
        shareButton.setOnClickListener(new ActionClickListener(this, 4));
        bottomLeftButton.setOnClickListener(new HelpClickListener(this, 3));
        // Shows 00:00:00 before anything is recorded. Hours stay hidden because they are zero, and
        // the free-time line is hidden while recordState is still 3.
        updateTimeDisplay(0);
    }

    @Override
    public final void bindViews() {
        this.hoursText = (TextView) findView(R.id.vtt_hour);
        this.hoursLabel = (TextView) findView(R.id.vtt_hour_label);
        this.minutesText = (TextView) findView(R.id.vtt_minute);
        this.secondsText = (TextView) findView(R.id.vtt_second);
        this.tenthsText = (TextView) findView(R.id.vtt_hundredths);
        this.pauseButton = (ImageView) findView(R.id.vtt_btn_record);
        this.leftPanel = findView(R.id.vtt_pulse);
        this.topPanel = findView(R.id.vtt_top_panel);
        this.bottomPanel = findView(R.id.vtt_bottom_panel);
        this.toolbar = findView(R.id.vtt_toolbar);
        this.shareButton = findView(R.id.vtt_btn_discard);
        this.saveButton = findView(R.id.vtt_btn_save);
        this.bottomLeftButton = findView(R.id.vtt_btn_language);
        this.titleText = (TextView) findView(R.id.vtt_language_name);
        // The caption shows the language currently configured on the shared transcriber.
        this.titleText.setText(SpeechTranscriber.getInstance().getLanguage().value);

        this.contentContainer = findView(R.id.vtt_text_box);
        this.textEditor = (EditText) findView(R.id.vtt_text);
        this.freeTimeText = (TextView) findView(R.id.vtt_free_time);
        // With both focus flags off the user cannot edit the transcript, while the scrolling
        // movement method still lets long text scroll inside the box.
        this.textEditor.setFocusable(false);
        this.textEditor.setFocusableInTouchMode(false);
        this.textEditor.setMovementMethod(ScrollingMovementMethod.getInstance());

        this.spinnerView = findView(R.id.vtt_time_hint);

        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) this.contentContainer.getLayoutParams();
        // The text box takes a third of the screen height, so a 1920px screen gives 640px. The
        // editor inside gets that height minus a fixed 71dp.
        containerParams.height = ScreenUtils.getScreenHeight(getActivity()) / 3;
        this.contentContainer.setLayoutParams(containerParams);

        LinearLayout.LayoutParams editorParams = (LinearLayout.LayoutParams) this.textEditor.getLayoutParams();
        editorParams.height = containerParams.height - ScreenUtils.dp2px(getActivity(), 71.0F);
        this.textEditor.setLayoutParams(editorParams);
    }

    /**
     * Splits a millisecond count into hours, minutes, seconds and hundredths and writes each as a
     * two-digit field. Negative input, or any view not yet bound, leaves the display unchanged.
     */
    public final void updateTimeDisplay(int elapsedTime) {
        if (elapsedTime < 0)
            return;
        if (this.hoursText == null || this.minutesText == null ||
                this.secondsText == null || this.tenthsText == null ||
                this.hoursLabel == null || this.freeTimeText == null) {
            return;
        }

        // Example: 3,723,450 ms gives 45 hundredths and 3,723 total seconds, so 3 s, 62 total
        // minutes, 2 min and 1 h. These show as 01, 02, 03 and 45.
        int tenths = (elapsedTime % 1000) / 10;
        int totalSeconds = elapsedTime / 1000;
        int seconds = totalSeconds % 60;
        int totalMinutes = totalSeconds / 60;
        int minutes = totalMinutes % 60;
        int hours = totalMinutes / 60;

        // Hours and their label appear only from one hour up.
        if (hours > 0) {
            this.hoursText.setVisibility(View.VISIBLE);
            this.hoursLabel.setVisibility(View.VISIBLE);
            this.hoursText.setText(hours >= 10 ? String.valueOf(hours) : StringUtils.concat("0", hours));
        } else {
            this.hoursText.setVisibility(View.GONE);
            this.hoursLabel.setVisibility(View.GONE);
        }

        this.minutesText.setText(minutes >= 10 ? String.valueOf(minutes) : StringUtils.concat("0", minutes));
        this.secondsText.setText(seconds >= 10 ? String.valueOf(seconds) : StringUtils.concat("0", seconds));
        this.tenthsText.setText(tenths >= 10 ? String.valueOf(tenths) : StringUtils.concat("0", tenths));

        // The countdown shows only while recordState is not the idle value 3 and the user is not
        // pro. It counts down from the balance captured in startRecording and is floored at zero.
        if (recordState != 3 && !App.checkProStatus()) {
            int remainingTime = startRecordTime - this.elapsedOffset;
            if (remainingTime < 0) {
                remainingTime = 0;
            }

            int remainingSeconds = remainingTime / 1000;
            int remainingMinutes = remainingSeconds / 60;
            String minutesStr = remainingMinutes >= 10 ? String.valueOf(remainingMinutes)
                    : "0" + String.valueOf(remainingMinutes);

            remainingSeconds %= 60;
            String secondsStr = remainingSeconds >= 10 ? String.valueOf(remainingSeconds)
                    : "0" + String.valueOf(remainingSeconds);

            // Example: 65,430 ms left gives 65 s, shown as 01 minutes, 05 seconds and 43
            // hundredths. These are appended straight after the label text as 01:05:43.
            int remainingTenths = (remainingTime % 1000) / 10;
            String tenthsStr = remainingTenths >= 10 ? String.valueOf(remainingTenths)
                    : StringUtils.concat("0", remainingTenths);

            String timeMessage = getString(R.string.vtt_free_time_left) + minutesStr + ":"
                    + secondsStr + ":" + tenthsStr;
            this.freeTimeText.setText(timeMessage);
            this.freeTimeText.setVisibility(View.VISIBLE);
        } else {
            this.freeTimeText.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the get-more-time dialog unless one is already showing; the VTT balance is refreshed
     * first.
     */
    public final void showGetVttDialog(){
        if(getVttDialog!=null&&getVttDialog.isShowing())return;


        VttTimeManager.updateVttTime();

        // The threshold is the first ';'-separated field of the remote config. A missing or
        // non-numeric value keeps the default of 5.
        int minLimit = 5;
        try {
            minLimit = Integer.parseInt(RemoteAppConfig.vttTimesConfig.split(";")[0]);
        } catch (Exception ignored) {
        }

        GetVttDialog dialog = null;
        // While the stored key_get_vtt_times count is below the threshold, the dialog gets
        // remaining 1 and a confirm action; otherwise it gets remaining 0 and no confirm action.
        // Example: with threshold 5, a count of 4 takes the first branch and a count of 5 takes
        // the second.
        if (SharedPrefs.getInstance().getInt("key_get_vtt_times", 0) < minLimit) {
            GetVttDialog.Builder builder = new GetVttDialog.Builder(getActivity());
            builder.remaining = 1;
            builder.onCancelAction = new OooO0O0_2(this, 5);
            builder.onConfirmAction = new CallbackAdapter(this, 1);
            if (builder.context != null)
                dialog = new GetVttDialog(builder.context, builder);
            // Stays null when the builder had no context, so the showing check above lets the next
            // call try again.
            getVttDialog= dialog;
            if (dialog != null)
                dialog.show();

        } else {

            GetVttDialog.Builder builder = new GetVttDialog.Builder(getActivity());
            builder.remaining = 0;
            builder.onCancelAction = new o000000_2(this, 3);
            builder.onConfirmAction = null;
            if (builder.context != null)
                dialog = new GetVttDialog(builder.context, builder);
            getVttDialog= dialog;
            if (dialog != null)
                dialog.show();
        }
    }


    /**
     * Shows and wiggles the hint view only for non-pro users whose total VTT time is zero or
     * below, and hides it for everyone else.
     */
    public final void refreshRotationAnimation() {
        if (spinnerView == null) return;
        if (App.checkProStatus() || VttTimeManager.getTotalVttTime() > 0) {
            if (rotationAnimator != null) {
                // Listeners are removed before end() because end() fires onAnimationEnd, which
                // would otherwise restart the loop.
                rotationAnimator.removeAllListeners();
                rotationAnimator.end();
                rotationAnimator = null;
            }
            spinnerView.setVisibility(View.GONE);
            return;
        }
        spinnerView.setVisibility(View.VISIBLE);
        if (rotationAnimator != null) {
            // An existing animator, paused in onPause, is resumed here rather than recreated.
            rotationAnimator.resume();
            return;
        }

        // Tilts 5 degrees one way and 10 the other about the view's bottom-left corner over one
        // second. Restarting from onAnimationEnd repeats this until the view is hidden.
        rotationAnimator = ObjectAnimator.ofFloat(spinnerView, "rotation", 0f, 5f, -10f, 0f);
        spinnerView.setPivotX(0);
        spinnerView.setPivotY(spinnerView.getHeight());
        rotationAnimator.setDuration(1000);
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rotationAnimator.start();
            }
        });

        rotationAnimator.start();
    }

    /**
     * Names the output file if no name is set, then toggles recognition: any state but 1 starts
     * the transcriber, and state 1 asks it to finish.
     */
    public final void startRecording() {
        if (getActivity() == null) return;
        // A name, once chosen, is kept until onDestroy clears it, so later presses on this screen
        // reuse it.
        if (TextUtils.isEmpty(outputFileName)) {
            outputFileName = RecordUtils.getFileNamePrefix(getActivity()) + TimeUtils.formatTimestamp(System.currentTimeMillis());
            String candidate = outputFileName;
            File candidateFile = new File(RecordUtils.getFilePath(getActivity(), candidate, ".aac"));
            int suffix = 1;
            // Probes prefix+timestamp.aac, then appends (1), (2) and so on until no file with that
            // path exists. For example, if the base name and (1) both exist, the name ends in (2).
            while (candidateFile.exists()) {
                candidate = outputFileName + "(" + suffix + ")";
                candidateFile = new File(RecordUtils.getFilePath(getActivity(), candidate, ".aac"));
                suffix++;
            }
            outputFileName = candidate;
        }

        if (recordState != 1) {
            SpeechTranscriber.getInstance().start2(recordCallback, getActivity());
            // Only the first start resets the elapsed offset, takes the total VTT time as the
            // countdown base and starts the timer thread.
            if (convertThread == null) {
                elapsedOffset = 0;
                startRecordTime = VttTimeManager.getTotalVttTime();
                convertThread = new Thread(new TaskDispatchRunnable(this, 5));
                convertThread.start();
            }
        } else {
            SpeechTranscriber.getInstance().finishRecognition();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the rewarded ad and stops the transcriber, then clears the name so a later
        // startRecording on this instance builds a new one.
        AdManager.destroyRewardedAd(statusListener);
        SpeechTranscriber.getInstance().stop(true);
        outputFileName = "";
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (rotationAnimator != null) {
            // Only paused here; onResume calls refreshRotationAnimation, which either resumes the
            // animator or removes it.
            rotationAnimator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshRotationAnimation();
    }

    /**
     * Handed to the transcriber on each start2 call.
     */
    public SpeechUiCallback recordCallback = new VttUiCallback(this);

    /**
     * The transcriber's link back to this screen: it reads the views and state of fragment.
     */
    public static class VttUiCallback implements SpeechUiCallback {
        public final VTTFragment fragment;

        public VttUiCallback(VTTFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Main-looper handler of the timer ticks; the limit action reads fragment from it.
     */
    public static class RecordHandler extends Handler {
        public final VTTFragment fragment;

        public RecordHandler(VTTFragment fragment) {
            super(Looper.getMainLooper());
            this.fragment = fragment;
        }
    }

    /**
     * An anonymous RecordHandler bound to the main looper, so the view updates in handleMessage
     * run on the UI thread.
     */
    public Handler timerHandler = new RecordHandler(this) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == tickMessageWhat) {
                updateTimeDisplay(elapsedOffset);
                // 依次扣除免费、广告、订阅时长，都不足时触发限制处理
                ActionHandler showLimitAction = new ActionHandler(this, 2);
                // Each tick charges 10 units, taken from the free balance first. An absent key
                // reads as -1 and counts as empty.
                int freeTime = SharedPrefs.getInstance().getInt("key_vtt_time_free", -1);
                if (freeTime >= 10) {
                    SharedPrefs.getInstance().putInt("key_vtt_time_free", freeTime - 10);
                    return;
                }
                // Example: free 4 leaves 6 to charge, and ad 3 covers 3 of that, leaving 3. A pro
                // user's subscription, which defaults to 3,600,000 when unset, then drops by 3,
                // while a non-pro user triggers the limit action.
                int remaining = 10;
                if (freeTime > 0) {
                    SharedPrefs.getInstance().putInt("key_vtt_time_free", 0);
                    remaining = 10 - freeTime;
                }
                int adTime = SharedPrefs.getInstance().getInt("key_vtt_time_ad", 0);
                if (adTime >= remaining) {
                    SharedPrefs.getInstance().putInt("key_vtt_time_ad", adTime - remaining);
                    return;
                }
                if (adTime > 0) {
                    SharedPrefs.getInstance().putInt("key_vtt_time_ad", 0);
                    remaining -= adTime;
                }
                // Non-pro users never draw on the subscription balance, so running past the free
                // and ad balances triggers the limit action at once.
                if (!App.checkProStatus()) {
                    showLimitAction.call();
                    return;
                }
                int subTime = SharedPrefs.getInstance().getInt("key_vtt_time_sub", 3600000);
                if (subTime >= remaining) {
                    SharedPrefs.getInstance().putInt("key_vtt_time_sub", subTime - remaining);
                } else {
                    // A partial subscription balance is zeroed, and the shortfall still triggers
                    // the limit action.
                    if (subTime > 0) {
                        SharedPrefs.getInstance().putInt("key_vtt_time_sub", 0);
                    }
                    showLimitAction.call();
                }
            }
        }
    };

    /**
     * Total VTT time captured at the first recording start. updateTimeDisplay subtracts
     * elapsedOffset from it for the countdown.
     */
    public int startRecordTime = 0;

    static {
        defaultValue = 0;
    }

    /**
     * Reveals the top panel with a 500 ms animation: it slides up from 37dp below its place while
     * fading in, the bottom panel moves down 77dp and the toolbar moves up 37dp. Nothing happens
     * if any panel is unbound, the top panel is already visible or there is no activity.
     */
    public static void showControls(VTTFragment fragment) {
        if(fragment.topPanel==null||fragment.bottomPanel==null||fragment.toolbar==null)return;
        if (fragment.topPanel.getVisibility() != View.VISIBLE) {
            if (fragment.getActivity() != null) {
                // The dp values are converted to pixels once and cached, with zero marking them as
                // not yet computed.
                if (fragment.topOffsetPx == 0) {
                    fragment.topOffsetPx = ScreenUtils.dp2px(fragment.getActivity(), 37.0F);
                    fragment.bottomOffsetPx = ScreenUtils.dp2px(fragment.getActivity(), 77.0F);

                    fragment.bottomStartPx = ScreenUtils.dp2px(fragment.getActivity(), 37.0F);
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.topPanel, "translationY",
                        new float[]{fragment.bottomStartPx, 0});
                ObjectAnimator animatoralph = ObjectAnimator.ofFloat(fragment.topPanel, "alpha",
                        new float[]{0, 1.0f});
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(fragment.bottomPanel, "translationY",
                        new float[]{0, fragment.bottomOffsetPx});
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(fragment.toolbar, "translationY",
                        new float[]{0, fragment.topOffsetPx * -1});
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animator, animatoralph, animator2, animator3);
                set.setDuration(500);
                set.start();
                // The panel is marked visible as the animation starts, so repeated calls return
                // early instead of replaying it.
                fragment.topPanel.setVisibility(View.VISIBLE);
            }
        }
    }
}
