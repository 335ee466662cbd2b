/*
 * Android open helper for the app database. On first creation it builds every table, and on
 * upgrade it makes sure RECORD has a BIT_RATE column by rebuilding the table and copying each old
 * row with a fixed bit rate.
 */
package app.db.manager;

import android.content.Context;
import android.database.Cursor;

import com.telrovik.voice.day.all.greendao.RecordDao;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import app.db.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper whose onUpgrade rebuilds RECORD so every row gets a BIT_RATE value.
 */
public final class RecordTableMigration extends DaoMaster.OpenHelper {
    public RecordTableMigration(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Database base) {
        // true makes the inline create statements skip tables that already exist.
        DaoMaster.createAllTables(base, true);
    }

    // Rebuilds RECORD through a temp table, filling BIT_RATE with the current bit rate.
    @Override
    public void onUpgrade(Database base, int oldVersion, int newVersion) {
        // Create any missing tables first, so the rebuild below finds RECORD.
        DaoMaster.createAllTables(base, true);
        // Returns early when RECORD already has BIT_RATE, so running the upgrade again does not
        // repeat the rebuild.
        if (hasBitRate(base)) {
            return;
        }
        int bitRate = RecordUtils.getBitRate();
        String sb = "CREATE TABLE " +
                "IF NOT EXISTS " +
                "\"RECORD_TEMP\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"LOCAL_PATH\" TEXT," +
                "\"CREATE_TIME\" INTEGER NOT NULL ," + "\"NAME\" TEXT," +
                "\"COVER_URL\" TEXT," + "\"DURATION\" INTEGER NOT NULL ," + "\"TYPE\" TEXT," +
                "\"BIT_RATE\" INTEGER NOT NULL );";
        base.execSQL(sb);
        // The bit rate is read once and written as a literal, so every copied row gets the same
        // value; _id is copied so rows keep their ids.
        base.execSQL("insert into RECORD_TEMP(_id, LOCAL_PATH, CREATE_TIME, NAME, COVER_URL, DURATION, TYPE, BIT_RATE) select _id, LOCAL_PATH, CREATE_TIME, NAME, COVER_URL, DURATION, TYPE, " + bitRate + " as BIT_RATE from RECORD;");
        RecordDao.dropTable(base);
        // Drop comes before rename, because the rename needs the name RECORD to be free.
        base.execSQL("ALTER TABLE RECORD_TEMP RENAME TO RECORD");
    }

    private static boolean hasBitRate(Database base) {
        Cursor cursor = base.rawQuery("PRAGMA table_info(RECORD)", null);
        try {
            while (cursor.moveToNext()) {
                if ("BIT_RATE".equals(cursor.getString(cursor.getColumnIndex("name")))) {
                    return true;
                }
            }
            return false;
        } finally {
            cursor.close();
        }
    }
}
