package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.ui.activity.RecordEnterActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.dialog.ConfirmDialog;
import com.telrovik.voice.day.all.ui.dialog.SaveRecordDialog;
import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.codec.TextTable;
import app.db.gen.Label;
import app.db.manager.DbManager;

/** Record tab: record from a fed microphone, mark, pause, save under a typed name. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private ServiceController<RecordService> service;
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    /** Lets time pass (ms), then hands the app's startService intents to RecordService as the system does. */
    private void run(long millis) throws InterruptedException {
        for (long t = 0; t <= millis; t += 50) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; shadowOf(Looper.getMainLooper()).idle()) {
            if (service != null && shadowOf(service.get()).isStoppedBySelf()) { service.destroy(); service = null; }
            if (service == null) service = Robolectric.buildService(RecordService.class, i).create();
            service.withIntent(i).startCommand(0, 1);
        }
    }

    /** Ends the recording a test leaves running, so its threads (timer, notification) stop before the next test. */
    @After
    public void stopRecorder() {
        RecordService s = service == null ? null : service.get();
        if (s == null || s.recordUtils == null) return;
        s.recordUtils.stopRecord();
        s.recordUtils = null;
    }

    /** Opens the main screen (WAV chosen, permissions granted, a fed microphone) and its recorder. */
    private RecorderFragment openRecorder() throws InterruptedException {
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
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        // Its status query is answered with the first tap's start (a tap right after the screen opens).
        return main.recordFragmentRef.get().recorderFragment.get();
    }

    /** The saved recording of that name (the database outlives a test). */
    private static Record saved(String name) {
        for (Record r : DbManager.getInstance().daoSession.recordDao.loadAll()) if (name.equals(r.getName())) return r;
        return null;
    }

    /** Records a moment, saves through the save button and SaveDialog with name typed (null: as offered); gives the recording's own name. */
    private String recordAndSave(RecorderFragment recorder, String name) throws InterruptedException {
        recorder.recordFab.performClick();
        run(300);
        String own = recorder.filePath;
        recorder.recordToggle.performClick();
        run(0);
        EditText field = recorder.saveDialog.findViewById(R.id.name);
        if (name == null) assertEquals(own, field.getText().toString());
        else field.setText(name);
        recorder.saveDialog.findViewById(2131362093).performClick();
        run(1000);
        return own;
    }

    /** How many "name not used as typed" notices were shown. */
    private static int notices() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ConfirmDialog) n++;
        return n;
    }

    @Test
    public void recordMarkPauseAndSaveUnderTypedName() throws Exception {
        RecorderFragment recorder = openRecorder();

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

        Record record = saved("My take");
        File file = new File(record.getLocalPath());
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertTrue(file.getName() + " " + bytes.length, bytes.length > 44 + 16000 && bytes[100] == 0x10 && bytes[101] == 0x20);
        List<Label> labels = new ArrayList<>();
        for (Label l : DbManager.getInstance().daoSession.labelDao.loadAll()) if (l.recordId == record.getId()) labels.add(l);
        assertEquals(1, labels.size());
        assertTrue(labels.get(0).position > 0);
    }

    @Test
    public void reRecordCancelKeepsTheTakeConfirmDiscardsItAndRecordsAfresh() throws Exception {
        RecorderFragment recorder = openRecorder();
        long rows = DbManager.getInstance().daoSession.recordDao.count();

        recorder.recordFab.performClick();   // record
        run(500);
        File temp = new File(RecordUtils.getTempFilePath(app, service.get().recordUtils.tempName));
        assertTrue(temp.exists());
        recorder.cancelButton.performClick(); // re-record → pause + DeleteDialog
        run(0);
        assertEquals(2, recorder.recordState);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(2131362037).performClick(); // its Cancel: the take stays, paused
        run(0);
        assertFalse(ask.isShowing());
        assertEquals(2, recorder.recordState);
        assertTrue(temp.exists());
        recorder.deleteButton.performClick(); // Hide: only the panel goes
        assertEquals(View.GONE, recorder.bottomNav.getVisibility());

        recorder.cancelButton.performClick();
        run(0);
        ShadowDialog.getLatestDialog().findViewById(2131362043).performClick(); // confirm → op 19
        run(300);
        assertEquals(3, recorder.recordState);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(temp.exists());
        assertEquals(rows, DbManager.getInstance().daoSession.recordDao.count());
        assertEquals("00", recorder.secondText.getText().toString());
        assertNull(recorder.recordView.samples);

        recorder.recordFab.performClick();   // records afresh in a new service
        run(300);
        assertEquals(1, recorder.recordState);
        assertEquals(RecordUtils.Status.STATUS_START, service.get().recordUtils.status);
        assertTrue(new File(RecordUtils.getTempFilePath(app, service.get().recordUtils.tempName)).exists());
    }

    @Test
    public void leavingTheRecordTabMidRecordingAsksToSave() throws Exception {
        RecorderFragment recorder = openRecorder();
        RecordFragment tabs = main.recordFragmentRef.get();
        recorder.recordFab.performClick();   // record
        run(300);

        tabs.vttTab.performClick();          // leave for voice-to-text → "save first?"
        run(0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof SaveRecordDialog && ask.isShowing());
        ask.findViewById(R.id.btnSaveRecordCancel).performClick(); // stay: still recording here
        run(0);
        assertFalse(ask.isShowing());
        assertEquals(0, tabs.currentTab);
        assertEquals(1, recorder.recordState);

        tabs.vttTab.performClick();
        run(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSaveRecordConfirm).performClick(); // save: pause, ask the name
        run(0);
        assertEquals(2, recorder.recordState);
        assertTrue(recorder.saveDialog.isShowing());
        ((EditText) recorder.saveDialog.findViewById(R.id.name)).setText("Before leaving");
        recorder.saveDialog.findViewById(2131362093).performClick();
        run(1000);
        assertTrue(new File(saved("Before leaving").getLocalPath()).exists());

        tabs.vttTab.performClick();          // nothing recording: the tab changes
        assertEquals(1, tabs.currentTab);
    }

    @Test
    public void recreatedMainScreenStillSeesTheRecording() throws Exception {
        RecorderFragment recorder = openRecorder();
        recorder.recordFab.performClick();   // record
        run(300);
        mainController.recreate();           // e.g. turned: the pager keeps its fragments
        main = mainController.get();
        run(300);
        assertEquals(MainActivity.STATE_RECORDING, main.getRecordTabState());
    }

    @Test
    public void notificationTapOpensRecordEnterThenTheRecordTab() throws Exception {
        RecorderFragment recorder = openRecorder();
        recorder.recordFab.performClick();   // record
        run(300);
        main.findViewById(R.id.main_tab_listen).performClick();
        while (shadowOf(app).getNextStartedActivity() != null) ;

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        shown.contentView.apply(app, new FrameLayout(app)).findViewById(2131362093).performClick();
        Intent enter = shadowOf(app).getNextStartedActivity();
        assertEquals(RecordEnterActivity.class.getName(), enter.getComponent().getClassName());
        assertEquals(service.get().recordUtils.fileName, enter.getStringExtra("key_name"));

        RecordEnterActivity opened = Robolectric.buildActivity(RecordEnterActivity.class, enter).setup().get();
        assertTrue(opened.isFinishing());
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        mainController.newIntent(back);
        assertEquals(MainActivity.TAB_RECORD, main.currentTab);
        assertEquals(1, recorder.recordState);
    }

    @Test
    public void saveDialogNameRules() throws Exception {
        RecorderFragment recorder = openRecorder();
        String own = recordAndSave(recorder, null);   // as offered: the recording's own name
        assertTrue(own.startsWith(RecordUtils.getRecordPath(app)));
        assertTrue(new File(saved(own).getLocalPath()).exists());
        own = recordAndSave(recorder, "");            // empty: the recording keeps its own name
        assertTrue(new File(saved(own).getLocalPath()).exists());
        int notices = notices();

        own = recordAndSave(recorder, "a/b");          // invalid: refused with a notice, own name kept
        assertEquals(notices + 1, notices());
        assertNull(saved("a/b"));
        assertTrue(new File(saved(own).getLocalPath()).exists());

        String x50 = new String(new char[50]).replace('\0', 'x');
        recordAndSave(recorder, x50 + "yyyyy");        // at most 50 characters are taken
        assertNotNull(saved(x50));
        recordAndSave(recorder, x50);                  // a taken name gets "(1)" (it still holds the name: no notice)
        assertEquals(notices + 1, notices());
        assertTrue(new File(saved(x50 + "(1)").getLocalPath()).exists());
    }

    @Test
    public void notificationPauseButtonPausesAndResumes() throws Exception {
        RecorderFragment recorder = openRecorder();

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
