package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.statistics.utils.SharedPreferencesUtil;
import com.telrovik.voice.day.all.ui.activity.language.LanguageActivity;
import com.telrovik.voice.day.all.ui.activity.more.about.MenuAboutActivity;
import com.telrovik.voice.day.all.ui.activity.more.about.PrivacyActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.AppUpdateKt;
import com.telrovik.voice.day.all.utils.ReviewStateHelper;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads3.PrefStore;
import app.codec.LongEncoder;
import app.codec.TextTable;

/** The settings tab's jobs, from MainActivity's settings tab as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private ServiceController<RecordService> service;
    private MainActivity main;
    private SettingFragment settings;

    @Before
    public void openSettingsTab() {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_setting).performClick();
        idle();
        settings = main.settingFragmentRef.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Intent nextStarted() {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Opens the row's dialog, taps the choice at position and presses done. */
    private void choose(View row, int position) {
        row.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        dialog.findViewById(R.id.btn_done).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingDialogsSaveShowAndFeedTheNextRecording() {
        choose(settings.sampleRateItem, 3); // 22050
        assertEquals(22050, RecordUtils.getSampleRate());
        assertEquals("22kHz", settings.sampleRateText.getText().toString());

        choose(settings.formatItem, 1); // AAC
        assertEquals(17, RecordUtils.getFileFormat());
        assertEquals("AAC", settings.formatText.getText().toString());
    }

    @Test
    public void languageChoiceIsSavedAndRestartsMain() {
        settings.languageItem.performClick();
        Intent intent = nextStarted();
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        idle();
        language.vList.findViewHolderForAdapterPosition(1).itemView.performClick(); // Español
        language.tvClose.performClick();

        assertEquals("es", SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", "en"));
        Intent restart = nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(language.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "record.language".equals(sent.getAction())));
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("es", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void feedbackRefusesEmptySubmitThenSendsMail() {
        settings.feedbackItem.performClick();
        Intent intent = nextStarted();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();

        feedback.findViewById(R.id.feedback_option1).performClick();
        assertTrue(feedback.hasFirstOption);
        assertFalse(feedback.submitButton.isEnabled());

        feedback.inputEditText.setText("The pause button sticks");
        assertTrue(feedback.submitButton.isEnabled());
        feedback.submitButton.performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getData().toString().contains(android.net.Uri.encode("The pause button sticks")));
    }

    @Test
    public void aboutOpensPrivacyPolicyWhilePrivacyChoicesStayGated() {
        settings.aboutItem.performClick();
        Intent intent = nextStarted();
        assertEquals(MenuAboutActivity.class.getName(), intent.getComponent().getClassName());
        MenuAboutActivity about = Robolectric.buildActivity(MenuAboutActivity.class, intent).setup().get();

        about.findViewById(R.id.about_privacy_policy).performClick();
        Intent privacy = nextStarted();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get().webView);

        about.findViewById(R.id.about_privacy_settings).performClick(); // ConsentConfig is never ready
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The app's prefs live in process-wide singletons: clear the rate dialog's own two keys. */
    private static void clearRateState() {
        SharedPrefs.getInstance().putLong("KEY_RATE_DIALOG_SHOW_BEGIN_TIME", 0);
        SharedPreferencesUtil.get("default_sharepreferences_file_name").saveBoolean("has_go_gp_or_feedback", false);
    }

    /** Shows the rate dialog on Main, taps the star and submits. */
    private RateV2Dialog rate(boolean asCallersDo, int starId) {
        if (asCallersDo) {
            assertTrue(RateV2Dialog.shouldShowRateDialog()); // as after a saved recording
        }
        RateV2Dialog.show(main);
        idle();
        RateV2Dialog dialog = (RateV2Dialog) main.getFragmentManager().findFragmentByTag("RateDialog");
        dialog.getView().findViewById(starId).performClick();
        dialog.getView().findViewById(R.id.rate_feedback_card).performClick(); // submit
        return dialog;
    }

    @Test
    public void rateLowStarsLeadToFeedbackHighStarsToTheStore() {
        clearRateState();
        RateV2Dialog low = rate(true, R.id.rate_star_b);
        assertEquals(2, low.rating);
        assertEquals(View.VISIBLE, low.feedbackLayout.getVisibility());
        assertEquals(View.GONE, low.thanksLayout.getVisibility());
        low.getView().findViewById(R.id.rate_ad_button).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(RateV2Dialog.shouldShowRateDialog()); // shown today and feedback went out

        RateV2Dialog high = rate(false, R.id.rate_star_e);
        assertEquals(5, high.rating);
        assertEquals(View.VISIBLE, high.thanksLayout.getVisibility());
        high.getView().findViewById(R.id.rate_faq_button).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertNull(main.getFragmentManager().findFragmentByTag("RateDialog"));
        clearRateState();
    }

    /** Lets time pass (ms), then hands the app's startService intents to RecordService as the system does. */
    private void run(long millis) throws InterruptedException {
        for (long t = 0; t <= millis; t += 50) { Thread.sleep(50); idle(); }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; idle()) {
            if (service == null) service = Robolectric.buildService(RecordService.class, i).create();
            service.withIntent(i).startCommand(0, 1);
        }
    }

    @Test
    public void chosenSampleRateRecordsAndScreenStaysOnWhileRecording() throws Exception {
        SharedPrefs.getInstance().putInt(TextTable.toText(-28780416554730L), RecordUtils.FORMAT_WAV);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        settings.screenOnSwitch.setChecked(false);
        choose(settings.sampleRateItem, 3); // 22050
        settings.screenOnSwitch.setChecked(true); // idle: only saved
        assertTrue(RecordUtils.isKeepScreenOn());
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        RecorderFragment recorder = main.recordFragmentRef.get().recorderFragment.get();
        recorder.recordFab.performClick(); // record
        run(300);
        assertEquals(1, recorder.recordState);
        assertEquals(22050, service.get().recordUtils.audioRecord.getSampleRate());
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        recorder.recordFab.performClick(); // pause: the screen may turn off
        run(0);
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        recorder.recordFab.performClick(); // resume
        run(0);
        settings.screenOnSwitch.setChecked(false);
        main.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        settings.screenOnSwitch.setChecked(true); // switched on while recording: the window keeps the screen on
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        recorder.recordFab.performClick(); // pause
        run(0);
    }

    @Test
    public void shareOffersTheStoreLinkThroughTheShareSheet() {
        settings.shareItem.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void updateCheckOffersAnAvailableUpdateAndRestartsIntoIt() {
        SharedPrefs.getInstance().putInt("key_update_version", -1);
        FakeAppUpdateManager store = new FakeAppUpdateManager(app);
        AppUpdateKt.appUpdateManagerOverride = store;
        try {
            Robolectric.buildActivity(MainActivity.class).setup(); // start: no update offered
            idle();
            assertFalse(store.isConfirmationDialogVisible());

            store.setUpdateAvailable(900, AppUpdateType.FLEXIBLE);
            MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            assertTrue(store.isConfirmationDialogVisible());
            assertEquals(900, SharedPrefs.getInstance().getInt("key_update_version", -1));
            store.userAcceptsUpdate();
            store.downloadStarts();
            store.downloadCompletes();
            idle();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // RESTART
            idle();
            assertTrue(store.isInstallSplashScreenVisible());
        } finally {
            AppUpdateKt.appUpdateManagerOverride = null;
        }
    }

    @Test
    public void rateDialogReviewButtonAsksPlayForAReview() {
        clearRateState();
        SharedPrefs.getInstance().putBoolean(ReviewStateHelper.KEY_REVIEWED, false);
        PrefStore.getInstance().putBoolean(LongEncoder.encode(-52027110323448L), true); // a bought-traffic user
        RemoteAppConfig.reviewMode = 1;
        try {
            RateV2Dialog.show(main);
            idle();
            RateV2Dialog dialog = (RateV2Dialog) main.getFragmentManager().findFragmentByTag("RateDialog");
            dialog.getView().findViewById(R.id.rate_subscribe_on_button).performClick();
            idle();
            assertNull(main.getFragmentManager().findFragmentByTag("RateDialog"));
            assertTrue(SharedPreferencesUtil.get("default_sharepreferences_file_name").getBoolean("has_go_gp_or_feedback", false));
            assertTrue(ReviewStateHelper.isReviewed()); // the review flow is over (no Play Store here)
        } finally {
            RemoteAppConfig.reviewMode = 0;
            PrefStore.getInstance().putBoolean(LongEncoder.encode(-52027110323448L), false);
            clearRateState();
        }
    }
}
