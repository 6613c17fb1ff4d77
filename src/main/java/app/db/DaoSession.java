/*
 * Holds one working set of the eight DAOs over a shared database. The constructor copies each
 * DAO's configuration from the master's map and gives the copy an identity scope of the requested
 * type. It then builds the DAO on that copy and registers it under an entity class, so the
 * inherited generic entity methods can route to it. clear empties every identity scope at once,
 * while the getters hand out the DAOs built here.
 */
package app.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.core.common.dao.AICartoonHistoryRowDao;
import app.core.common.dao.CountObjectHistoryDao;
import app.core.common.dao.HistoryDao;
import app.core.common.dao.IdentifyAuditHistoryBeanDao;
import app.core.common.dao.IdentifyRecordDao;
import app.core.common.dao.LocationBeanDao;
import app.core.common.dao.RareBeanDao;
import app.core.common.dao.ResultBeanDao;

public  class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each carries the identity scope created for this
     * session, so each session caches its own entities.
     */
    private final DaoConfig aiCartoonHistoryDaoConfig;
    private final DaoConfig countObjectHistoryConfig;
    private final DaoConfig locationBeanConfig;
    private final DaoConfig historyConfig;
    private final DaoConfig identifyAuditHistoryBeanConfig;
    private final DaoConfig identifyRecordConfig;
    private final DaoConfig rareBeanConfig;
    private final DaoConfig resultBeanConfig;

    private final AICartoonHistoryRowDao aiCartoonHistoryDaoDao;
    private final CountObjectHistoryDao countObjectHistoryDao;
    private final LocationBeanDao locationBeanDao;
    private final HistoryDao historyDao;
    private final IdentifyAuditHistoryBeanDao identifyAuditHistoryBeanDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao resultBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The lookup assumes DaoMaster registered this class, since a missing entry returns null
        // and the clone call then throws. Cloning keeps the identity scope set here off the
        // master's shared config.
        aiCartoonHistoryDaoConfig = daoConfigMap.get(AICartoonHistoryRowDao.class).clone();
        aiCartoonHistoryDaoConfig.initIdentityScope(type);

        countObjectHistoryConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        countObjectHistoryConfig.initIdentityScope(type);

        locationBeanConfig = daoConfigMap.get(LocationBeanDao.class).clone();
        locationBeanConfig.initIdentityScope(type);

        historyConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyConfig.initIdentityScope(type);

        identifyAuditHistoryBeanConfig = daoConfigMap.get(IdentifyAuditHistoryBeanDao.class).clone();
        identifyAuditHistoryBeanConfig.initIdentityScope(type);

        identifyRecordConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        identifyRecordConfig.initIdentityScope(type);

        rareBeanConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanConfig.initIdentityScope(type);

        resultBeanConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        resultBeanConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, because a greenDAO DAO
        // takes the scope from its config when constructed.
        aiCartoonHistoryDaoDao = new AICartoonHistoryRowDao(aiCartoonHistoryDaoConfig, this);
        countObjectHistoryDao = new CountObjectHistoryDao(countObjectHistoryConfig, this);
        locationBeanDao = new LocationBeanDao(locationBeanConfig, this);
        historyDao = new HistoryDao(historyConfig, this);
        identifyAuditHistoryBeanDao = new IdentifyAuditHistoryBeanDao(identifyAuditHistoryBeanConfig, this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanConfig, this);
        resultBeanDao = new ResultBeanDao(resultBeanConfig, this);

        // These keys decide which DAO handles session-level calls such as insert or load for an
        // object of that class; for example inserting a TaskEntity goes to countObjectHistoryDao,
        // and an object of an unregistered class is rejected.
        registerDao(AICartoonHistoryDao.class, aiCartoonHistoryDaoDao);
        registerDao(TaskEntity.class, countObjectHistoryDao);
        registerDao(LocationBean.class, locationBeanDao);
        registerDao(MessageEntity.class, historyDao);
        registerDao(SettingEntity.class, identifyAuditHistoryBeanDao);
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(ResultBean.class, resultBeanDao);
    }

    /**
     * Empties every DAO's cache, so the next load of any key reads the row from the database again
     * instead of returning a held object.
     */
    public void clear() {
        aiCartoonHistoryDaoConfig.clearIdentityScope();
        countObjectHistoryConfig.clearIdentityScope();
        locationBeanConfig.clearIdentityScope();
        historyConfig.clearIdentityScope();
        identifyAuditHistoryBeanConfig.clearIdentityScope();
        identifyRecordConfig.clearIdentityScope();
        rareBeanConfig.clearIdentityScope();
        resultBeanConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built once in the constructor; every getter here returns that same instance
     * for the life of the session.
     */
    public AICartoonHistoryRowDao getAICartoonHistoryDaoDao() {
        return aiCartoonHistoryDaoDao;
    }

    public CountObjectHistoryDao getCountObjectHistoryDao() {
        return countObjectHistoryDao;
    }

    public LocationBeanDao getLocationBeanDao() {
        return locationBeanDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public IdentifyAuditHistoryBeanDao getIdentifyAuditHistoryBeanDao() {
        return identifyAuditHistoryBeanDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    public ResultBeanDao getResultBeanDao() {
        return resultBeanDao;
    }

}
