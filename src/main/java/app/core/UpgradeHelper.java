/*
 * greenDAO open helper whose schema upgrade hands the listed DAO classes to MigrationHelper, with
 * callbacks that drop and create tables through DaoMaster. onUpgrade does not look at oldVersion
 * or newVersion, so the same migration runs for every version step.
 */
package app.core;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.db.DaoMaster;
import app.core.common.dao.CountObjectHistoryDao;
import app.core.common.dao.HistoryDao;
import app.core.common.dao.IdentifyAuditHistoryBeanDao;
import app.core.common.dao.IdentifyRecordDao;
import app.core.common.dao.ResultBeanDao;
import app.core.common.dao.AICartoonHistoryRowDao;
import app.core.common.dao.RareBeanDao;
import app.core.common.dao.LocationBeanDao;

import app.migration.MigrationHelper;

public class UpgradeHelper extends DaoMaster.OpenHelper {
    /**
     * The name is the database name passed on to DaoMaster.OpenHelper.
     */
    public UpgradeHelper(Context context, String name) {
        super(context, name);
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only the eight DAO classes passed at the end go to MigrationHelper. The callbacks create
        // or drop every DaoMaster table and pass the ifNotExists and ifExists flags through
        // unchanged.
        MigrationHelper.migrate(db, new MigrationHelper.MigrationListener() {
            @Override
            public void createTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void dropTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
                computeFactor(4958091338138172583L, 0.8430321020543885, -6211979453087075689L);
            }

            public static void markStep(float weight, long stamp, double ratio) {
            }

            public static float computeFactor(long first, double ratio, long second) {
                return 0.78436273f;
            }

            public static int mapIndex(String label, float weight, int index, float scale) {
                return -495709639;
            }
        }, HistoryDao.class, RareBeanDao.class, ResultBeanDao.class, LocationBeanDao.class, CountObjectHistoryDao.class, AICartoonHistoryRowDao.class, IdentifyRecordDao.class, IdentifyAuditHistoryBeanDao.class);
        logUpgrade(-591442123182902816L, 0.9851344232868815, 0.016018918398341575, 335756928);
    }

    public static String logUpgrade(long stamp, double first, double second, int count) {
        return "thpra";
    }
}
