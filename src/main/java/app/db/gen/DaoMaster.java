/*
 * Sets up the database schema for five DAOs. The constructor registers each DAO class on a
 * StandardDatabase at SCHEMA_VERSION, and newSession hands the resulting config map to a
 * DaoSession. createAllTables builds the tables, and OpenHelper ties the file name and version to
 * Android's open helper, whose subclass decides what runs on create or upgrade.
 */
package app.db.gen;

import android.content.Context;

import com.telrovik.voice.day.all.greendao.LabelDao;
import com.telrovik.voice.day.all.greendao.LangOffilineDao;
import com.telrovik.voice.day.all.greendao.LogDataDao;
import com.telrovik.voice.day.all.greendao.RecordDao;
import com.telrovik.voice.day.all.greendao.VttTextDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to the open helper; a stored version lower than this makes the
     * helper run onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;
    public static final String DB_NAME = "voice_record.db";

    public DaoMaster(StandardDatabase proxy) {
        super(proxy, SCHEMA_VERSION);

        registerDaoClass(LabelDao.class);
        registerDaoClass(LangOffilineDao.class);
        registerDaoClass(LogDataDao.class);
        registerDaoClass(RecordDao.class);
        registerDaoClass(VttTextDao.class);

    }

    @Override
    public DaoSession newSession() {
        // Defaults to a session-wide identity scope, so within one session a key loads to the same
        // object each time.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static void createAllTables(Database proxy, boolean log) {
        // With log true the inline statements add IF NOT EXISTS, so tables already present are
        // kept with their rows; with false an existing table makes the statement fail.
        LabelDao.createTable(proxy, log);
        proxy.execSQL("CREATE TABLE " + (log ? "IF NOT EXISTS " : "") + "\"LANG_OFFILINE\" (\"TIME\" INTEGER NOT NULL ,\"EXPR\" TEXT PRIMARY KEY NOT NULL ,\"RESULT\" TEXT,\"TYPE\" INTEGER NOT NULL );");
        proxy.execSQL("CREATE TABLE " + (log ? "IF NOT EXISTS " : "") + "\"LOG_DATA\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"NAME\" TEXT,\"A1\" TEXT,\"A2\" TEXT,\"A3\" TEXT,\"A4\" TEXT,\"A5\" TEXT,\"A6\" TEXT,\"A7\" TEXT,\"A8\" TEXT);");
        proxy.execSQL("CREATE TABLE " + (log ? "IF NOT EXISTS " : "") + "\"RECORD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"LOCAL_PATH\" TEXT,\"CREATE_TIME\" INTEGER NOT NULL ,\"NAME\" TEXT,\"COVER_URL\" TEXT,\"DURATION\" INTEGER NOT NULL ,\"TYPE\" TEXT,\"BIT_RATE\" INTEGER NOT NULL );");
        VttTextDao.createTable(proxy, log);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context) {
            super(context, DB_NAME, SCHEMA_VERSION);
        }

    }

}
