/*
 * Upgrades a greenDAO schema without losing rows. migrate first copies the table of each given
 * DAO, when it exists, into a temporary table with a _TEMP suffix. It then asks the listener to
 * drop and recreate the tables and copies back only the columns that are both in the new DAO
 * column list and in the saved copy, dropping each copy afterwards. A DAO class that is not passed
 * in gets no copy, so its table comes back empty. columnsOf serves both as an existence test and
 * as a column lookup.
 */
package app.migration;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Schema upgrade that keeps the rows: the tables of the given DAOs are copied aside, all tables are
 * dropped and created anew through the listener, and the rows come back in the columns both schemas have.
 */
public final class MigrationHelper {

    public interface MigrationListener {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            // A table whose lookup gives no columns (it is missing, or the query failed) is not
            // saved, and its DAO gets a fresh empty table.
            if (!columnsOf(db, config.tablename).isEmpty()) {
                // Clears a copy left over from an earlier run that stopped before the final drop.
                db.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + "_TEMP\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + config.tablename + "_TEMP\" AS SELECT * FROM \"" + config.tablename + "\"");
                saved.add(config);
            }
        }
        // Must come after the copies are made; dropping first would lose the rows.
        listener.dropTables(db, true);
        listener.createTables(db, false);
        for (DaoConfig config : saved) {
            String temp = config.tablename + "_TEMP";
            Set<String> kept = columnsOf(db, temp);
            List<String> common = new ArrayList<>();
            // The list follows the new schema's order; with new columns A, B, C and old A, C, the
            // rows bring back A and C, and B takes its default.
            for (String column : config.allColumns) {
                if (kept.contains(column)) {
                    common.add("\"" + column + "\"");
                }
            }
            // When no column is shared, nothing is inserted, but the copy is still dropped.
            if (!common.isEmpty()) {
                String columns = String.join(",", common);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + columns + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static Set<String> columnsOf(Database db, String table) {
        // LIMIT 0 reads only the column header, so the cost does not grow with the row count; a
        // query on a missing table throws and gives an empty set.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new HashSet<>(Arrays.asList(cursor.getColumnNames()));
        } catch (RuntimeException missingTable) {
            return new HashSet<>();
        }
    }
}
