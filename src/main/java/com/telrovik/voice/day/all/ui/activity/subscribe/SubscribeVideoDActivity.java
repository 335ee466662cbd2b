/*
 * Runs a subscription page with a video or cover area, a monthly/yearly plan toggle, a subscribe
 * button and a restore button. initViews reads the intent extras, sizes the video area, builds the
 * retention billing dialog and starts billing setup. onClick routes each tap by comparing the
 * tapped view with the stored view fields. Leaving the page goes through tryExit, which may show
 * the dialog once depending on the entry point, and then exitToMain. selectedUnit is shared by the
 * toggle, the price text and the purchase call, and onDestroy releases the player, the dialog and
 * billing.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import app.callbacks.ActionDispatcher;
import app.callbacks.RevenueAction;
import app.callbacks.UiRunnable;
import app.ads.tasks.ClickDispatchListener;
import app.festival2.SubscriptionStore;
import app.stats5.EventReporter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.statistics.views.RoundRelativeLayout;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.ProFeatureGate;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;
import com.telrovik.voice.day.all.R;

public class SubscribeVideoDActivity extends BaseBillingActivity implements View.OnClickListener {
    public static final int defaultIndex = 0;

    public String fromWhere;
    public String billingName;

    public SurfaceView videoSurface;
    public ImageView backgroundImage;
    public RelativeLayout videoContainer;
    public ImageView previewImage;
    public RelativeLayout loadingLayout;
    public ProgressBar loadingProgress;

    public ImageView backButton;
    public ImageView closeButton;

    public TextView priceText;
    public TextView restoreButton;
    public RoundRelativeLayout subscribeLayout;
    public RelativeLayout planToggle;
    public LinearLayout monthlyPanel;
    public TextView yearlyLabel;
    public LottieAnimationView monthlyAnimation;
    public LottieAnimationView yearlyAnimation;

    public String videoPath;
    public SurfaceHolder surfaceHolder;
    public SubscribeMediaPlayer videoPlayer;

    /**
     * Starts as monthly, is flipped by the plan toggle, and is the unit passed to both
     * getCachedPrice and launchPurchase.
     */
    public BillingTimeUnit selectedUnit = BillingTimeUnit.monthly;
    public Boolean isMuted = true;
    /**
     * Set after the retention dialog is first shown and never cleared here, so the dialog appears
     * at most once per activity instance.
     */
    public boolean dialogShown;
    public SubscribeBillingDialog billingDialog;

    /**
     * Passed to initBilling as its close callback, both at setup and when billing setup is retried
     * from a subscribe tap.
     */
    public androidx.constraintlayout.core.state.OooO0OO_2 closeAction = new androidx.constraintlayout.core.state.OooO0OO_2(this, 4);
    public RevenueAction successAction = new RevenueAction(this, 3);
    public boolean firstPlay = true;

    public boolean initialized;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sub_d_main;
    }

    @Override
    public final void initViews() {
        // Defaults to true when the extra is missing, so a caller that omits it gets sent back to
        // MainActivity on exit.
        fromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        fromWhere = getIntent().getStringExtra("isFromWhere");
        billingName = getIntent().getStringExtra("key_billing_name");

        videoSurface = findViewById(R.id.video_view);
        previewImage = findViewById(R.id.video_cover);
        loadingLayout = findViewById(R.id.rl_ad_loading_layout);
        backButton = findViewById(R.id.back);
        closeButton = findViewById(R.id.img_close);
        subscribeLayout = findViewById(R.id.rl_subscribe);
        restoreButton = findViewById(R.id.tv_restore);
        videoContainer = findViewById(R.id.rl_video_layout);
        priceText = findViewById(R.id.price);
        monthlyPanel = findViewById(R.id.rl_m_panel);
        yearlyLabel = findViewById(R.id.tv_y_title);
        monthlyAnimation = findViewById(R.id.lottie_animation_view_m);
        yearlyAnimation = findViewById(R.id.lottie_animation_view_y);
        backgroundImage = findViewById(R.id.bg_img);
        planToggle = findViewById(R.id.rl_plan_status);
        loadingProgress = findViewById(R.id.progressBar);

        // The video area spans the screen width with a 412:347 aspect ratio.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        final RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
        containerParams.width = screenWidth;
        // The result is truncated to an int. For example, a width of 1080 gives 1080 * 347 / 412 =
        // 909.6, so the height is 909.
        containerParams.height = (int) (screenWidth * 347.0f / 412.0f);
        videoContainer.setLayoutParams(containerParams);

        App.postDelayed(new UiRunnable(this, 4), 3000L);

        selectedUnit = BillingTimeUnit.monthly;
        // The monthly plan is selected first, so the price text starts from the cached monthly
        // price for this billing name.
        priceText.setText(String.format(getString(R.string.sub_month_price_text), getCachedPrice(billingName, selectedUnit)));
        loadingLayout.setVisibility(View.GONE);

        subscribeLayout.setOnClickListener(this);
        planToggle.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // The dialog shares successAction with the page but gets its own close dispatcher. Its sku
        // is the intent's billing name, which is null when that extra is absent.
        SubscribeBillingDialog.BillingParams params = new SubscribeBillingDialog.BillingParams(this, this.fromWhere);
        params.successAction = this.successAction;
        params.closeAction = new ActionDispatcher(this, 4);
        params.productId = "b2";
        params.sku = this.billingName;
        billingDialog = new SubscribeBillingDialog(params.activity, params);

        // The page starts with the video surface hidden and the background, cover and loading
        // layer showing.
        videoSurface.setVisibility(View.GONE);
        backgroundImage.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        previewImage.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);

        initialized = true;

        loadingLayout.setOnClickListener(new ClickDispatchListener(this, 2));
        backButton.setOnClickListener(new SubscribeActionClickListener(this, 0));
        // The holder callback receives the surface's create, change and destroy events.
        videoSurface.getHolder().addCallback(new SubscribeVideoDSurfaceCallback(this));

        // TextUtils.isEmpty is also true for null, so no cover download starts unless a remote URL
        // is set.
        if (!TextUtils.isEmpty(RemoteAppConfig.bannerVideoUrl)) {
            com.bumptech.glide.RequestBuilder<java.io.File> request = com.bumptech.glide.Glide.
                    with(this).
                    downloadOnly();
            request = request.load(RemoteAppConfig.bannerVideoUrl);
            request.into(new SubscribeCoverLoadCallback(this));
        }

        // Billing setup runs last, after the dialog and listeners exist. A subscribe tap retries
        // it while billingReady is false.
        initBilling(fromWhere, "b1", this, closeAction, successAction);
    }

    // Shows the retention dialog once if enabled for the entry point, otherwise leaves the page.
    public final void tryExit() {
        // Starts as true, so an entry point matching none of the listed constants, including a
        // null fromWhere, still gets the dialog.
        boolean shouldShowDialog = true;

        // Each comparison calls equals on the constant, so a null fromWhere only fails to match
        // and never throws.
        if ("S_START_SUB".equals(fromWhere)) {
            shouldShowDialog = ProFeatureGate.isSubFeatureEnabled(0);
        } else {
            if ("S_DIAMOND_SUB".equals(fromWhere)) {
                shouldShowDialog = ProFeatureGate.isSubFeatureEnabled(1);
            } else {
                if ("S_REMOVERAD_SUB".equals(fromWhere)) {
                    shouldShowDialog = ProFeatureGate.isSubFeatureEnabled(2);
                } else {
                    if ("S_CHANGE_SUB".equals(fromWhere)) {
                        shouldShowDialog = ProFeatureGate.isSubFeatureEnabled(3);
                    } else {
                        if ("S_RATE_SUB".equals(fromWhere)) {
                            shouldShowDialog = ProFeatureGate.isSubFeatureEnabled(4);
                        } else {
                            if ("S_TOTEXT_SUB".equals(fromWhere)) {
                                shouldShowDialog = ProFeatureGate.isSubFeatureEnabled(5);
                            }
                        }
                    }
                }
            }
        }

        // Once the dialog has been shown, or when it is disabled, the next exit request leaves the
        // page directly.
        if (!dialogShown && shouldShowDialog) {
            billingDialog.show();
            dialogShown = true;
            return;
        }

        exitToMain();
    }

    public final void exitToMain() {
        try {
            if (fromStart) {
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and
                // removes the activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(2130772002, 2130772001);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the page finishes even when starting MainActivity throws or
        // fromStart is false.
        finish();
    }

    @Override
    public final void onBackPressed() {
        // When closeMode is 1 the back press does nothing. super is not called, so the system
        // never finishes the page from back.
        if (RemoteAppConfig.closeMode != 1) {
            tryExit();
        }
    }

    /**
     * Read by exitToMain to decide whether MainActivity is started before finishing.
     */
    public boolean fromStart;

    public SubscribeMediaPlayer.PlaybackCallback playerListener;

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the fields set in initViews, and each branch
        // returns so that only one action runs per tap.
        if (v == closeButton) {
            tryExit();
            return;
        }
        if (v == planToggle) {
            // Tapping the toggle flips between the two units and swaps the background, panels and
            // animations. The yearly side shows a fixed no-free-trial text in place of a price.
            if (selectedUnit == BillingTimeUnit.yearly) {
                selectedUnit = BillingTimeUnit.monthly;
                planToggle.setBackgroundResource(R.mipmap.sub_d_plan_monthly);
                monthlyPanel.setVisibility(View.VISIBLE);
                yearlyLabel.setVisibility(View.GONE);
                monthlyAnimation.playAnimation();
                monthlyAnimation.setVisibility(View.VISIBLE);
                yearlyAnimation.setVisibility(View.GONE);
                yearlyAnimation.cancelAnimation();
                priceText.setText(String.format(getString(R.string.sub_month_price_text), getCachedPrice(billingName, selectedUnit)));
            } else {
                selectedUnit = BillingTimeUnit.yearly;
                planToggle.setBackgroundResource(R.mipmap.sub_d_plan_yearly);
                monthlyPanel.setVisibility(View.GONE);
                yearlyLabel.setVisibility(View.VISIBLE);
                monthlyAnimation.cancelAnimation();
                monthlyAnimation.setVisibility(View.GONE);
                yearlyAnimation.setVisibility(View.VISIBLE);
                yearlyAnimation.playAnimation();
                priceText.setText(getResources().getString(R.string.sub_no_freeTrial_text));
            }
            return;
        }
        if (v == subscribeLayout) {
            // No purchase starts while billing is not ready. Setup is retried and the user is told
            // it is still loading.
            if (!billingReady) {
                initBilling(fromWhere, "b1", this, closeAction, successAction);
                showToast(getString(R.string.sub_billing_loading_tips));
            } else {
                launchPurchase(this, billingName, selectedUnit);
                // The two-value event is sent even when fromWhere is empty. For example, a
                // fromWhere of "S_RATE_SUB" also sends "S_SUB_CLICK" and then "S_RATE_SUB_CLICK".
                EventReporter.reportEventWithTwoValues("subscribe_page", fromWhere, "b1", "interaction", "click");
                if (!TextUtils.isEmpty(fromWhere)) {
                    EventReporter.reportEvent("S_SUB_CLICK");
                    String eventName = fromWhere + "_CLICK";
                    EventReporter.reportEvent(eventName);
                }
            }
            return;
        }
        if (v == restoreButton) {
            // Only a subscription status of exactly 3 counts as restored. Any other value shows
            // the failure toast and the page stays open.
            if (app.festival2.SubscriptionStore.getInstance().getSubStatus() == 3L) {
                showToast(getResources().getString(R.string.sub_success_tip));
                // The exit is posted with a 2000 ms delay, so the page remains open until the
                // runnable runs.
                App.postDelayed(
                        new Runnable() {
                            @Override
                            public final void run() {
                                SubscribeVideoDActivity activity = SubscribeVideoDActivity.this;
                                int startIndex = SubscribeVideoDActivity.defaultIndex;
                                activity.exitToMain();
                            }
                        },
                        2000L
                );
            } else {
                showToast(getResources().getString(R.string.sub_restore_fail_tips));
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (videoPlayer != null) {
            // The player is released and the field nulled, so nothing else here uses a released
            // player.
            videoPlayer.release();
            videoPlayer = null;
        }
        surfaceHolder = null;
        // The dialog is dismissed and cleared only while it is showing. Otherwise the reference is
        // left as it is.
        if (billingDialog != null && billingDialog.isShowing()) {
            billingDialog.dismiss();
            billingDialog = null;
        }
        // A failure in releaseBilling is caught and printed, so super.onDestroy is still reached.
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void showToast(String message) {
        // Uses LENGTH_LONG for every message on this page, including the billing-loading and
        // restore results.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
