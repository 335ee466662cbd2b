package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.voice.day.all.greendao.LabelDao;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.greendao.RecordDao;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.AlbumActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.CropActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.CropBean;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.record.RecordUtils;
import com.telrovik.voice.day.all.view.ProgressView;
import com.telrovik.voice.day.all.view.waveView.PlayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.codec.TextTable;
import app.db.gen.Label;
import app.db.manager.DbManager;
import app.waveform.model.WaveformInfo;
import audio.encode.WavHeader;
import callbacks.RecordCallback;

/**
 * The list tab, the action sheet and the play and trim screens: two saved WAV recordings listed,
 * renamed, deleted, played with their waveform and markers, trimmed, set as ringtone, shared and
 * given a cover.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private RecordDao dao;
    private Record older;
    private Record newer;
    private MainActivity main;
    private ListenFragment listen;
    private Intent sheetIntent;

    @Before
    public void twoRecordingsAndTheListTab() throws Exception {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        SharedPrefs.getInstance().putInt(TextTable.toText(-28780416554730L), RecordUtils.FORMAT_WAV);
        DbManager.getInstance();
        dao = DbManager.daoSession.recordDao;
        dao.deleteAll();
        DbManager.daoSession.labelDao.deleteAll();
        // FileProvider keeps the folders of the first app it served; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        older = save("Morning walk", 3000);
        Thread.sleep(20);
        newer = save("Evening talk", 2000);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_listen).performClick();
        idle();
        listen = main.listenFragmentRef.get();
    }

    @After
    public void clear() {
        dao.deleteAll();
        // The prefs singleton outlives the test: the next test starts from a fresh install.
        SharedPrefs.getInstance().remove("key_app_splash");
        SharedPrefs.getInstance().remove(TextTable.toText(-28780416554730L));
    }

    /**
     * Saves as the record service's save step does: a 16 kHz mono WAV (header as WavExportTask
     * writes it, a square tone inside), then RecordCallback's row.
     */
    private Record save(String name, int millis) throws Exception {
        File file = new File(RecordUtils.getOutputFilePath(app, name, RecordUtils.getOutputExtension()));
        file.getParentFile().mkdirs();
        byte[] pcm = new byte[millis * 32];
        for (int i = 0; i < pcm.length / 2; i++) {
            pcm[2 * i + 1] = (byte) ((i / 20) % 2 == 0 ? 0x30 : 0xD0);
        }
        WavHeader header = new WavHeader();
        header.chunkSize = pcm.length + 36;
        header.subchunk1Size = 16;
        header.audioFormat = 1;
        header.numChannels = 1;
        header.sampleRate = 16000;
        header.byteRate = 32000;
        header.blockAlign = 2;
        header.bitsPerSample = 16;
        header.dataSize = pcm.length;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.toBytes());
            out.write(pcm);
        }
        RecordService service = Robolectric.buildService(RecordService.class).create().get();
        service.recordUtils = null; // nothing read through the microphone here: the length is the service's timer
        service.elapsedMillis = millis;
        new RecordCallback(service, name).call(Boolean.TRUE);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(millis, 0));
        return dao.queryBuilder().where(RecordDao.Properties.Name.eq(name)).unique();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The list's row showing the record, as laid out on screen. */
    private View row(Record record) {
        RecyclerView list = listen.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && name.getText().toString().equals(record.getName() + record.getType())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the row's action sheet (MoreActivity) as the list starts it. */
    private MoreActivity openSheet(Record record) {
        row(record).findViewById(R.id.share_view).performClick();
        return startedSheet(main);
    }

    /** The action sheet that opener started for its result. */
    private MoreActivity startedSheet(Activity opener) {
        sheetIntent = shadowOf(opener).getNextStartedActivityForResult().intent;
        assertEquals(MoreActivity.class.getName(), sheetIntent.getComponent().getClassName());
        return Robolectric.buildActivity(MoreActivity.class, sheetIntent).setup().get();
    }

    /** Opens the row's action sheet, runs the action, and hands the sheet's result back to the list. */
    private RecordInfo sheet(Record record, int button, int dialogButton, String typed) {
        return sheet(main, openSheet(record), button, dialogButton, typed);
    }

    /** Runs the action on the sheet, and hands the sheet's result back to opener. */
    private RecordInfo sheet(Activity opener, MoreActivity more, int button, int dialogButton, String typed) {
        more.findViewById(button).performClick();
        idle();
        if (typed != null) {
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name)).setText(typed);
        }
        ShadowDialog.getLatestDialog().findViewById(dialogButton).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        Intent result = shadowOf(more).getResultIntent();
        shadowOf(opener).receiveResult(sheetIntent, Activity.RESULT_OK, result);
        idle();
        return (RecordInfo) result.getSerializableExtra("key_record_info");
    }

    /** Opens the record's PlayActivity from its row and lets its waveform be read. */
    private PlayActivity play(Record record) throws Exception {
        row(record).findViewById(R.id.more_view).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        play.workerThread.join(5000);
        shadowOf(Looper.getMainLooper()).idle(); // the waveform's points reach the view; no time passes
        return play;
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void listShowsBothNewestFirst() {
        List<Record> shown = listen.adapter.getData();
        assertEquals(2, shown.size());
        assertEquals(newer.getId(), shown.get(0).getId());
        assertEquals(older.getId(), shown.get(1).getId());
        assertEquals(View.GONE, listen.emptyView.getVisibility());
        View top = row(newer);
        View bottom = row(older);
        assertNotNull(top);
        assertNotNull(bottom);
        assertTrue(top.getTop() < bottom.getTop());
        assertEquals("00:03", ((TextView) bottom.findViewById(R.id.duration)).getText().toString());
    }

    @Test
    public void renameAndDeleteFromTheActionSheet() {
        File oldFile = new File(older.getLocalPath());
        RecordInfo renamed = sheet(older, R.id.iv_record__rename, 2131362093, "Park walk");
        assertEquals(2, renamed.operateCode);
        File newFile = new File(oldFile.getParent(), "Park walk" + older.getType());
        assertFalse(oldFile.exists());
        assertTrue(newFile.exists());
        dao.detachAll();
        Record stored = dao.load(older.getId());
        assertEquals("Park walk", stored.getName());
        assertEquals(newFile.getAbsolutePath(), stored.getLocalPath());
        assertNotNull(row(stored));

        File deleted = new File(newer.getLocalPath());
        RecordInfo gone = sheet(newer, R.id.iv_record_delete, 2131362043, null);
        assertEquals(1, gone.operateCode);
        assertFalse(deleted.exists());
        dao.detachAll();
        assertNull(dao.load(newer.getId()));
        assertEquals(1, dao.count());
        assertEquals(1, listen.adapter.getData().size());
        assertNull(row(newer));
    }

    @Test
    public void rowOpensPlayActivityAndPlays() {
        row(older).findViewById(R.id.more_view).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        idle();
        assertEquals(older.getName() + older.getType(), play.titleText.getText().toString());
        assertEquals(3000, play.seekBar.getMax());
        assertTrue(RecordPlayer.getInstance().isCurrentRecord(play.currentRecord));
        assertTrue(RecordPlayer.getInstance().isPlayingNow());

        play.moreButton.performClick(); // its sheet's rename: the title follows
        sheet(play, startedSheet(play), R.id.iv_record__rename, 2131362093, "Evening walk");
        assertEquals("Evening walk" + older.getType(), play.titleText.getText().toString());
    }

    @Test
    public void leavingThePlayScreenReleasesThePlayer() {
        row(older).findViewById(R.id.more_view).performClick();
        ActivityController<PlayActivity> screen = Robolectric.buildActivity(PlayActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        RecordPlayer player = RecordPlayer.getInstance();
        assertTrue(player.isPlayingNow());
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void playPauseAndSeekOverItsWaveform() throws Exception {
        PlayActivity play = play(older);
        WaveformInfo wave = play.playView.playBean;
        assertEquals(47, wave.samples.size()); // 48000 frames, a point each 1024
        for (Double point : wave.samples) {
            assertTrue(point > 0.5); // the tone, not the 0.05 floor of silence
        }
        play.toggleButton.performClick();
        assertEquals(RecordPlayer.Status.PAUSE, RecordPlayer.getInstance().status);
        assertFalse(RecordPlayer.getInstance().isPlayingNow());

        ProgressView bar = play.seekBar;
        assertTrue(bar.getWidth() > 0);
        touch(bar, MotionEvent.ACTION_DOWN, 0, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f);
        assertEquals(1500, bar.getProgress());
        shadowOf(Looper.getMainLooper()).idle(); // the player's seek completes
        assertEquals(1500, RecordPlayer.getInstance().getCurrentPosition(), 50);
        assertTrue(RecordPlayer.getInstance().isPlayingNow());
        assertEquals("00:01", play.currentTimeText.getText().toString());
    }

    /** Robolectric's player keeps no playback params: this one remembers the speed it was given. */
    @Implements(MediaPlayer.class)
    public static class SpeedShadow extends ShadowMediaPlayer {
        float speed = 1f;

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            speed = params.getSpeed();
        }
    }

    @Test
    @Config(shadows = SpeedShadow.class)
    public void forwardRewindAndSpeedReachThePlayer() throws Exception {
        RecordPlayer.getInstance().release(); // a player left by another test has the plain shadow
        PlayActivity play = play(save("Long talk", 12000)); // long enough that +5 s twice doesn't wrap
        RecordPlayer player = RecordPlayer.getInstance();
        play.playButton.performClick();
        play.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the player's seek completes
        assertEquals(10000, player.getCurrentPosition(), 50);
        play.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000, player.getCurrentPosition(), 50);
        assertEquals(5000, play.seekBar.getProgress());

        play.nextButton.performClick(); // 1x -> 1.5x, playing on from the same place
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.5f, ((SpeedShadow) Shadow.extract(player)).speed, 0f);
        assertEquals("1.5x", play.moreButton.getText().toString());
        assertTrue(player.isPlayingNow());
        assertEquals(5000, player.getCurrentPosition(), 50);
    }

    @Test
    public void markerShownAndDeletedByLongPress() throws Exception {
        LabelDao labels = DbManager.daoSession.labelDao;
        Label label = new Label(null, 8000, older.getId()); // a quarter second in (byte offset)
        labels.insert(label);
        PlayActivity play = play(older);
        assertEquals(Collections.singletonList(250), play.seekBar.labelPositions);
        play.toggleButton.performClick(); // paused: holding a marker asks to delete it
        PlayView wave = play.playView;
        wave.draw(new Canvas(Bitmap.createBitmap(wave.getWidth(), wave.getHeight(), Bitmap.Config.ARGB_8888)));
        float x = wave.getWidth() / 2f + 45 + (8000 / 2048) * 15 - wave.timeToPixel(wave.currentDuration) * 15;
        touch(wave, MotionEvent.ACTION_DOWN, x, wave.getHeight() / 2f);
        idle();
        ShadowDialog.getLatestDialog().findViewById(2131362043).performClick();
        idle();
        labels.detachAll();
        assertNull(labels.load(label.id));
        assertTrue(wave.labels.isEmpty());
        assertTrue(play.seekBar.labelPositions.isEmpty());
    }

    @Test
    public void ringtoneAfterTheWriteSettingsGrant() throws Exception {
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MoreActivity more = openSheet(older);
        more.findViewById(R.id.iv_record_ringtone).performClick();
        Intent grant = shadowOf(more).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.getAction());
        assertEquals("package:" + app.getPackageName(), grant.getDataString());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        chooseRingtone(more);
        Uri tone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        assertNotNull(tone);
        assertTrue(tone.toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));
        try (InputStream in = app.getContentResolver().openInputStream(tone)) {
            assertEquals(new File(older.getLocalPath()).length(), in.readAllBytes().length);
        }
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM));

        // A recording gone from disk is not set: the sheet says so and closes with code 3.
        assertTrue(new File(older.getLocalPath()).delete());
        chooseRingtone(more);
        assertEquals(app.getString(R.string.listen_action_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(3, ((RecordInfo) shadowOf(more).getResultIntent().getSerializableExtra("key_record_info")).operateCode);
        assertEquals(tone, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    /** Taps the sheet's ringtone button and picks "ringtone" in its dialog. */
    private void chooseRingtone(MoreActivity more) {
        more.findViewById(R.id.iv_record_ringtone).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // ringtone
        dialog.findViewById(R.id.btn_done).performClick();
        idle();
    }

    @Test
    public void shareHandsAFileProviderUri() throws Exception {
        MoreActivity more = openSheet(older);
        more.findViewById(R.id.iv_record_share).performClick();
        Intent chooser = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.telrovik.voice.day.all.fileprovider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File file = new File(older.getLocalPath());
        try (Cursor found = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(found.moveToFirst());
            assertEquals(file.getName(), found.getString(found.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), found.getLong(found.getColumnIndex(OpenableColumns.SIZE)));
        }
        // A file gone from disk is not offered.
        assertTrue(file.delete());
        shadowOf(app).clearNextStartedActivities();
        more.findViewById(R.id.iv_record_share).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.listen_file_missing), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the trim screen from the record's action sheet, with its waveform read. */
    private EditActivity openEdit(Record record) throws Exception {
        MoreActivity more = openSheet(record);
        more.findViewById(R.id.iv_record_trim).performClick();
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && edit.loadingAnimation.getVisibility() == View.VISIBLE; i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertEquals("00:03", edit.durationText.getText().toString());
        return edit;
    }

    /** Saves the trim under the offered name and returns the stored copy (3rd recording). */
    private Record saveEdit(EditActivity edit) throws Exception {
        edit.findViewById(R.id.edit_save).performClick();
        idle();
        String name = ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString();
        ShadowDialog.getLatestDialog().findViewById(2131362093).performClick();
        for (int i = 0; i < 100 && dao.count() < 3; i++) {
            Thread.sleep(20);
        }
        idle();
        assertEquals(3, listen.adapter.getData().size());
        return dao.queryBuilder().where(RecordDao.Properties.Name.eq(name)).unique();
    }

    /** The positions of the labels stored for the record. */
    private List<Long> labelsOf(Record record) {
        List<Long> positions = new ArrayList<>();
        for (Label label : DbManager.daoSession.labelDao.queryBuilder().where(LabelDao.Properties.RecordId.eq(record.getId()))
                .orderAsc(LabelDao.Properties.Position).list()) {
            positions.add(label.position);
        }
        return positions;
    }

    @Test
    public void trimWritesAShorterCopyWithItsLabels() throws Exception {
        LabelDao labels = DbManager.daoSession.labelDao;
        labels.insert(new Label(null, 8000, older.getId())); // 0.25 s in: cut away below
        labels.insert(new Label(null, 64000, older.getId())); // 2 s in: kept
        EditActivity edit = openEdit(older);
        for (int i = 0; i < 3; i++) {
            edit.findViewById(R.id.edit_start_forward).performClick();
        }
        int startMs = edit.waveView.getStartMs();
        assertTrue(startMs > 250 && startMs < 2000);
        Record copy = saveEdit(edit);
        WavHeader header = WavHeader.read(copy.getLocalPath());
        assertTrue(header.dataSize > 0 && header.dataSize < 96000);
        assertEquals(44 + header.dataSize, new File(copy.getLocalPath()).length());
        assertEquals(3000 - startMs, copy.getDuration(), 50);
        assertEquals(Collections.singletonList(64000L - (96000 - header.dataSize)), labelsOf(copy));
        assertEquals(Arrays.asList(8000L, 64000L), labelsOf(older));
    }

    @Test
    public void cutModeDropsTheSpanAndMovesLaterLabels() throws Exception {
        LabelDao labels = DbManager.daoSession.labelDao;
        labels.insert(new Label(null, 4000, older.getId())); // before the span: stays
        labels.insert(new Label(null, 48000, older.getId())); // inside: cut out with it
        labels.insert(new Label(null, 88000, older.getId())); // after: moves back
        EditActivity edit = openEdit(older);
        edit.findViewById(R.id.edit_mode_cut).performClick();
        for (int i = 0; i < 3; i++) {
            edit.findViewById(R.id.edit_start_forward).performClick();
            edit.findViewById(R.id.edit_end_backward).performClick();
        }
        int span = edit.waveView.getEndMs() - edit.waveView.getStartMs();
        assertTrue(span > 1000 && span < 2500);
        assertEquals(edit.formatTime(3000 - span), edit.durationText.getText().toString());
        Record copy = saveEdit(edit);
        int cut = 96000 - WavHeader.read(copy.getLocalPath()).dataSize;
        assertEquals(span * 32, cut, 32 * 50);
        assertEquals(3000 - span, copy.getDuration(), 50);
        assertEquals(Arrays.asList(4000L, 88000L - cut), labelsOf(copy));
    }

    @Test
    public void coverPictureFromTheGalleryCroppedAndSaved() throws Exception {
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "beach.png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        try (OutputStream out = app.getContentResolver().openOutputStream(image)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // covers are kept there
        MoreActivity more = openSheet(older);
        more.findViewById(R.id.iv_record_album).performClick();
        Intent albumIntent = shadowOf(more).getNextStartedActivityForResult().intent;
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, albumIntent).setup().get();
        album.scanThread.join(5000);
        idle();
        album.thumbnailThread.join(5000);
        idle();
        assertEquals(Collections.singletonList(image), album.uriList);
        RecyclerView grid = album.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.holder_view).performClick();
        album.hintView.performClick();
        Intent cropIntent = shadowOf(album).getNextStartedActivityForResult().intent;
        CropBean bean = (CropBean) cropIntent.getSerializableExtra("key_bean");
        assertEquals(album.coverPath, bean.filePath);
        assertNotNull(BitmapFactory.decodeFile(bean.filePath)); // the gallery picture, copied
        // The cropper's own decoding needs GL (not under Robolectric): its result, the crop
        // written over the same file, is handed back as CropActivity returns it.
        assertEquals(CropActivity.class.getName(), cropIntent.getComponent().getClassName());
        shadowOf(album).receiveResult(cropIntent, Activity.RESULT_OK, new Intent().putExtra("key_path", bean.filePath));
        idle();
        assertTrue(album.isFinishing());
        shadowOf(more).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        idle();
        assertEquals(2, ((RecordInfo) shadowOf(more).getResultIntent().getSerializableExtra("key_record_info")).operateCode);
        dao.detachAll();
        File cover = new File(dao.load(older.getId()).getCoverUrl());
        assertTrue(cover.exists());
        assertNotNull(BitmapFactory.decodeFile(cover.getPath()));
    }
}

