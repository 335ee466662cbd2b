package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.voice.day.all.statistics.utils.SharedPreferencesUtil;
import com.telrovik.voice.day.all.ui.activity.language.LanguageActivity;
import com.telrovik.voice.day.all.ui.activity.more.about.MenuAboutActivity;
import com.telrovik.voice.day.all.ui.activity.more.about.PrivacyActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The settings tab's jobs, from MainActivity's settings tab as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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

        about.findViewById(R.id.about_privacy_settings).performClick(); // Config2 is never ready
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
}
