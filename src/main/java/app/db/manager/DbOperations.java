/*
 * Static helpers that each fetch the shared session through DbManager and run one query, insert or
 * delete on a DAO. deleteRecord is the one multi-step call: it collects the labels and transcript
 * rows that point at a record and removes them with it.
 */
package app.db.manager;

import com.telrovik.voice.day.all.greendao.LabelDao;
import com.telrovik.voice.day.all.greendao.LangOffilineDao;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.greendao.VttTextDao;

import java.util.List;

import app.db.gen.Label;
import app.db.gen.LangOffline;
import app.db.gen.LogData;
import app.db.gen.VttText;

import org.greenrobot.greendao.query.QueryBuilder;

public final class DbOperations {
    public static void deleteLangOffline(LangOffline langOffline) {
        DbManager.getInstance().daoSession.langOffilineDao.delete(langOffline);
    }

    public static void deleteLogs(List<LogData> logDataList) {
        DbManager.getInstance().daoSession.logDataDao.deleteInTx(logDataList);
    }

    public static void deleteRecord(Record record) {
        // Both child lists are read before anything is deleted, keyed by the record's id; an
        // exception from these queries reaches the caller.
        List<Label> labelList = DbManager.getInstance().daoSession.labelDao.queryBuilder().where(LabelDao.Properties.RecordId.eq(record.getId())).list();
        List<VttText> vttTextList = DbManager.getInstance().daoSession.vttTextDao.queryBuilder().where(VttTextDao.Properties.RecordId.eq(record.getId())).list();
        // Any exception from the deletes is dropped; the three deletes run separately, so rows
        // removed before a failure stay removed.
        try {
            DbManager.getInstance().daoSession.recordDao.delete(record);
            if (labelList.size() > 0) {
                DbManager.getInstance().daoSession.labelDao.deleteInTx(labelList);
            }
            if (vttTextList.size() > 0) {
                DbManager.getInstance().daoSession.vttTextDao.deleteInTx(vttTextList);
            }
        } catch (Exception ignored) {
        }
    }

    public static List<LangOffline> loadAllLangOffline() {
        QueryBuilder<LangOffline> builder = DbManager.getInstance().daoSession.langOffilineDao.queryBuilder();
        // Oldest first, by TIME.
        builder.orderAsc(LangOffilineDao.Properties.Time);
        return builder.list();
    }

    public static LangOffline findLangOfflineByExpr(String s) {
        QueryBuilder<LangOffline> builder = DbManager.getInstance().daoSession.langOffilineDao.queryBuilder();
        // Both conditions must hold: EXPR equals s and TYPE is 1.
        builder.where(LangOffilineDao.Properties.Expr.eq(s), LangOffilineDao.Properties.Type.eq(1));
        // unique() returns null when no row matches and throws when more than one does; EXPR is
        // the table's primary key, so at most one row can match.
        return builder.build().unique();
    }

    public static List<LogData> loadAllLogs() {
        return DbManager.getInstance().daoSession.logDataDao.queryBuilder().list();
    }

    public static void insertLog(LogData logData) {
        DbManager.getInstance().daoSession.logDataDao.insert(logData);
    }

    /** Stores the given rows, replacing any row with the same key. */
    public static void insertLogs(List<LogData> logDataList) {
        DbManager.getInstance().daoSession.logDataDao.insertOrReplaceInTx(logDataList);
    }
}
