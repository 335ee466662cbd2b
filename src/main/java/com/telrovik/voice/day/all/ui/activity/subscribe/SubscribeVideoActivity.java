/*
 * Builds the subscription page in setupViews, then runs three flows that share the activity's
 * fields: plan selection, purchase through the BaseBillingActivity helpers, and a preview video.
 * Glide fetches the video as a file. The file path and the SurfaceView's holder arrive separately,
 * through onResourceReady and surfaceCreated. surfaceCreated opens the shared SubscribeMediaPlayer
 * only once a path is set, while onResourceReady opens it with whatever holder has been stored so
 * far. The player callback toggles the replay, thumbnail and loading views and applies isMuted on
 * each refresh. Leaving the page goes through closeAndGoHome.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import java.io.File;

import app.stats5.EventReporter;
import imagetargets.DownloadTarget;

/**
 * Subscription page with a monthly/yearly choice, billing hookup and a muted preview video loaded
 * from RemoteAppConfig.bannerVideoUrl.
 */
public class SubscribeVideoActivity extends BaseBillingActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE;

    public View videoContainer;
    public SurfaceView surfaceView;
    public ImageView thumbnailView;
    public View replayView;
    public ImageView closeButton;
    public ImageView soundButton;
    public ImageView playIcon;
    public ProgressBar progressBar;
    /**
     * True from setupVideoPlayer until the first playback refresh, which then hides the progress
     * bar.
     */
    public boolean isLoading;
    /**
     * Absolute path of the downloaded video. It stays empty until the download finishes, and
     * surfaceCreated opens nothing while it is empty.
     */
    public String videoPath;
    /**
     * Set in surfaceCreated and cleared in onDestroy. onResourceReady passes it as stored, so it
     * is null if the surface has not been created yet.
     */
    public SurfaceHolder surfaceHolder;
    /**
     * Created lazily by whichever of surfaceCreated or onResourceReady runs first. It is released
     * and nulled when the surface or the activity is destroyed.
     */
    public SubscribeMediaPlayer videoPlayer;
    /**
     * Assigned once: the first path that needs a callback keeps its own, and later paths reuse it.
     */
    public SubscribeMediaPlayer.PlaybackCallback playerCallback;
    public View monthlyOption;
    public View yearlyOption;
    public TextView yearlyBadge;
    public ImageView monthlyRadio;
    public ImageView yearlyRadio;
    public TextView monthlyTitle;
    public TextView monthlyDescription;
    public TextView yearlyTitle;
    public TextView yearlyDescription;
    public TextView termsText;
    public TextView privacyLink;
    public TextView restoreLink;
    public TextView contactLink;
    public TextView continueButton;
    public View subscribeButton;
    public String billingName;
    public boolean isMuted = true;
    /**
     * Yearly is preselected, which matches the terms text built in setupViews.
     */
    public BillingTimeUnit selectedUnit = BillingTimeUnit.yearly;
    public com.github.dranorix.activity.SwitchCallbackDispatcher requestCallback = new com.github.dranorix.activity.SwitchCallbackDispatcher(this, 5);
    /**
     * Handed to initBilling. When run, it does nothing unless App.checkProStatus reports pro; then
     * it shows the subscribed toast, sets result code 8229 and leaves the page.
     */
    public Action0 purchaseAction = new Action0() {
        @Override
        public void call() {
            if (App.checkProStatus()) {
                showToast(getResources().getString(R.string.sub_a_subscribed));
                setResult(8229);
                closeAndGoHome();
            }
        }
    };
    /**
     * Makes refreshPlayback start the player only on its first call; later refreshes only adjust
     * the loading state and the volume.
     */
    public boolean isFirstPlay = true;
    /**
     * Decides whether closing opens MainActivity. It defaults to true when the intent lacks
     * KEY_IS_FROM_START.
     */
    public boolean isFromStart;
    public String fromWhere;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void setupViews() {
        // Intent extras are read first because billingName feeds the price texts below, and
        // fromWhere feeds billing and analytics.
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        fromWhere = getIntent().getStringExtra("isFromWhere");
        billingName = getIntent().getStringExtra("key_billing_name");
        videoContainer = findViewById(R.id.videoContainer);
        surfaceView = findViewById(R.id.videoSurface);
        thumbnailView = findViewById(R.id.videoThumbnail);
        replayView = findViewById(R.id.replayView);
        closeButton = findViewById(R.id.btnClose);
        soundButton = findViewById(R.id.soundBtn);
        playIcon = findViewById(R.id.ivPlay);
        progressBar = findViewById(R.id.progressBar);
        monthlyOption = findViewById(R.id.monthlyOption);
        yearlyOption = findViewById(R.id.yearlyOption);
        yearlyBadge = findViewById(R.id.yearlyBadge);
        monthlyRadio = findViewById(R.id.monthlyRadio);
        yearlyRadio = findViewById(R.id.yearlyRadio);
        monthlyTitle = findViewById(R.id.monthlyTitle);
        monthlyDescription = findViewById(R.id.monthlyDescription);
        yearlyTitle = findViewById(R.id.yearlyTitle);
        yearlyDescription = findViewById(R.id.yearlyDescription);

        // Each string is filled with the cached price for billingName and the matching unit. The
        // descriptions use the same formats as buildPriceText.
        monthlyTitle.setText(String.format(getString(R.string.sub_a_monthly_title), getCachedPrice(billingName, BillingTimeUnit.monthly)));
        monthlyDescription.setText(String.format(getString(R.string.sub_a_monthly_description), getCachedPrice(billingName, BillingTimeUnit.monthly)));
        yearlyTitle.setText(String.format(getString(R.string.sub_a_yearly_title), getCachedPrice(billingName, BillingTimeUnit.yearly)));
        yearlyDescription.setText(String.format(getString(R.string.sub_a_yearly_description), getCachedPrice(billingName, BillingTimeUnit.yearly)));
        termsText = findViewById(R.id.termsText);
        // LinkMovementMethod is needed for the ClickableSpan in the terms text to receive taps.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setText(buildPriceText(selectedUnit == BillingTimeUnit.yearly));
        privacyLink = findViewById(R.id.privacyLink);
        restoreLink = findViewById(R.id.restoreLink);
        contactLink = findViewById(R.id.contactLink);
        continueButton = findViewById(R.id.continueButton);
        subscribeButton = findViewById(R.id.actionButton);

        // The preview keeps a 412:347 shape at full screen width. For a 1080-pixel screen, the
        // height is 1080 * 347 / 412 = 909.6, truncated to 909.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoContainer.getLayoutParams();
        params.width = screenWidth;
        params.height = (int) (screenWidth * 347f / 412f);
        videoContainer.setLayoutParams(params);
        privacyLink.setOnClickListener(new ui.ActionClickListener(this, 1));
        restoreLink.setOnClickListener(new app.callbacks2.ActionClickListener(this, 1));
        contactLink.setOnClickListener(new app.events.batch.ActivityClickListener(this, 3));
        // The plan options, the subscribe button, continue and close all go through this
        // activity's onClick, which tells them apart by view identity.
        monthlyOption.setOnClickListener(this);
        yearlyOption.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // If billing is not ready when the subscribe button is tapped, onClick starts it again.
        initBilling(fromWhere, "a1", this, requestCallback, purchaseAction);
        EventReporter.reportEventWithTwoValues("subscribe_page", fromWhere, "a1", "interaction", "display");
        // Video setup errors are caught so the rest of the page still works without the preview.
        try {
            setupVideoPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the terms line from four parts: the plan description, an opening text, a tappable
     * link text that opens sub_terms_url, and a closing text.
     */
    public final SpannableString buildPriceText(boolean isYearly) {
        String priceText;
        if (isYearly) {
            priceText = String.format(getString(R.string.sub_a_yearly_description), getCachedPrice(billingName, BillingTimeUnit.yearly));
        } else {
            priceText = String.format(getString(R.string.sub_a_monthly_description), getCachedPrice(billingName, BillingTimeUnit.monthly));
        }

        String bracket1 = getString(R.string.sub_a_terms_open);
        String trialText = getString(R.string.sub_a_terms_link);
        String bracket2 = getString(R.string.sub_a_terms_close);

        int priceLength = priceText.length();
        int bracket1Length = bracket1.length();
        int trialLength = trialText.length();
        int bracket2Length = bracket2.length();
        String combinedText = String.format("%s%s%s%s", priceText, bracket1, trialText, bracket2);
        SpannableString spannedText = new SpannableString(combinedText);

        // Spans are placed by a running offset over the parts, in the order they were joined. With
        // part lengths 30, 2, 5 and 1, the link covers 32 to 37 and the closing part covers 37 to
        // 38.
        int start = 0;
        ForegroundColorSpan primaryColorSpan = new ForegroundColorSpan(Color.parseColor("#10131E"));
        ForegroundColorSpan accentColorSpan = new ForegroundColorSpan(Color.parseColor("#FF891D"));
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUrl(getString(R.string.sub_terms_url));
            }
        };

        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannedText.setSpan(primaryColorSpan, start, start + priceLength, 18);
        start += priceLength;
        spannedText.setSpan(primaryColorSpan, start, start + bracket1Length, 18);
        start += bracket1Length;
        // The click span and the accent colour cover the same range, so the whole link text is
        // both tappable and highlighted.
        spannedText.setSpan(privacyClickSpan, start, start + trialLength, 18);
        spannedText.setSpan(accentColorSpan, start, start + trialLength, 18);
        start += trialLength;
        spannedText.setSpan(primaryColorSpan, start, start + bracket2Length, 18);

        return spannedText;
    }

    public final void openUrl(String url) {
        // If no activity can handle the ACTION_VIEW intent, the exception is caught and printed,
        // and the page stays open.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupVideoPlayer() {
        // Initial state before any video: the surface is hidden, and the thumbnail, replay view
        // and play icon show. The surface becomes visible only after the download succeeds.
        surfaceView.setVisibility(View.GONE);
        thumbnailView.setVisibility(View.VISIBLE);
        replayView.setVisibility(View.VISIBLE);
        playIcon.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        soundButton.setVisibility(View.VISIBLE);
        isLoading = true;

        replayView.setOnClickListener(new com.github.dranorix.activity.DialogActionClickListener(this, 4));
        soundButton.setOnClickListener(new clickactions.SoundClickListener(this, 3));

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // Stores the holder for later opens. The player is opened here only when the
                // download has already set videoPath.
                surfaceHolder = holder;
                if (!TextUtils.isEmpty(videoPath)) {
                    if (videoPlayer == null) {
                        videoPlayer = new SubscribeMediaPlayer();
                    }
                    if (playerCallback == null) {
                        playerCallback = new SubscribeMediaPlayer.PlaybackCallback() {
                            @Override
                            public void refreshPlayback() {
                                // Only the first refresh clears the loading state, and only the
                                // refresh while isFirstPlay is set starts playback.
                                if (isLoading) {
                                    isLoading = false;
                                    progressBar.setVisibility(View.GONE);
                                    playIcon.setVisibility(View.VISIBLE);
                                }
                                if (isFirstPlay) {
                                    if (videoPlayer != null) {
                                        videoPlayer.start();
                                    }
                                    isFirstPlay = false;
                                }
                                if (videoPlayer != null) {
                                    // Both channels get the same value: 0 when muted, 1 otherwise.
                                    float volume = isMuted ? 0.0f : 1.0f;
                                    float reversedVolume = !isMuted ? 1.0f : 0.0f;
                                    videoPlayer.setVolume(volume, reversedVolume);
                                }
                            }

                            @Override
                            public void onStart() {
                                // Starting playback hides the replay view and the thumbnail so the
                                // video shows. Pause and completion bring back the replay view.
                                replayView.setVisibility(View.GONE);
                                thumbnailView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onPause() {
                                replayView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onComplete() {
                                replayView.setVisibility(View.VISIBLE);
                            }
                        };
                    }
                    if (videoPlayer != null) {
                        videoPlayer.callback = playerCallback;
                        videoPlayer.openVideo(videoPath, holder);
                    }
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // The player is paused, released and dropped together with the surface, and the
                // thumbnail covers the gap. A later surfaceCreated builds a fresh player if
                // videoPath is set.
                if (videoPlayer != null) {
                    videoPlayer.pause();
                    videoPlayer.release();
                    videoPlayer = null;
                }
                thumbnailView.setVisibility(View.VISIBLE);
            }
        });

        // With no configured URL, no download starts, and the page keeps the thumbnail and replay
        // views.
        if (!TextUtils.isEmpty(RemoteAppConfig.bannerVideoUrl)) {
            // Glide's downloadOnly fetches the URL into a local file instead of decoding an image.
            com.bumptech.glide.RequestBuilder<File> requestBuilder = com.bumptech.glide.Glide.with(this).downloadOnly();

            requestBuilder = requestBuilder.load(RemoteAppConfig.bannerVideoUrl);
            requestBuilder.into(new ActivityHolder() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull Object resource) {
                    File videoFile = (File) resource;
                    // Results that arrive while the activity is finishing or destroyed are
                    // dropped, so no player is created for a closed page.
                    if (!isDestroyed() && !isFinishing()) {
                        // Making the surface visible lets the system create it, which then calls
                        // surfaceCreated with videoPath already set.
                        surfaceView.setVisibility(View.VISIBLE);
                        videoPath = videoFile.getAbsolutePath();
                        if (videoPlayer == null) {
                            videoPlayer = new SubscribeMediaPlayer();
                        }
                        if (playerCallback == null) {
                            // This listener is used only if surfaceCreated has not already set a
                            // callback.
                            playerCallback = new SubscribeVideoActivityListener(this);
                        }
                        if (videoPlayer != null) {
                            videoPlayer.callback = playerCallback;
                            // surfaceHolder is whatever surfaceCreated has stored, and it is null
                            // until the surface exists.
                            videoPlayer.openVideo(videoPath, surfaceHolder);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens MainActivity with SINGLE_TOP and CLEAR_TOP only when isFromStart is true, so an
     * existing MainActivity is reused and the activities above it close. finish runs in every
     * case, even if starting MainActivity throws.
     */
    public final void closeAndGoHome() {
        try {
            if (isFromStart) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(2130771999, 2130771998);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first and closeAndGoHome follows, so back also opens
        // MainActivity when isFromStart is true.
        super.onBackPressed();
        closeAndGoHome();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference against the fields set in setupViews.
        if (view == closeButton) {
            closeAndGoHome();
        } else if (view == monthlyOption) {
            // Choosing a plan updates the stored unit, both radio icons and both backgrounds, and
            // rebuilds the terms text for that unit. The yearly badge is hidden with INVISIBLE, so
            // it keeps its space in the layout.
            selectedUnit = BillingTimeUnit.monthly;
            monthlyRadio.setImageResource(R.drawable.setting_item_selected);
            yearlyRadio.setImageResource(R.drawable.subscribe_radio_unselected);
            monthlyOption.setBackgroundResource(R.drawable.subscribe_option_selected_bg);
            yearlyOption.setBackgroundResource(R.drawable.subscribe_option_unselected_bg);
            yearlyBadge.setVisibility(View.INVISIBLE);
            termsText.setText(buildPriceText(false));
        } else if (view == yearlyOption) {
            selectedUnit = BillingTimeUnit.yearly;
            yearlyBadge.setVisibility(View.VISIBLE);
            termsText.setText(buildPriceText(true));
            monthlyRadio.setImageResource(R.drawable.subscribe_radio_unselected);
            yearlyRadio.setImageResource(R.drawable.setting_item_selected);
            monthlyOption.setBackgroundResource(R.drawable.subscribe_option_unselected_bg);
            yearlyOption.setBackgroundResource(R.drawable.subscribe_option_selected_bg);
        } else if (view == subscribeButton) {
            // When billing is not ready, no purchase is launched; billing is started again and a
            // toast tells the user it is not ready.
            if (!billingReady) {
                initBilling(fromWhere, "a1", this, requestCallback, purchaseAction);
                showToast(getString(R.string.sub_a_billing_not_ready));
                return;
            }
            launchPurchase(this, billingName, selectedUnit);
            // The click event is reported after launchPurchase returns. S_SUB_CLICK and the
            // per-source event are sent only when fromWhere is set; for example, a source of home
            // gives home_CLICK.
            EventReporter.reportEventWithTwoValues("subscribe_page", fromWhere, "a1", "interaction", "click");
            if (!TextUtils.isEmpty(fromWhere)) {
                EventReporter.reportEvent("S_SUB_CLICK");
                EventReporter.reportEvent(fromWhere + "_CLICK");
            }
        } else if (view == continueButton){
            // Continue only rechecks pro status. When the user is pro, it shows the subscribed
            // toast and posts SubscribeVideoCloseTask to run after 2000 ms.
            if(App.checkProStatus()){
                showToast(getString(R.string.sub_a_subscribed));
                App.postDelayed(new androidx.core.widget.SubscribeVideoCloseTask(this, 4), 2000L);
            } else{
                showToast(this.getResources().getString(R.string.sub_a_no_purchase));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The player and holder are released before billing. A failure while releasing billing is
        // caught, so super.onDestroy still runs.
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        surfaceHolder = null;
        try {
            releaseBilling(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_subscribe_video;
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** The video download target; the playback callback reaches the page through it. */
    public abstract class ActivityHolder extends DownloadTarget<File> {
        public final SubscribeVideoActivity activity = SubscribeVideoActivity.this;
    }

}
