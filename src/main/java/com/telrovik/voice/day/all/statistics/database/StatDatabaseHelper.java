/*
 * SQLite helper for the statistics database, whose name comes from LongEncoder. onCreate builds
 * the primary schema in one transaction. onUpgrade applies version steps in order, running
 * StatSchema SQL around encoded statements. If any step fails, it falls back to
 * StatSchema.executeSql and the primary schema SQL.
 */
package com.telrovik.voice.day.all.statistics.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.codec.LongEncoder;
import app.stats2.StatSchema;

public class StatDatabaseHelper extends SQLiteOpenHelper {

    static {
        // Runs once when the class loads, and the result is discarded.
        LongEncoder.encode(-11632942904568L);
    }

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the old stored version.
     */
    private static final int VERSION = 4;

    public StatDatabaseHelper(Context context) {
        super(context, LongEncoder.encode(-9846236509432L), null, VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Creation runs in its own transaction. If it fails, the exception is printed and thrown
        // again, and ending without success rolls the create back.
        db.beginTransaction();
        try {
            db.execSQL(StatSchema.PRIMARY_SQL);
            db.setTransactionSuccessful();
        } catch (Exception exp) {
            exp.printStackTrace();
            throw new RuntimeException(exp);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // The steps are cumulative: upgrading from 2 to 4 runs this block and the next one,
            // while upgrading from 3 runs only the next.
            if (oldVersion < 3) {
                db.execSQL(StatSchema.SECONDARY_SQL);
                db.execSQL(LongEncoder.encode(-9889186182392L));
                StatSchema.executeSql(db);
                db.execSQL(LongEncoder.encode(-10507661473016L));
            }
            if (oldVersion < 4) {
                db.execSQL(StatSchema.SECONDARY_SQL);
                db.execSQL(LongEncoder.encode(-10735294739704L));
                StatSchema.executeSql(db);
                db.execSQL(LongEncoder.encode(-11405309637880L));
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            StatSchema.executeSql(db);
            db.execSQL(StatSchema.PRIMARY_SQL);
        }
    }
}
