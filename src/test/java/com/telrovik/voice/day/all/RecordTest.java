package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.codec.TextTable;
import app.db.gen.Label;
import app.db.manager.DbManager;

/** Record tab: record from a fed microphone, mark, pause, save under a typed name. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private ServiceController<RecordService> service;

    /** Lets time pass (ms), then hands the app's startService intents to RecordService as the system does. */
    private void run(long millis) throws InterruptedException {
        for (long t = 0; t <= millis; t += 50) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; shadowOf(Looper.getMainLooper()).idle()) {
            if (service != null && shadowOf(service.get()).isStoppedBySelf()) { service.destroy(); service = null; }
            if (service == null) service = Robolectric.buildService(RecordService.class, i).create();
            service.withIntent(i).startCommand(0, 1);
        }
    }

    @Test
    public void recordMarkPauseAndSaveUnderTypedName() throws Exception {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        // WAV, as the settings tab stores it (the prefs singleton outlives a test that chose AAC).
        SharedPrefs.getInstance().putInt(TextTable.toText(-28780416554730L), RecordUtils.FORMAT_WAV);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2) { data[i] = 0x10; data[i + 1] = 0x20; }
                return size;
            }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecorderFragment recorder = main.recordFragmentRef.get().recorderFragment.get();
        run(0);

        recorder.recordFab.performClick();   // record
        run(1500);
        assertEquals(1, recorder.recordState);
        recorder.closeFab.performClick();    // marker
        run(300);
        recorder.recordFab.performClick();   // pause
        run(0);
        assertEquals(2, recorder.recordState);

        recorder.recordToggle.performClick(); // save → SaveDialog
        run(0);
        ((EditText) recorder.saveDialog.findViewById(R.id.name)).setText("My take");
        recorder.saveDialog.findViewById(2131362093).performClick();
        run(1500);

        List<Record> records = DbManager.getInstance().daoSession.recordDao.loadAll();
        assertEquals(1, records.size());
        Record record = records.get(0);
        assertEquals("My take", record.getName());
        File file = new File(record.getLocalPath());
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertTrue(file.getName() + " " + bytes.length, bytes.length > 44 + 16000 && bytes[100] == 0x10 && bytes[101] == 0x20);
        List<Label> labels = DbManager.getInstance().daoSession.labelDao.loadAll();
        assertEquals(1, labels.size());
        assertEquals((long) record.getId(), (long) labels.get(0).time);
        assertTrue(labels.get(0).recordId > 0);
    }

    @Test
    public void discardAfterConfirmLeavesNoFileAndNoRecord() throws Exception {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        SharedPrefs.getInstance().putInt(TextTable.toText(-28780416554730L), RecordUtils.FORMAT_WAV);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecorderFragment recorder = main.recordFragmentRef.get().recorderFragment.get();
        run(0);
        long rows = DbManager.getInstance().daoSession.recordDao.count();

        recorder.recordFab.performClick();   // record
        run(500);
        File temp = new File(RecordUtils.getTempFilePath(app, service.get().recordUtils.tempName));
        assertTrue(temp.exists());
        recorder.cancelButton.performClick(); // discard → pause + DeleteDialog
        run(0);
        assertEquals(2, recorder.recordState);
        ShadowDialog.getLatestDialog().findViewById(2131362043).performClick(); // confirm → op 19
        run(300);

        assertEquals(3, recorder.recordState);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(!temp.exists());
        assertEquals(rows, DbManager.getInstance().daoSession.recordDao.count());
    }

    @Test
    public void notificationPauseButtonPausesAndResumes() throws Exception {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        SharedPrefs.getInstance().putInt(TextTable.toText(-28780416554730L), RecordUtils.FORMAT_WAV);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecorderFragment recorder = main.recordFragmentRef.get().recorderFragment.get();
        run(0);

        recorder.recordFab.performClick();   // record
        run(300);
        // The notification's pause button: the "record.record" broadcast it was built with.
        PendingIntent pause = PendingIntent.getBroadcast(app, 1028, new Intent("record.record"), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        pause.send();
        run(0);
        assertEquals(2, recorder.recordState);
        long paused = service.get().recordUtils.getDataSize();
        run(300);
        assertEquals(paused, service.get().recordUtils.getDataSize());
        pause.send();                        // resume
        run(300);
        assertEquals(1, recorder.recordState);
        assertTrue(service.get().recordUtils.getDataSize() > paused);
    }
}
