/*
 * Builds the greenDAO entry point for the app database: the constructor registers the eight DAO
 * classes against schema version 10, and newSession turns those registrations into a DaoSession.
 * The nested helpers open the SQLite file and create every table on first use through
 * createAllTables. On a version change, DevOpenHelper wipes and recreates the schema.
 * newDevSession chains the steps in the needed order: open a writable database, wrap it in a
 * DaoMaster, then start a session.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.core.common.dao.AICartoonHistoryRowDao;
import app.core.common.dao.CountObjectHistoryDao;
import app.core.common.dao.HistoryDao;
import app.core.common.dao.IdentifyAuditHistoryBeanDao;
import app.core.common.dao.IdentifyRecordDao;
import app.core.common.dao.LocationBeanDao;
import app.core.common.dao.RareBeanDao;
import app.core.common.dao.ResultBeanDao;

public  class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to OpenHelper; raising it makes an existing database go
     * through onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 10;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface so both constructors
        // share one setup path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registered class gets a DaoConfig in daoConfigMap; DaoSession looks up exactly
        // these eight, so a DAO added here must also be wired there.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AICartoonHistoryRowDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(LocationBeanDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(IdentifyAuditHistoryBeanDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    // Opens the database through a DevOpenHelper and starts a new session on it
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    @Override
    public DaoSession newSession() {
        // Defaults to a session identity scope, so repeated loads of the same key within one
        // session return the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls each DAO's createTable in registration order; with ifNotExists false, a table that
     * already exists makes creation fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AICartoonHistoryRowDao.createTable(db, ifNotExists);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        LocationBeanDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryBeanDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AICartoonHistoryRowDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        LocationBeanDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryBeanDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs when the database file is new, and from onUpgrade after every table is dropped,
            // so no table exists yet and plain creation is enough.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        // Any schema change drops every table and creates them anew
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Drops with ifExists true so a table absent from the old schema does not stop the
            // upgrade; every stored row is lost before onCreate rebuilds the tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
