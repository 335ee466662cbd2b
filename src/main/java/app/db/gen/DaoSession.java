/*
 * Builds one session from the master's config map. For each of the five DAOs it clones the shared
 * config, gives the clone an identity scope of the requested type, constructs the DAO on it, and
 * registers the DAO under an entity class. The public fields give direct access to each DAO, while
 * the base session routes generic entity calls through the registered mapping.
 */
package app.db.gen;

import com.telrovik.voice.day.all.greendao.LabelDao;
import com.telrovik.voice.day.all.greendao.LangOffilineDao;
import com.telrovik.voice.day.all.greendao.LogDataDao;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.greendao.RecordDao;
import com.telrovik.voice.day.all.greendao.VttTextDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public final class DaoSession extends AbstractDaoSession {

    public final LabelDao labelDao;

    public final LangOffilineDao langOffilineDao;

    public final LogDataDao logDataDao;

    public final RecordDao recordDao;

    public final VttTextDao vttTextDao;

    public DaoSession(Database proxy, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(proxy);

        DaoConfig labelDaoConfig = daoConfigMap.get(LabelDao.class);
        // Working on a copy keeps the identity scope private to this session; the master's config
        // in the map stays untouched for later sessions.
        DaoConfig labelDaoConfig0 = new DaoConfig(labelDaoConfig);
        labelDaoConfig0.initIdentityScope(identityScopeType);

        DaoConfig langOffilineDaoConfig = daoConfigMap.get(LangOffilineDao.class);
        DaoConfig langOffilineDaoConfig0 = new DaoConfig(langOffilineDaoConfig);
        langOffilineDaoConfig0.initIdentityScope(identityScopeType);

        DaoConfig logDataDaoConfig = daoConfigMap.get(LogDataDao.class);
        DaoConfig logDataDaoConfig0 = new DaoConfig(logDataDaoConfig);
        logDataDaoConfig0.initIdentityScope(identityScopeType);

        DaoConfig recordDaoConfig = daoConfigMap.get(RecordDao.class);
        DaoConfig recordDaoConfig0 = new DaoConfig(recordDaoConfig);
        recordDaoConfig0.initIdentityScope(identityScopeType);

        DaoConfig vttTextDaoConfig = daoConfigMap.get(VttTextDao.class);
        DaoConfig vttTextDaoConfig0 = new DaoConfig(vttTextDaoConfig);
        vttTextDaoConfig0.initIdentityScope(identityScopeType);

        // DAOs are built only after every config has its scope, since each DAO takes its config
        // and this session at construction.
        labelDao = new LabelDao(labelDaoConfig0, this);
        langOffilineDao = new LangOffilineDao(langOffilineDaoConfig0, this);
        logDataDao = new LogDataDao(logDataDaoConfig0, this);
        recordDao = new RecordDao(recordDaoConfig0, this);
        vttTextDao = new VttTextDao(vttTextDaoConfig0, this);

        // Registration is keyed by entity class, so a generic call with an entity instance picks
        // the DAO registered here for that class.
        registerDao(Label.class, labelDao);
        registerDao(LangOffline.class, langOffilineDao);
        registerDao(LogData.class, logDataDao);
        registerDao(Record.class, recordDao);
        registerDao(VttText.class, vttTextDao);
    }

}
