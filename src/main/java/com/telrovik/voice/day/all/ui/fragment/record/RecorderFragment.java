/*
 * Runs the recording screen. Taps on the buttons send operation codes to RecordService as intents,
 * and the service reports back through EventBus events that are handled here on the main thread.
 * IndexedLabel events move recordState between recording, paused and reset, and run the matching
 * animations. IntLongPair events update the clock and the file size, DoubleList events add wave
 * samples, and EntryList events set the markers. filePath holds one name per recording: it is
 * created on the first start, kept across pause and resume, and cleared on reset.
 * setupAndStartService uses the views that bindViews finds, so bindViews must run first; the
 * EventBus registration made in setupAndStartService is undone in onDestroy.
 */
package com.telrovik.voice.day.all.ui.fragment.record;

import app.festival.FestivalHideClick;
import app.festival.FestivalOpenClickA;
import app.festival.FestivalOpenClickD;

import app.helpers.CollectionFileUtils;

import util.StringUtils;

import app.manager.AppEnvironment;

import app.festival2.FestivalHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.utils.ScreenUtils;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.ui.common.BaseLazyFragment;
import com.telrovik.voice.day.all.ui.dialog.SaveDialog;
import com.telrovik.voice.day.all.utils.TimeUtils;
import com.telrovik.voice.day.all.utils.record.RecordUtils;
import com.telrovik.voice.day.all.view.waveView.RecordView;
import com.telrovik.voice.day.all.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.IndexedLabel;
import app.model.DoubleList;
import app.model.EntryList;
import app.model.IntLongPair;

import app.ad.state.FullAdState;

import app.dialog3.ScaleTouchListener;

import app.db.gen.Label;

import app.ui.helper.RecorderHideListener;

import app.stats5.EventReporter;

import app.strings.StringLookup;

import org.greenrobot.eventbus.EventBus;

import ads.loader.AdManager;

import app.ads.tasks.ClickDispatcher;
import app.ads.video.AdClickHandler;
import app.player.listeners.MultiActionClickListener;
import com.github.dranorix.activity.PlayerClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecorderFragment extends BaseLazyFragment {
    public ImageView recordFab;
    public RecordView recordView;
    public View pulseOutLayer, deleteButton, cancelButton, recordToggle, bottomNav, bottomCard;
    public TextView hourText, minuteText, secondText, tenthText, hourLabel;
    public View closeFab;
    public Toast alertToast;
    public LinearLayout festivalContainer;
    public FullAdState fullAdState;
    public SaveDialog saveDialog;
    /**
     * Name of the current recording, sent to the service as key_pcm_name. When it is null or
     * empty, the next start makes a new name.
     */
    public String filePath;
    public static final int defaultValue = 0;
    /**
     * Pixel offsets for the panel slide, worked out from 37, 77 and 37 dp the first time they are
     * needed. A bottomTranslation of 0 means they have not been worked out yet.
     */
    public int bottomTranslation, cardTranslation, fabTranslation;
    public int recordState = 3;//1 录制中 2 暂停 3 重置
    /**
     * The running pulse animation, kept so it can be cancelled before a new one starts or when the
     * pulse view is hidden.
     */
    private AnimatorSet pulseAnimatorSet;

    private static final int startRecord = 16;//开始录制
    private static final int pauseRecord = 17;//暂停录制

    private static final int deleteRecord = 19;//回到初始状态
    private static final int cancelRecord = 18;//回到初始状态
    private static final int resetRecord = 21;//清空pcm文件

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onButtonEvent(IndexedLabel data) {
        // The fragment keeps its own recording name. An event's label only fills filePath when no
        // name is set yet.
        if (TextUtils.isEmpty(filePath)) {
            if (!TextUtils.isEmpty(data.label)) {
                filePath = data.label;
            }
        }
        if (null != recordView) recordView.setSamplesPerFrame(data.count);
        // The screen stays on while recording when the setting asks for it, as voice to text does.
        if (getActivity() != null) {
            // Every event other than start clears the keep-screen-on flag, so a pause or a reset
            // lets the screen sleep again.
            if (data.index == startRecord && RecordUtils.isKeepScreenOn()) getActivity().getWindow().addFlags(128);
            else getActivity().getWindow().clearFlags(128);
        }
        switch (data.index) {
            case resetRecord://清空存在的音频
                if (null != getActivity()) {
                    File list = CollectionFileUtils.getDataDir(getActivity());
                    if (list != null && list.isDirectory() && list.listFiles() != null && list.listFiles().length > 0) {
                        try {
                            for (File file : list.listFiles()) {
                                if (file.getName().endsWith(".pcm")) {//文件夹防止误伤,不管是内部还是外部存储空间,这里都只清除本应用pcm文件
                                    file.delete();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            // There is no break above, so a reset also falls into this branch: clearing the pcm
            // files is followed by the same return to the initial state.
            case deleteRecord: // 回到最初录制状态
            case cancelRecord: // 回到最初录制状态
                // This is the reverse of showBottomPanel. bottomNav fades out and moves down by
                // fabTranslation, while the card and the close button slide back to 0. It only
                // runs while the panel is not GONE.
                if (bottomNav != null && bottomCard != null && closeFab != null && bottomNav.getVisibility() !=View.GONE && null != getActivity()) {
                    if (bottomTranslation == 0) {
                        bottomTranslation = ScreenUtils.dp2px(getActivity(), 37.0f);
                        cardTranslation = ScreenUtils.dp2px(getActivity(), 77.0f);
                        fabTranslation = ScreenUtils.dp2px(getActivity(), 37.0f);
                    }
                    ObjectAnimator bottomNavObjectAnimator_alpha = ObjectAnimator.ofFloat(bottomNav, "alpha", 1f, 0);
                    ObjectAnimator bottomNavObjectAnimator = ObjectAnimator.ofFloat(bottomNav, "translationY", 0, fabTranslation);
                    ObjectAnimator bottomCardObjectAnimator = ObjectAnimator.ofFloat(bottomCard, "translationY", cardTranslation, 0);
                    ObjectAnimator closeFabObjectAnimator = ObjectAnimator.ofFloat(closeFab, "translationY", -1 * bottomTranslation, 0);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(bottomNavObjectAnimator_alpha, bottomNavObjectAnimator, bottomCardObjectAnimator, closeFabObjectAnimator);
                    animatorSet.setDuration(500);
                    animatorSet.addListener(new RecorderHideListener(this));
                    animatorSet.start();
                }
                recordFab.setImageResource(R.mipmap.record_btn_start);
                hideView(pulseOutLayer);
                // The next recording gets a new name, a clear wave (no old markers) and 00:00.
                filePath = null;
                if (recordView != null) {
                    recordView.samples = null;
                    recordView.setLabelList(null);
                    recordView.setFileSize(0);
                    recordView.invalidate();
                }
                updateTime(0);
                // State 3 makes the next main-button tap start a new recording, and it turns
                // saveRecord into a no-op.
                recordState = 3;
                break;
            case pauseRecord: // 暂停录制
                showBottomPanel();
                recordFab.setImageResource(R.mipmap.record_btn_start);
                hideView(pulseOutLayer);
                // In state 2 the next main-button tap goes through the same start path as a fresh
                // recording. filePath is kept, so the same file continues.
                recordState = 2;
                break;
            case startRecord://开始录制 让底部呼吸效果动画出来
                recordFab.setImageResource(R.mipmap.but_stop_play);
                if (pulseOutLayer != null && getActivity() != null) {//圆环波纹效果
                    // The ring grows from its 80 dp size toward 120 dp, so maxScale is about 1.5.
                    // It fades to transparent over each one-second cycle.
                    float maxScale = ScreenUtils.dp2px(getActivity(), 120f) / (ScreenUtils.dp2px(getActivity(), 80f) * 1.0f);
                    pulseOutLayer.setVisibility(View.VISIBLE);
                    ValueAnimator recordYealyOneAnimatorX = ObjectAnimator.ofFloat(pulseOutLayer, "scaleX", 1f, maxScale);
                    ValueAnimator recordYealyOneAnimatorY = ObjectAnimator.ofFloat(pulseOutLayer, "scaleY", 1f, maxScale);
                    ValueAnimator recordYealyOneAnimatorA = ObjectAnimator.ofFloat(pulseOutLayer, "alpha", 1f, 0f);
                    recordYealyOneAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
                    recordYealyOneAnimatorX.setRepeatMode(ValueAnimator.RESTART);
                    recordYealyOneAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
                    recordYealyOneAnimatorY.setRepeatMode(ValueAnimator.RESTART);
                    recordYealyOneAnimatorA.setRepeatCount(ValueAnimator.INFINITE);
                    recordYealyOneAnimatorA.setRepeatMode(ValueAnimator.RESTART);
                    // The old set is cancelled first so that repeated starts do not stack endless
                    // animations on the same view.
                    if (pulseAnimatorSet != null) pulseAnimatorSet.cancel();
                    AnimatorSet wavAnimatorSet = new AnimatorSet();
                    wavAnimatorSet.playTogether(recordYealyOneAnimatorX, recordYealyOneAnimatorY, recordYealyOneAnimatorA);
                    wavAnimatorSet.setDuration(1000);
                    wavAnimatorSet.start();
                    pulseAnimatorSet = wavAnimatorSet;
                }
                showBottomPanel();
                // State 1 makes the next main-button tap send a pause.
                recordState = 1;
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeEvent(IntLongPair data) {
        // code carries the elapsed milliseconds for the clock; timestamp is passed to the wave
        // view as its file size.
        updateTime(data.code);
        recordView.setFileSize(data.timestamp);
        recordView.invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelEvent(EntryList labels) {
        List<Label> hehe = labels.entries;
        // A null list is the signal that a new marker was too close to an existing one. Any other
        // list replaces the markers drawn on the wave.
        if (hehe == null) {
            String info = getString(R.string.record_marker_too_close);
            if (getActivity() != null) {
                // The toast is built once, on the first warning, and the same instance is shown
                // again on later warnings.
                if (alertToast == null) {
                    alertToast = new Toast(getActivity());
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.toast_record, null);
                    ((TextView) inflate.findViewById(R.id.text)).setText(info);
                    alertToast.setDuration(Toast.LENGTH_SHORT);
                    alertToast.setView(inflate);
                    alertToast.setGravity(Gravity.CENTER, 0, 0);
                }
                alertToast.show();
            }
        } else {
            if (null != recordView) recordView.setLabelList(hehe);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeightEvent(DoubleList doubleList) {
        List<Double> values = doubleList.values;
        // Samples only grow during a recording. The reset branch sets the list to null, and a new
        // list is created here on the next batch.
        if (recordView.samples == null) {
            recordView.samples = new ArrayList<>();
        }
        recordView.samples.addAll(values);
    }

    public final void updateTime(int milliSecond) {
        // Negative times are ignored, and so are calls made before bindViews has found all five
        // clock views.
        if (milliSecond < 0) return;
        if (hourText == null || minuteText == null || secondText == null || tenthText == null || hourLabel == null)
            return;
        // For example, 3725430 ms gives tenth 430 / 10 = 43, s = 3725 % 60 = 5, m = 62 % 60 = 2
        // and h = 1, shown as 01:02:05.43.
        int tenth = milliSecond % 1000 / 10;
        int s = (milliSecond / 1000) % 60;
        int m = (milliSecond / 1000 / 60) % 60;
        int h = (milliSecond / 1000 / 60 / 60);
        // The hour field and its label appear only from one hour on; shorter recordings show
        // minutes, seconds and hundredths.
        if (h > 0) {
            hourText.setVisibility(View.VISIBLE);
            hourLabel.setVisibility(View.VISIBLE);
            hourText.setText(h >= 10 ? String.valueOf(h) : StringUtils.prepend("0", h));
        } else {
            hourText.setVisibility(View.GONE);
            hourLabel.setVisibility(View.GONE);
        }
        minuteText.setText(m >= 10 ? String.valueOf(m) : StringUtils.prepend("0", m));
        secondText.setText(s >= 10 ? String.valueOf(s) : StringUtils.prepend("0", s));
        tenthText.setText(tenth >= 10 ? String.valueOf(tenth) : StringUtils.prepend("0", tenth));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recorder;
    }

    @Override
    public final void setupAndStartService() {
        hourText.setVisibility(View.GONE);//这里需要初始这么设置样式
        hourLabel.setVisibility(View.GONE);
        minuteText.setText("00");//默认时间
        secondText.setText("00");
        tenthText.setText("00");//默认时间
        recordFab.setOnTouchListener(new ScaleTouchListener());
        recordFab.setOnClickListener(this::clickBottomMainDispatcher);
        // Save (pause, then ask for the name), discard after a confirm, hide the panel, marker.
        recordToggle.setOnClickListener(new AdClickHandler(this, 2));
        cancelButton.setOnClickListener(new MultiActionClickListener(this, 1));
        deleteButton.setOnClickListener(this::realNormalDelete1);
        closeFab.setOnClickListener(new PlayerClickListener(this, 4));
        // Only events posted after this registration reach the @Subscribe methods above.
        EventBus.getDefault().register(this);
        Intent intent = new Intent(getActivity(), RecordService.class);
        // Sends operation 20, which is none of the codes that onButtonEvent handles (16 to 19 and
        // 21).
        intent.putExtra("key_operate", 20);
        // If starting the service fails, the error is printed and ignored, and the screen stays as
        // it is.
        try {
            getActivity().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clickBottomMainDispatcher(View view) {
        // recordState picks the action: while recording the tap pauses; when paused or reset it
        // starts or resumes.
        switch (recordState) {
            case 1://暂停
                sendPauseCommand();
                break;
            case 2:
            case 3:
                // Asks for the microphone permission first, then starts.
                new ClickDispatcher(this, 2).onClick(view);
                break;//开始
        }
    }

    @Override
    public final void bindViews() {
        hourText = (TextView) findView(R.id.vtt_hour);
        hourLabel = (TextView) findView(R.id.vtt_hour_label);
        minuteText = (TextView) findView(R.id.vtt_minute);
        secondText = (TextView) findView(R.id.vtt_second);
        tenthText = (TextView) findView(R.id.vtt_hundredths);
        recordFab = (ImageView) findView(R.id.vtt_btn_record);
        pulseOutLayer = findView(R.id.vtt_pulse);
        bottomNav = findView(R.id.vtt_top_panel);
        bottomCard = findView(R.id.vtt_bottom_panel);
        closeFab = findView(R.id.vtt_toolbar);
        deleteButton = findView(R.id.record_btn_hide);
        cancelButton = findView(R.id.vtt_btn_discard);
        recordToggle = findView(R.id.vtt_btn_save);
        recordView = (RecordView) findView(R.id.record_wave);
        festivalContainer = (LinearLayout) findView(R.id.record_festival);
        // The wave view takes one third of the screen height, for example 800 px on a screen 2400
        // px tall.
        LinearLayout.LayoutParams recordParams = (LinearLayout.LayoutParams) recordView.getLayoutParams();
        recordParams.height = ScreenUtils.getScreenHeight(getActivity()) / 3;
        recordView.setLayoutParams(recordParams);
        if (null != getActivity()&&FestivalHelper.getBannerFestival()!=null) {
            FragmentActivity activity = getActivity();
            LinearLayout container = festivalContainer;
            if (container != null) {
                ResponseFestival festival = FestivalHelper.getBannerFestival();
                if (festival != null) {
                    // Show counts are stored per festival id, and a missing entry counts as 0. The
                    // first show reports an event, and every show adds one and saves the map
                    // before the banner is built.
                    Map<Integer, Integer> showCounts = FestivalHelper.loadBannerCounts();
                    Integer count = showCounts.get(festival.getFestivalId());
                    if (count == null) {
                        count = 0;
                    }
                    if (count == 0) {//首次展示时上报
                        AppEnvironment.getInstance();
                        EventReporter.reportEvent(StringLookup.get(-16134017196206L));
                    }
                    showCounts.put(festival.getFestivalId(), count + 1);
                    FestivalHelper.saveBannerCounts(showCounts);
                    // Old children are removed so that binding the views again leaves one banner,
                    // not several.
                    container.removeAllViews();
                    View festivalView = LayoutInflater.from(activity).inflate(R.layout.view_festival_banner, container, true);
                    container.setVisibility(View.VISIBLE);
                    container.setOnClickListener(null);
                    ImageView bannerImage = (ImageView) festivalView.findViewById(R.id.festival_banner_image);
                    LottieAnimationView bannerAnimation = (LottieAnimationView) festivalView.findViewById(R.id.festival_banner_animation);
                    View closeButton = festivalView.findViewById(R.id.btnClose);
                    bannerImage.setOnClickListener(new FestivalOpenClickA(activity, festival));
                    bannerAnimation.setOnClickListener(new FestivalOpenClickD(activity, festival));
                    // The close button gets the banner view, the count map and the festival.
                    closeButton.setOnClickListener(new FestivalHideClick(festivalView, showCounts, festival));
                    // The banner's URL suffix picks the view. If it matches neither of the first
                    // two looked-up suffixes, Glide loads it into the ImageView (as a GIF when it
                    // ends with the third suffix). Otherwise the Lottie view is shown and
                    // FestivalHelper loads the animation.
                    if (!festival.getFestivalBannerPic().endsWith(StringLookup.get(-16211326607534L))
                            && !festival.getFestivalBannerPic().endsWith(StringLookup.get(-16232801444014L))) {
                        bannerImage.setVisibility(View.VISIBLE);
                        bannerAnimation.setVisibility(View.GONE);
                        if (festival.getFestivalBannerPic().endsWith(StringLookup.get(-16258571247790L))) {
                            Glide.with(activity).asGif().load(festival.getFestivalBannerPic()).into(bannerImage);
                        } else {
                            Glide.with(activity).load(festival.getFestivalBannerPic()).into(bannerImage);
                        }
                    } else {
                        bannerImage.setVisibility(View.GONE);
                        bannerAnimation.setVisibility(View.VISIBLE);
                        FestivalHelper.loadFestivalAnimation(activity, bannerAnimation, festival.getFestivalBannerPic());
                    }
                }
            }
        } else festivalContainer.setVisibility(View.GONE);
    }

    private void realRecord(View view) {
        sendPauseCommand();
    }

    private void realNormalDelete1(View view) {
        hideView(bottomNav);
    }

    private void realNormalDelete(View view) {
        sendCancelRecordCommand();
    }

    public final void sendPauseCommand() {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), RecordService.class);
        intent.putExtra("key_operate", pauseRecord);
        try {
            getActivity().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyFileName(String pName) {
        // The name is only taken when the recording has none yet, so an existing name is never
        // replaced.
        if (TextUtils.isEmpty(filePath)) {
            filePath = pName;
        }
        if (recordToggle != null && getActivity()!=null) {
            // The save button is clicked in code, so its listener runs just as if the user had
            // tapped it.
            recordToggle.performClick();// 给用户模拟一次
        }
    }

    public final void showBottomPanel() {
        // Returns early if a view is missing, if the panel is already visible, or if there is no
        // activity. The visibility check keeps a resume from replaying the slide.
        if (bottomNav == null || bottomCard == null || closeFab == null) return;
        if (bottomNav.getVisibility() == View.VISIBLE) return;
        if (getActivity() == null) return;
        if (bottomTranslation == 0) {
            bottomTranslation = ScreenUtils.dp2px(getActivity(), 37.0f);
            cardTranslation = ScreenUtils.dp2px(getActivity(), 77.0f);
            fabTranslation = ScreenUtils.dp2px(getActivity(), 37.0f);
        }
        ObjectAnimator bottomNavObjectAnimator = ObjectAnimator.ofFloat(bottomNav, "translationY", fabTranslation, 0);
        ObjectAnimator bottomNavObjectAnimator_alpha = ObjectAnimator.ofFloat(bottomNav, "alpha", 0f, 1);
        ObjectAnimator bottomCardObjectAnimator = ObjectAnimator.ofFloat(bottomCard, "translationY", 0, cardTranslation);
        ObjectAnimator closeFabObjectAnimator = ObjectAnimator.ofFloat(closeFab, "translationY", 0, bottomTranslation * -1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(bottomNavObjectAnimator, bottomNavObjectAnimator_alpha, bottomCardObjectAnimator, closeFabObjectAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
        // Visibility is set as the animation starts, not when it ends, so the fade-in can be seen
        // and later calls return early.
        bottomNav.setVisibility(View.VISIBLE);
    }

    public final void startRecording() {//一次录音 只允许生成一个名字
        if (getActivity() == null) return;
        // A name is made only when none exists: the records path plus the formatted current time.
        // Pausing and resuming therefore keep the same name until a reset clears it.
        if (TextUtils.isEmpty(filePath)) {
            String newFullName = RecordUtils.getRecordPath(getActivity()) + TimeUtils.formatTimestamp(System.currentTimeMillis());
            filePath = newFullName;
        }
        Intent intent = new Intent(getActivity(), RecordService.class);
        intent.putExtra("key_pcm_name", filePath);
        intent.putExtra("key_operate", startRecord);
        try {
            getActivity().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendCancelRecordCommand() {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), RecordService.class);
        // Discards the recording (18 would save it, and there is no name here).
        intent.putExtra("key_operate", deleteRecord);
        try {
            getActivity().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the recording in progress under name (made unique in the records folder); an empty
     * name keeps the recording's own name.
     */
    public final void saveRecord(String name) {
        // State 3 means nothing has been recorded since the last reset, so there is nothing to
        // save.
        if (recordState == 3) return;
        // An empty name falls back to filePath, the recording's own name.
        new com.google.firebase.messaging.ActionCallbackDispatcher(this, 4).call(TextUtils.isEmpty(name) ? filePath : name);
    }

    /**
     * The "save before leaving" answer: with a name, saves under it; with an empty one, asks for
     * the name as the save button does.
     */
    public final void setText(String name) {
        if (TextUtils.isEmpty(name)) {
            // Uses the same listener type and code as the save button set up in
            // setupAndStartService, so the user is asked for a name.
            new AdClickHandler(this, 2).onClick(recordToggle);
        } else {
            saveRecord(name);
        }
    }

    public final void hideView(View view) {
        if (view == null) return;
        // The pulse animators repeat forever, so the set has to be cancelled and dropped here;
        // hiding the view alone would not stop it.
        if (view == pulseOutLayer && pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
            pulseAnimatorSet = null;
        }
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // For pro users the full-screen ad is destroyed and any festival banner is removed each
        // time the screen resumes.
        if(App.checkProStatus()){
            AdManager.destroyFullAd(fullAdState);
            if (festivalContainer != null && festivalContainer.getVisibility() == View.VISIBLE) {
                festivalContainer.removeAllViews();
                festivalContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the pulse, then unregisters from EventBus so no further events reach this
        // fragment, then destroys the full-screen ad.
        hideView(pulseOutLayer);
        EventBus.getDefault().unregister(this);
        AdManager.destroyFullAd(fullAdState);
    }
}
