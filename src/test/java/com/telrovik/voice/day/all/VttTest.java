package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import com.android.billingclient.api.BillingClient;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.telrovik.voice.day.all.billing.BillingProcessor;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.utils.billing.BillingConstant;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.dialog.vtt.RewardDialog;
import com.telrovik.voice.day.all.ui.dialog.vtt.SubOverDialog;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.record.RecordUtils;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import app.codec.TextTable;
import app.db.gen.VttText;
import app.db.manager.DbManager;
import app.festival2.SubscriptionStore;
import app.helpers.CollectionFileUtils;
import app.helpers.VttTimeManager;
import app.prefs.AdPlacementPrefs;
import app.billing.BillingHolder;
import app.billing.BillingListener;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.network.ServerAddress;
import app.speech.SpeechTranscriber;
import server.SpeechServer;

/** Voice to text: language, live transcript from the stand-in speech service, quota, reward, save, play. */
@RunWith(RobolectricTestRunner.class)
public class VttTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private SpeechServer speech;
    private boolean framesPaused;
    /** The fed microphone: loud while true, silent otherwise; paced to 16 kHz as a real one. */
    private volatile boolean loud = true;

    /** Lets real time pass (the microphone, timer and speech service run in it), serving the main looper (its clock slower). */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t <= millis; t += 50) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); }
    }

    /** Runs until the editor's text passes the test (at most 20 s: the first stream loads the gRPC classes). */
    private static void until(VTTFragment vtt, java.util.function.Predicate<String> done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.test(vtt.textEditor.getText().toString()); i++) run(0);
    }

    private static void until(VTTFragment vtt, String text) throws InterruptedException {
        until(vtt, shown -> shown.contains(text));
    }

    /** As run, with the looper clock moving too (frames, delayed posts, the media player). */
    private static void runClock(long millis) throws InterruptedException {
        for (long t = 0; t <= millis; t += 50) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }
    }

    @Before
    public void setUp() throws Exception {
        speech = SpeechServer.start();
        app.getSharedPreferences(ServerAddress.PREFS, Context.MODE_PRIVATE).edit().putString("speech_endpoint", speech.endpoint()).commit();
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try { Thread.sleep(size / 32); } catch (InterruptedException e) { return 0; }
                for (int i = offset; i + 1 < offset + size; i += 2) { data[i] = 0; data[i + 1] = (byte) (loud ? 0x20 : 0); }
                return size;
            }
        });
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        framesPaused = ShadowChoreographer.isPaused();
        ShadowChoreographer.setPaused(true); // frames only when a test moves the clock: the wobble and pulse loop forever
        SpeechTranscriber.instance = null;
    }

    @After
    public void tearDown() {
        if (SpeechTranscriber.instance != null) SpeechTranscriber.instance.stop(true);
        speech.stop();
        ShadowChoreographer.setPaused(framesPaused);
    }

    private VTTFragment openVtt() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runClock(0);
        RecordFragment record = main.recordFragmentRef.get();
        record.vttTab.performClick();
        runClock(0);
        return record.vttFragment.get();
    }

    /** Quota for a test: today's stamp set (no daily reset), free and ad time as given. */
    private static void quota(int free, int ad) {
        SharedPrefs.getInstance().putLong("key_update_vtt_time", TimeUtils.startOfDayMillis());
        SharedPrefs.getInstance().putInt("key_vtt_time_free", free);
        SharedPrefs.getInstance().putInt("key_vtt_time_ad", ad);
        SharedPrefs.getInstance().putInt("key_get_vtt_times", 0);
    }

    @Test
    public void languageChoiceSetsTitleAndStreamLanguage() throws Exception {
        quota(600000, 0);
        VTTFragment vtt = openVtt();
        vtt.bottomLeftButton.performClick();
        run(0);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(2131362783);
        list.measure(0, 0); list.layout(0, 0, 1000, 4000);
        list.getChildAt(4).performClick();   // fr-FR
        dialog.findViewById(2131362108).performClick();
        run(0);
        assertEquals("French", vtt.titleText.getText().toString());
        assertEquals("fr-FR", SpeechTranscriber.getInstance().getLanguage().key);

        vtt.pauseButton.performClick();
        until(vtt, "word1");
        assertEquals("fr-FR", speech.languages.get(0));
        assertTrue(vtt.textEditor.getText().toString(), vtt.textEditor.getText().toString().startsWith("[stand-in fr-FR] word1"));
    }

    @Test
    public void startPauseResumeShowsTextAndRunsTimer() throws Exception {
        quota(600000, 0);
        VTTFragment vtt = openVtt();
        vtt.pauseButton.performClick();      // start
        until(vtt, "word2");
        assertEquals(1, vtt.recordState);
        assertTrue(vtt.textEditor.getText().toString(), vtt.textEditor.getText().toString().contains("word1 word2"));
        vtt.pauseButton.performClick();      // pause
        run(300);
        assertEquals(2, vtt.recordState);
        int paused = vtt.elapsedOffset;
        assertTrue(paused > 1000);
        assertEquals(String.format("%02d", paused / 1000 % 60), vtt.secondsText.getText().toString());
        run(500);
        assertEquals(paused, vtt.elapsedOffset);
        vtt.pauseButton.performClick();      // resume: a new stream, its own utterance after the first
        until(vtt, shown -> shown.indexOf("word1") != shown.lastIndexOf("word1"));
        assertEquals(1, vtt.recordState);
        String shown = vtt.textEditor.getText().toString();
        assertTrue(shown, shown.startsWith("[stand-in") && shown.indexOf("word2. ") < shown.lastIndexOf("word1"));
    }

    @Test
    public void quotaRunsOutMidSessionPausesAndOffersAd() throws Exception {
        quota(300, 0);                       // 0.3 s left
        VTTFragment vtt = openVtt();
        vtt.pauseButton.performClick();
        run(1500);
        assertEquals(2, vtt.recordState);    // paused by the limit
        assertEquals(0, VttTimeManager.getTotalVttTime());
        assertTrue(vtt.getVttDialog.isShowing());
        assertEquals(1, vtt.getVttDialog.builder.remaining);
    }

    @Test
    public void quotaRules() throws Exception {
        // Ticks take free time, then ad time; without a subscription nothing more.
        quota(15, 12);
        VTTFragment vtt = openVtt();
        vtt.timerHandler.sendEmptyMessage(vtt.tickMessageWhat);
        run(0);
        assertEquals(5, SharedPrefs.getInstance().getInt("key_vtt_time_free", -1));
        vtt.timerHandler.sendEmptyMessage(vtt.tickMessageWhat);
        vtt.timerHandler.sendEmptyMessage(vtt.tickMessageWhat);
        run(0);
        assertEquals(0, SharedPrefs.getInstance().getInt("key_vtt_time_free", -1));
        assertEquals(0, SharedPrefs.getInstance().getInt("key_vtt_time_ad", -1));
        assertEquals(0, VttTimeManager.getTotalVttTime());
        // At zero the start button offers an ad instead of starting; after 5 ads only a way out.
        vtt.pauseButton.performClick();
        run(0);
        assertEquals(3, vtt.recordState);
        assertEquals(1, vtt.getVttDialog.builder.remaining);
        vtt.getVttDialog.dismiss();
        SharedPrefs.getInstance().putInt("key_get_vtt_times", 5);
        vtt.pauseButton.performClick();
        run(0);
        assertEquals(0, vtt.getVttDialog.builder.remaining);
        vtt.getVttDialog.dismiss();
        // A new day: ad time and ad count reset, the subscription gets its daily hour.
        SharedPrefs.getInstance().putLong("key_update_vtt_time", TimeUtils.startOfDayMillis() - 86400000L);
        SharedPrefs.getInstance().putInt("key_vtt_time_ad", 5000);
        SharedPrefs.getInstance().putInt("key_vtt_time_sub", 0);
        assertEquals(0, VttTimeManager.getTotalVttTime());
        assertEquals(0, SharedPrefs.getInstance().getInt("key_get_vtt_times", -1));
        assertEquals(3600000, SharedPrefs.getInstance().getInt("key_vtt_time_sub", -1));
        // Subscribers draw from the subscription time; when it is used up: SubOverDialog.
        BillingClient.setTestPurchase(BillingConstant.getPlan("remove_ad_pro", BillingTimeUnit.yearly).getPrice(), BillingClient.ProductType.SUBS);
        try {
            BillingHolder holder = new BillingHolder();
            holder.setProcessor(new BillingProcessor(app, new BillingListener(holder)));
            runClock(300);
            assertTrue(App.checkProStatus());
            vtt.timerHandler.sendEmptyMessage(vtt.tickMessageWhat);
            run(0);
            assertEquals(3600000 - 10, SharedPrefs.getInstance().getInt("key_vtt_time_sub", -1));
            SharedPrefs.getInstance().putInt("key_vtt_time_sub", 0);
            vtt.pauseButton.performClick();
            run(0);
            assertEquals(3, vtt.recordState);
            assertTrue(ShadowDialog.getLatestDialog() instanceof SubOverDialog);
        } finally {
            BillingClient.clearTestPurchases();
            SubscriptionStore.getInstance().setSubStatus(0);
        }
    }

    @Test
    public void rewardedAdAddsMinutesAndCancelAtLimitOffersSubscription() throws Exception {
        AdPlacementPrefs.Companion.getInstance().setTokenPref(Base64.encodeToString(("{\"vtt_rewarded\":{\"dayMaxTimes\":99,\"intervalTimes\":0,\"firstTimes\":0,"
                + "\"ads\":[{\"name\":9,\"type\":4,\"adid\":\"max-rewarded\"}]}}").getBytes(), Base64.NO_WRAP));
        RemoteAppConfig.rewardConfig = "1;300";  // as the remote config sends it: 300 s a reward
        try {
            quota(0, 0);
            VTTFragment vtt = openVtt();
            vtt.pauseButton.performClick();      // no time: GetVttDialog
            run(0);
            vtt.getVttDialog.findViewById(R.id.btnVttSubmit).performClick();
            runClock(2000);
            Intent ad = shadowOf(app).getNextStartedActivity();
            assertEquals(AppLovinFullscreenActivity.class.getName(), ad.getComponent().getClassName());
            ActivityController<AppLovinFullscreenActivity> page = Robolectric.buildActivity(AppLovinFullscreenActivity.class, ad).setup();
            page.get().finish();                 // closed: the reward
            page.pause().stop().destroy();
            runClock(1000);
            assertEquals(300000, SharedPrefs.getInstance().getInt("key_vtt_time_ad", 0));
            assertEquals(1, SharedPrefs.getInstance().getInt("key_get_vtt_times", 0));
            RewardDialog reward = (RewardDialog) ShadowDialog.getLatestDialog();
            assertEquals(5, reward.seconds);     // minutes, despite the name

            quota(0, 0);
            SharedPrefs.getInstance().putInt("key_get_vtt_times", 5);
            vtt.pauseButton.performClick();
            run(0);
            vtt.getVttDialog.findViewById(R.id.btnVttCancel).performClick();
            run(0);
            Intent offer = shadowOf(app).getNextStartedActivity();
            assertTrue(offer.getComponent().getClassName(), offer.getComponent().getClassName().contains("Subscribe"));
        } finally {
            AdPlacementPrefs.Companion.getInstance().setTokenPref("");
            RemoteAppConfig.rewardConfig = "";
        }
    }

    /** Records loud seconds then a quiet one, so the stand-in closes the utterance. */
    private VTTFragment session() throws Exception {
        quota(600000, 0);
        VTTFragment vtt = openVtt();
        vtt.pauseButton.performClick();
        until(vtt, "word2");
        loud = false;
        until(vtt, ". ");
        return vtt;
    }

    @Test
    public void saveWritesAudioRecordAndTranscriptRows() throws Exception {
        DbManager.getInstance();
        DbManager.daoSession.recordDao.deleteAll();
        DbManager.daoSession.vttTextDao.deleteAll();
        VTTFragment vtt = session();
        String shown = vtt.textEditor.getText().toString();
        assertTrue(shown, shown.startsWith("[stand-in") && shown.contains("word1 word2") && shown.contains(". "));
        vtt.saveButton.performClick();       // pause + SaveDialog
        run(300);
        ((EditText) vtt.saveDialog.findViewById(R.id.name)).setText("Vtt take");
        vtt.saveDialog.findViewById(2131362093).performClick();
        run(500);

        List<Record> records = DbManager.daoSession.recordDao.loadAll();
        assertEquals(1, records.size());
        Record record = records.get(0);
        assertEquals("Vtt take", record.getName());
        assertTrue(record.getLocalPath(), record.getLocalPath().endsWith("Vtt take.aac") && new File(record.getLocalPath()).length() > 32000);
        assertTrue(record.getDuration() > 0 && record.getDuration() == vtt.elapsedOffset);
        StringBuilder text = new StringBuilder();
        for (VttText row : DbManager.daoSession.vttTextDao.loadAll()) {
            assertEquals(record.getId(), row.recordId);
            text.append(row.text);
        }
        assertTrue(text.toString(), text.toString().endsWith(". ") && shown.startsWith(text.toString()));
        assertEquals(3, vtt.recordState);
    }

    @Test
    public void discardAsksThenDropsTheTake() throws Exception {
        VTTFragment vtt = session();
        File pcm = new File(CollectionFileUtils.getDataDir(app), TextTable.toText(-27457566627562L));
        assertTrue(pcm.length() > 0);
        vtt.shareButton.performClick();      // discard: pause + VttQuitDialog
        run(300);
        assertEquals(2, vtt.recordState);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnVttQuitConfirm).performClick();
        run(300);
        assertEquals(3, vtt.recordState);
        assertTrue(!pcm.exists());
        assertEquals("00", vtt.secondsText.getText().toString());
    }

    /** The only saved recording: 12 s of audio with its transcript rows, "first line, " at 2 s, "second line, " at 6 s, "third line." at 11 s. */
    private Record transcript(String name) throws Exception {
        DbManager.getInstance();
        DbManager.daoSession.recordDao.deleteAll();
        DbManager.daoSession.vttTextDao.deleteAll();
        File file = new File(RecordUtils.getFilePath(app, name, ".aac"));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[4000]);
        Record record = new Record(file.getAbsolutePath(), name, RecordUtils.getBitRate());
        record.setDuration(12000);
        DbManager.daoSession.recordDao.insert(record);
        DbManager.daoSession.vttTextDao.insertInTx(Arrays.asList(new VttText(record.getId(), "first line, ", 2),
                new VttText(record.getId(), "second line, ", 6), new VttText(record.getId(), "third line.", 11)));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(12000, 0));
        return record;
    }

    @Test
    public void playTranscriptFromListHighlightsAndLabels() throws Exception {
        transcript("Spoken");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_listen).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = main.listenFragmentRef.get().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.more_view).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VttPlayActivity.class.getName(), intent.getComponent().getClassName());
        VttPlayActivity play = Robolectric.buildActivity(VttPlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("first line, second line, third line.", play.subtitleText.getText().toString());
        assertTrue(RecordPlayer.getInstance().isPlayingNow());    // plays at once

        play.forwardButton.performClick();   // +5 s
        runClock(1200);                      // the player's progress ticks
        assertTrue(play.progressView.getProgress() >= 6000);
        Spanned shown = (Spanned) play.subtitleText.getText();  // spoken part: first two lines
        ForegroundColorSpan spoken = shown.getSpans(0, 1, ForegroundColorSpan.class)[0];
        assertEquals("first line, second line, ".length(), shown.getSpanEnd(spoken));
        play.replayButton.performClick();    // -5 s
        assertTrue(play.progressView.getProgress() < 5000);
        play.speedText.performClick();
        assertEquals("1.5x", play.speedText.getText().toString());
        play.playButton.performClick();      // pause
        assertTrue(!RecordPlayer.getInstance().isPlayingNow());
        play.actionButton.performClick();    // label at the current second
        assertEquals(4, DbManager.daoSession.vttTextDao.count());
        assertTrue(play.vttTexts.stream().anyMatch(t -> t.isFinal));
        play.toggleContainer.performClick();
        assertEquals(MoreActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        play.rewindButton.performClick();    // close (no ad configured)
        assertTrue(play.isFinishing());
    }

    @Test
    public void noLabelGoesBesideAnother() throws Exception {
        Intent intent = new Intent(app, VttPlayActivity.class).putExtra("key_record", transcript("Marked"));
        VttPlayActivity play = Robolectric.buildActivity(VttPlayActivity.class, intent).setup().get();
        play.playButton.performClick();      // pause at the start
        play.actionButton.performClick();    // a label before the first line
        assertEquals(4, DbManager.daoSession.vttTextDao.count());
        play.actionButton.performClick();    // again at the same second: it would sit beside the first
        assertEquals(4, DbManager.daoSession.vttTextDao.count());
    }
}
