package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.greendao.RecordDao;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.codec.TextTable;
import app.db.manager.DbManager;
import callbacks.RecordCallback;

/** The list tab and the action sheet: two saved recordings listed, renamed, deleted, played. */
@RunWith(RobolectricTestRunner.class)
public class ListenTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private RecordDao dao;
    private Record older;
    private Record newer;
    private MainActivity main;
    private ListenFragment listen;

    @Before
    public void twoRecordingsAndTheListTab() throws Exception {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        SharedPrefs.getInstance().putInt(TextTable.toText(-28780416554730L), RecordUtils.FORMAT_WAV);
        DbManager.getInstance();
        dao = DbManager.daoSession.recordDao;
        dao.deleteAll();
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

    /** Saves as the record service's save step does: the file, then RecordCallback's row. */
    private Record save(String name, int millis) throws Exception {
        File file = new File(RecordUtils.getOutputFilePath(app, name, RecordUtils.getOutputExtension()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[44 + 32000]);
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

    /** Opens the row's action sheet, runs the action, and hands the sheet's result back to the list. */
    private RecordInfo sheet(Record record, int button, int dialogButton, String typed) {
        row(record).findViewById(R.id.share_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        more.findViewById(button).performClick();
        idle();
        if (typed != null) {
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name)).setText(typed);
        }
        ShadowDialog.getLatestDialog().findViewById(dialogButton).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        Intent result = shadowOf(more).getResultIntent();
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, result);
        idle();
        return (RecordInfo) result.getSerializableExtra("key_record_info");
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
    }
}
