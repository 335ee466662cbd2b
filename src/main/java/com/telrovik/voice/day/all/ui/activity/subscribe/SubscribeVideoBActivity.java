/*
 * Shows a subscription page with a header video and a monthly or yearly plan picker, and starts
 * purchases through billing methods inherited from the base activity. initContent reads the intent
 * extras, binds the views, sizes the video box, starts billing and builds a subscribe dialog. It
 * then calls setupVideoPlayback, which downloads the remote video through Glide and plays it on a
 * SurfaceView once both the file path and the surface exist. Leaving by the close button or Back
 * goes through tryShowSubscribeDialog, which shows the dialog once when its feature switch allows
 * and otherwise calls returnToMain; a confirmed purchase also ends in returnToMain.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import app.tasks2.ClickAction;

import app.background.TaskRunner;

import app.core2.DelayedStartAction;

import app.edit.MultiActionHandler;

import app.stats5.EventReporter;

import target.LoadTarget;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.dranorix.utils.ScreenUtils;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.ProFeatureGate;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import java.io.File;

public class SubscribeVideoBActivity extends BaseBillingActivity implements View.OnClickListener {

    public View videoContainer;
    public SurfaceView videoSurface;
    public ImageView videoCover;
    public View replayLayout;
    public ImageView closeButton;
    public ImageView backButton;

    public ProgressBar loadingBar;
    public ImageView playingIcon;

    public View monthlyOption;
    public View replayView;

    public ImageView monthlyCheck;
    public ImageView yearlyCheck;
    public TextView monthlyPriceText;
    public TextView yearlyPriceText;

    public TextView restoreButton;
    public View subscribeButton;

    /**
     * Starts true; refreshPlayback sets both channel volumes from it, 0 while muted and 1
     * otherwise.
     */
    public boolean isMuted = true;
    /**
     * Source tag from the "isFromWhere" extra; it picks the feature switch in
     * tryShowSubscribeDialog, is passed to billing and the dialog, and prefixes the click event
     * name.
     */
    public String fromWhere;
    /**
     * Read from the "key_billing_name" extra and used for the cached monthly price, the dialog sku
     * and launchPurchase.
     */
    public String billingName;
    /**
     * Whether leaving should open MainActivity; read from "KEY_IS_FROM_START", and true when the
     * extra is absent.
     */
    public boolean isFromStart;
    /**
     * Set once the subscribe dialog has been shown, so a later close or Back leaves the page
     * instead of showing it again.
     */
    public boolean hasShownDialog;

    /**
     * Plan passed to launchPurchase; it stays yearly until the monthly option is tapped.
     */
    public BillingTimeUnit selectedBillingUnit = BillingTimeUnit.yearly;
    public ClickAction clickAction = new ClickAction(this, 2);

    public static final int NO_FLAG = 0;

    /**
     * Runs after a purchase from the page or the dialog. It acts only when App.checkProStatus
     * reports pro, then shows a toast, sets result code 8229 and leaves through returnToMain.
     */
    public Action0 purchaseCallback = new Action0() {
        @Override
        public void call() {
            if (App.checkProStatus()) {
                showToast(getResources().getString(R.string.subscribe_successfully));
                setResult(8229);
                returnToMain();
            }
        }
    };

    public SubscribeMediaPlayer videoPlayer;
    public SubscribeMediaPlayer.PlaybackCallback playerListener;
    public SurfaceHolder surfaceHolder;

    /**
     * Lets refreshPlayback call start only on its first run for the page.
     */
    public boolean firstPlay = true;
    /**
     * Absolute path of the downloaded video file; it stays empty until the Glide download
     * finishes, and surfaceCreated skips opening while it is empty.
     */
    public String videoPath;
    public SubscribeBillingDialog billingDialog;
    /**
     * True from setupVideoPlayback until the first refreshPlayback, which then hides the loading
     * bar and shows the play icon.
     */
    public boolean showingLoading;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_subscribe_video_b;
    }

    @Override
    public final void initContent() {
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        fromWhere = getIntent().getStringExtra("isFromWhere");
        billingName = getIntent().getStringExtra("key_billing_name");

        videoContainer = findViewById(R.id.layout_video_container);
        videoSurface = findViewById(R.id.video_surface_preview);
        videoCover = findViewById(R.id.sub_img_cover);
        replayLayout = findViewById(R.id.replayView);
        closeButton = findViewById(R.id.btnClose);
        backButton = findViewById(R.id.imgBack);
        playingIcon = findViewById(R.id.imgPlay);
        loadingBar = findViewById(R.id.progressBar);

        monthlyOption = findViewById(R.id.subscribeMonthlyLayout);
        replayView = findViewById(R.id.subscribeYearlyLayout);

        monthlyCheck = findViewById(R.id.monthlyCheck);
        yearlyCheck = findViewById(R.id.yearlyCheck);

        monthlyPriceText = findViewById(R.id.monthlyPrice);
        yearlyPriceText = findViewById(R.id.yearlyPrice);

        // Only the monthly price text is filled here, from the cached price for billingName.
        monthlyPriceText.setText(String.format(getString(R.string.monthly_price),
                getCachedPrice(billingName, BillingTimeUnit.monthly)));

        restoreButton = findViewById(R.id.txtRestore);
        subscribeButton = findViewById(R.id.btnContinue);

        // Sizes the video box to the full screen width at a 412:347 ratio; for a width of 1080 the
        // height is 1080*347/412 = 909.6, truncated to 909.
        int width = ScreenUtils.getScreenWidth(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoContainer.getLayoutParams();
        params.width = width;
        params.height = (int) ((float) width * 347.0f / 412.0f);
        videoContainer.setLayoutParams(params);

        monthlyOption.setOnClickListener(this);
        replayView.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Billing starts before the dialog is built; onClick checks billingReady and calls
        // initBilling again with "b1" while it is still false.
        initBilling(fromWhere, "a1",
                this, clickAction, purchaseCallback);
        EventReporter.reportEventWithTwoValues("subscribe_page",
                fromWhere, "a1", "interaction", "display");

        // The dialog shares purchaseCallback, so a purchase made there also reaches returnToMain;
        // it is only created here and is shown later by tryShowSubscribeDialog.
        SubscribeBillingDialog.BillingParams dialogParams =
                new SubscribeBillingDialog.BillingParams(this, fromWhere);
        dialogParams.successAction = purchaseCallback;
        dialogParams.closeAction = new MultiActionHandler(this, 3);
        dialogParams.productId = "b2";
        dialogParams.sku = billingName;
        billingDialog = new SubscribeBillingDialog(dialogParams.activity, dialogParams);

        // Playback setup errors are caught and printed so the rest of the page still works without
        // the video.
        try {
            setupVideoPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.postDelayed(new DelayedStartAction(this, 2), 3000L);
    }

    public final void tryShowSubscribeDialog() {
        // 根据不同来源，检查对应的特性开关
        boolean isFeatureRemoteEnabled = true;
        // Each known source maps to its own switch index, e.g. "S_RATE_SUB" checks index 4; a null
        // or unknown fromWhere keeps the default true.
        if ("S_START_SUB".equals(fromWhere)) {
            isFeatureRemoteEnabled = ProFeatureGate.isSubFeatureEnabled(0);
        } else if ("S_DIAMOND_SUB".equals(fromWhere)) {
            isFeatureRemoteEnabled = ProFeatureGate.isSubFeatureEnabled(1);
        } else if ("S_REMOVERAD_SUB".equals(fromWhere)) {
            isFeatureRemoteEnabled = ProFeatureGate.isSubFeatureEnabled(2);
        } else if ("S_CHANGE_SUB".equals(fromWhere)) {
            isFeatureRemoteEnabled = ProFeatureGate.isSubFeatureEnabled(3);
        } else if ("S_RATE_SUB".equals(fromWhere)) {
            isFeatureRemoteEnabled = ProFeatureGate.isSubFeatureEnabled(4);
        } else if ("S_TOTEXT_SUB".equals(fromWhere)) {
            isFeatureRemoteEnabled = ProFeatureGate.isSubFeatureEnabled(5);
        }

        // e.g. the first close with the switch on shows the dialog; a later close, or any close
        // with the switch off, finishes the page.
        boolean shouldShowSubDialog = !hasShownDialog && isFeatureRemoteEnabled;
        if (shouldShowSubDialog) {
            billingDialog.show();
            hasShownDialog = true;
        } else {
            returnToMain();
        }
    }

    public final void setupVideoPlayback() {

        // Starts in a cover state: the surface stays hidden until the download finishes, while the
        // cover, replay layer, play icon and back button show.
        videoSurface.setVisibility(View.GONE);
        videoCover.setVisibility(View.VISIBLE);
        replayLayout.setVisibility(View.VISIBLE);
        playingIcon.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        showingLoading = true;

        replayLayout.setOnClickListener(new SubscribeOnClickListener(this, 0));
        backButton.setOnClickListener(new SubscribeClickHandler(this , 0));

        videoSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // The holder is kept so onResourceReady can open the video on it if the download
                // finishes after the surface exists.
                surfaceHolder = holder;
                if (TextUtils.isEmpty(videoPath)) return;

                // The player is created lazily here or in onResourceReady, whichever runs first,
                // and is set to null again in surfaceDestroyed and onDestroy.
                if (videoPlayer == null) videoPlayer = new SubscribeMediaPlayer();

                if (playerListener == null) {
                    playerListener = new SubscribeMediaPlayer.PlaybackCallback() {
                        @Override
                        public void onStart() {
                            replayLayout.setVisibility(View.GONE);
                            videoCover.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                            replayLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void refreshPlayback() {
                            if (showingLoading) {
                                showingLoading = false;
                                loadingBar.setVisibility(View.GONE);
                                playingIcon.setVisibility(View.VISIBLE);
                            }

                            // Start is called once; later refreshes only reapply the volume.
                            if (firstPlay) {
                                if (videoPlayer != null) videoPlayer.start();
                                firstPlay = false;
                            }
                            if (videoPlayer != null)
                                videoPlayer.setVolume(isMuted ? 0f : 1f, isMuted ? 0f : 1f);
                        }

                        @Override
                        public void onPause() {
                            replayLayout.setVisibility(View.VISIBLE);
                        }
                    };
                }

                // Each open assigns playerListener as the player's callback before opening.
                if (videoPlayer != null) {
                    videoPlayer.callback = playerListener;
                    videoPlayer.openVideo(videoPath, holder);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int w, int h) { }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Releasing here and clearing the field makes the next surfaceCreated build a
                // fresh player; the cover is shown again over the empty surface.
                if (videoPlayer != null) {
                    videoPlayer.pause();
                    videoPlayer.release();
                    videoPlayer = null;
                }
                videoCover.setVisibility(View.VISIBLE);
            }
        });

        // With no video url configured, nothing is downloaded and the page stays on the cover.
        if (!TextUtils.isEmpty(RemoteAppConfig.bannerVideoUrl)) {
            com.bumptech.glide.RequestBuilder<File> request = com.bumptech.glide.Glide.with(this).downloadOnly();
            // Set the video url as the request model
            request = request.load(RemoteAppConfig.bannerVideoUrl);
            request.into(new ActivityHolder() {
                @Override
                public void onResourceReady(@NonNull File cacheFile) {
                    // The download may finish after the page has closed, so the views and player
                    // are left alone in that case.
                    if (SubscribeVideoBActivity.this.isDestroyed() || SubscribeVideoBActivity.this.isFinishing()) return;
                    // Making the surface visible lets it be created, after which surfaceCreated
                    // opens the video with the path set on the next line.
                    videoSurface.setVisibility(View.VISIBLE);
                    videoPath = cacheFile.getAbsolutePath();
                    if (videoPlayer == null) videoPlayer = new SubscribeMediaPlayer();
                    if (playerListener == null) {
                        playerListener = new SubscribeVideoBActivityListener(this);
                    }
                    if (videoPlayer != null) {
                        videoPlayer.callback = playerListener;
                        videoPlayer.openVideo(videoPath, surfaceHolder);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) { }
            });
        }
    }

    /**
     * finish runs even when starting MainActivity throws; when isFromStart is false the page only
     * finishes, returning to whatever opened it.
     */
    public final void returnToMain() {
        try {
            if (isFromStart) {
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and clears
                // activities above it, rather than stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_activity_alpha,
                        R.anim.anim_activity_scale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // When bannerState is 1, Back does nothing, so neither the dialog nor returnToMain runs.
        if (RemoteAppConfig.bannerState == 1) return;
        tryShowSubscribeDialog();
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            tryShowSubscribeDialog();

        } else if (v == monthlyOption) {
            // Tapping a plan swaps the check icons, highlight background and price colors between
            // the two options and records the plan for launchPurchase.
            selectedBillingUnit = BillingTimeUnit.monthly;
            monthlyCheck.setImageResource(R.drawable.subscribe_filter03_);
            yearlyCheck.setImageResource(R.drawable.subscribe_filter04_);
            monthlyOption.setBackgroundResource(R.drawable.subscribe_should_selected_bg);
            replayView.setBackground(null);
            monthlyPriceText.setTextColor(Color.parseColor("#000000"));
            yearlyPriceText.setTextColor(Color.parseColor("#CCCCCC"));

        } else if (v == replayView) {
            selectedBillingUnit = BillingTimeUnit.yearly;
            monthlyCheck.setImageResource(R.drawable.subscribe_filter04_);
            yearlyCheck.setImageResource(R.drawable.subscribe_filter03_);
            monthlyOption.setBackground(null);
            replayView.setBackgroundResource(R.drawable.subscribe_should_selected_bg);
            yearlyPriceText.setTextColor(Color.parseColor("#000000"));
            monthlyPriceText.setTextColor(Color.parseColor("#CCCCCC"));

        } else if (v == subscribeButton) {
            // Without a ready billing client, the tap retries billing setup and tells the user,
            // and no purchase or click event happens.
            if (!billingReady) {
                initBilling(fromWhere, "b1",
                        this, clickAction, purchaseCallback);
                showToast(getString(R.string.google_play_is_not_ready));
                return;
            }
            launchPurchase(this, billingName, selectedBillingUnit);
            EventReporter.reportEventWithTwoValues("subscribe_page",
                    fromWhere, "b1", "interaction", "click");
            // Two extra events are sent when a source is known, e.g. "S_RATE_SUB" also sends
            // "S_RATE_SUB_CLICK".
            if (!TextUtils.isEmpty(fromWhere)) {
                EventReporter.reportEvent("S_SUB_CLICK");
                EventReporter.reportEvent(fromWhere + "_CLICK");
            }

        } else if (v == restoreButton) {
            // Restore only checks the current pro status; on success a task is posted to run 200
            // ms after the toast.
            if (App.checkProStatus()) {
                showToast(getString(R.string.subscribe_successfully));
                App.postDelayed(new TaskRunner(this, 3),200L);
            } else {
                showToast(getString(R.string.you_have_no_purchases));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the player before the base class tears down, and drops the holder so no stale
        // surface is reused.
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        surfaceHolder = null;
        if (billingDialog != null && billingDialog.isShowing()) {
            billingDialog.dismiss();
            billingDialog = null;
        }
        // Billing release errors are caught so an exception there does not stop super.onDestroy
        // from running.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /** The video download target; the playback callback reaches the page through it. */
    public abstract class ActivityHolder extends LoadTarget<File> {
        public final SubscribeVideoBActivity activity = SubscribeVideoBActivity.this;
    }
}
