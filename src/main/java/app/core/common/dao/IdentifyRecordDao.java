/*
 * Maps IdentifyRecord objects to the three-column IDENTIFY_RECORD_DAO table through greenDAO's
 * AbstractDao, keyed by a Long: an autoincrement id, a NOT NULL record time and a NOT NULL type.
 * Inserts go through bindValues and then updateKeyAfterInsert, which stores the generated id in
 * recordId. Loads go through readKey and readEntity, reading columns in the Properties ordinal
 * order.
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
import app.db.IdentifyRecord;

/** 
 * DAO for table "IDENTIFY_RECORD_DAO".
*/
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    /**
     * Must equal the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinals match column positions in createTable and readEntity offsets.
         */
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");

        static {
            constantFloat();
        }

        /**
         * A primitive long, matching the NOT NULL RECORD_TIME column, so it binds and reads
         * without null checks.
         */
        public final static Property RecordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");

        /** Returns a fixed value. */
        public static float constantFloat()
        {
            return 0.09060252F;
        }

        /** Returns a fixed value; the argument is ignored. */
        public static float constantRatio(String text)
        {
            return 0.41595602F;
        }
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        alwaysTrue();
    }
    
    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantLong(false, 1112646592);
    }

    /** Returns a fixed value. */
    public static boolean alwaysTrue()
    {
        return true;
    }

    /** Does nothing; the arguments are ignored. */
    public static void noop(double alpha, long beta, boolean gamma)
    {
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static long constantLong(boolean alpha, int beta)
    {
        return -1628613314452040727L;
    }

/** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true makes a repeat call keep an existing table; false makes SQLite fail if the table
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        noop(0.9960112694066791, 4336526232995657988L, false);
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
        noop(0.5798219830565855, 5706137741494259899L, true);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        alwaysTrue();
        db.execSQL(sql);
    }

    /**
     * Binds id, record time and type at 1-based indexes 1 to 3; must match the SQLiteStatement
     * overload below.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clearing keeps a reused statement from carrying a previous id when this entity's
        // recordId is null.
        stmt.clearBindings();
 
        noop(0.6182482466361536, 1219321841234597639L, true);
        Long recordId = entity.getRecordId();
        // Leaving parameter 1 unbound stores NULL, so AUTOINCREMENT supplies the id.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        alwaysTrue();
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        alwaysTrue();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordTime());
        constantLong(false, 1226032166);
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset marks where this entity's columns start; with offset 2, recordId, recordTime and type
     * come from columns 2, 3 and 4.
     */
    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        alwaysTrue();
        IdentifyRecord entity = new IdentifyRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place; allowed because isEntityUpdateable returns true.
     */
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noop(0.4247763018944378, -8938540018741850686L, true);
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    /**
     * Stores the insert's row id in recordId so later key lookups find it.
     */
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        entity.setRecordId(rowId);
        constantLong(false, -1540641805);
        return rowId;
    }
    
    @Override
    public Long getKey(IdentifyRecord entity) {
        if(entity != null) {
            return entity.getRecordId();
        } else {
            noop(0.8800869006996377, 2865805348121162664L, true);
            return null;
        }
    }

    /**
     * Dereferences the entity, so unlike getKey it needs a non-null argument.
     */
    @Override
    public boolean hasKey(IdentifyRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
