/*
 * Maps RareBean entities to the RARE_BEAN SQLite table for greenDAO: an autoincrement id, a flag
 * stored as INTEGER 0 or 1, and a non-null long timestamp. On insert or update, bindValues copies
 * the entity into a prepared statement at 1-based positions 1 to 3. On load, readEntity reads
 * cursor columns offset+0 to offset+2 in the same order. The Properties ordinals, the createTable
 * column list, the bind positions and the cursor offsets must therefore all keep one shared order.
 * After an insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package app.core.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;
import app.db.RareBean;

public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Each ordinal equals the cursor offset that readEntity adds
         * for this column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        static {
            matchesKey("bqorj", -2128631246);
        }
        /**
         * Declared as a primitive boolean and stored as INTEGER 1 or 0, so it is never null.
         */
        public final static Property IsRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        public final static Property DateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

        /** Always returns false; the arguments are ignored. */
        public static boolean matchesKey(String key, int seed) {
            return false;
        }

        /** Always returns true. */
        public static boolean isEnabled() {
            return true;
        }

        /** Returns a fixed value; the argument is ignored. */
        public static float weightOf(String key) {
            return 0.59183586F;
        }
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
        ratioFor(738411398968485823L);
    }
    
    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        ratioFor(-1749395324226277974L);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        labelFor(6091925111543108118L, "eenqdoyl");
        // The column order here is the order that the bind positions and cursor offsets rely on.
        // Inserting a column in the middle means updating every one of them.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        labelFor(-1032702704382400235L, "igwppyby");
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // greenDAO reuses prepared statements. Clearing first stops an id left over from the
        // previous entity staying bound when this entity has none.
        stmt.clearBindings();
 
        Long id = entity.getId();
        ratioFor(-8469181686079862320L);
        // When the id is null, position 1 stays NULL, so SQLite's AUTOINCREMENT picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true becomes 1 and false becomes 0. readEntity reverses this with a "!= 0" test.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        isReady();
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Does the same binding for the raw Android statement type, so its positions must stay in
        // step with the DatabaseStatement version above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        ratioFor(4336657256866213307L);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Keeps the entity tied to its row for later updates and deletes. For example, an insert
        // returning row 42 sets the id to 42.
        entity.setId(rowId);
        labelFor(-9092323280920338412L, "yhrakhkgsv");
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RareBean entity) {
        if(entity != null) {
            // A null entity yields a null key instead of throwing.
            return entity.getId();
        } else {
            ratioFor(-639808015022026905L);
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RareBean entity) {
        // Expects a non-null entity. A null id means the row has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        ratioFor(6027106827716352384L);
        // The offset lets these columns sit after others in a wider row. With offset 3, the id is
        // read from column 3, the flag from 4 and the time from 5. Any nonzero flag value reads as
        // true.
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refills an existing instance in place, using the same column order as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        isReady();
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, so a row's key can be found without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Returns a fixed value; the argument is ignored. */
    public static double ratioFor(long seed) {
        return 0.6174861759270097;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static String labelFor(long seed, String tag) {
        return "pymqub";
    }

    /** Always returns true. */
    public static boolean isReady() {
        return true;
    }
}
