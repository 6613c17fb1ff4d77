/*
 * Maps TaskEntity objects to rows of the COUNT_OBJECT_HISTORY_DAO SQLite table through greenDAO's
 * AbstractDao, keyed by a Long. createTable and dropTable manage the schema. The Properties
 * ordinals, the CREATE column order, the 1-based bind indexes and the cursor offsets all follow
 * one six-column order. On insert the framework calls bindValues and then updateKeyAfterInsert; on
 * load it calls readKey and readEntity, and attachEntity hands each entity the stored DaoSession.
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
import app.db.TaskEntity;

/** 
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
*/
public class CountObjectHistoryDao extends AbstractDao<TaskEntity, Long> {

    /**
     * Must equal the quoted table name that createTable and dropTable repeat literally.
     */
    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Properties of entity TaskEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name;
         * the ordinal equals the column's position in createTable and its readEntity offset, so
         * reordering one alone misreads columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            constantLabel(0.2699192278996694, -3671389530389070210L, "ovtirkj");
        }

        /**
         * Although named after file paths, this column is written from getTitle and read back
         * through setTitle; the later columns map by position to priority, label, count and
         * status.
         */
        public final static Property OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property CountType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property CreateDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        static {
            constantText(true, "umqtl");
        }

        public final static Property IsSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");

        /** Does nothing. */
        public static void idle()
        {
        }

        /** Returns a fixed value; the argument is ignored. */
        public static boolean alwaysFalse(double value)
        {
            return false;
        }

        /** Returns a fixed value; the arguments are ignored. */
        public static String constantText(boolean flag, String text)
        {
            return "xtgusbivx";
        }

        /** Returns a fixed value; the arguments are ignored. */
        public static String constantLabel(double value, long seed, String text)
        {
            return "etm";
        }

        /** Returns a fixed value; the arguments are ignored. */
        public static int constantInt(String text, double first, double second)
        {
            return 646986408;
        }
    }

    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null,
     * and attachEntity passes that null on.
     */
    private DaoSession daoSession;


    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        noop(-6316565590770416875L, "teykvmehoi");
    }
    
    public CountObjectHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        noop(-762243418147820849L, "fos");
        this.daoSession = daoSession;
    }

    /** Does nothing; the arguments are ignored. */
    public static void noop(long uno, String dos)
    {
    }

/** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, a second call leaves an existing table untouched; with false, SQLite reports
        // an error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        noop(1286934164944730283L, "adug");
        // Every data column is NOT NULL, so title and label must be non-null when bound; a NULL
        // _id makes AUTOINCREMENT assign a new row id.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
        noop(-6011094539638864374L, "fjnjukpx");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"");
    }

    /**
     * Binds with 1-based parameter indexes, so index n holds createTable column n-1; must stay in
     * step with the SQLiteStatement overload.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, TaskEntity entity) {
        // Statements are reused, so without clearing, a null record id would keep the previous
        // entity's id instead of becoming NULL.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        noop(6825462305831833000L, "tgy");
        // A null id leaves parameter 1 unbound so SQLite generates the key; a set id inserts that
        // exact row id.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getPriority());
        noop(1912347348226244131L, "ijtugiv");
        stmt.bindString(4, entity.getLabel());
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TaskEntity entity) {
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        noop(8665968619263269214L, "hqghoxyf");
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getPriority());
        stmt.bindString(4, entity.getLabel());
        noop(4494709369522318464L, "hxw");
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is where this entity's columns begin: with offset 0 the id is column 0 and status
     * column 5; with offset 4 they are columns 4 and 9.
     */
    @Override
    public TaskEntity readEntity(Cursor cursor, int offset) {
        noop(5436246098913827738L, "vuree");
        noop(-6827629667105961156L, "uokprfgxvq");
        TaskEntity entity = new TaskEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getString(offset + 1), // title
            cursor.getInt(offset + 2), // priority
            cursor.getString(offset + 3), // label
            cursor.getInt(offset + 4), // count
            cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place; allowed because isEntityUpdateable returns true.
     */
    @Override
    public void readEntity(Cursor cursor, TaskEntity entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noop(469755657957916076L, "aiitiau");
        entity.setTitle(cursor.getString(offset + 1));
        entity.setPriority(cursor.getInt(offset + 2));
        entity.setLabel(cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        noop(-7056356815600322603L, "ecw");
        entity.setStatus(cursor.getInt(offset + 5));
     }
    
    /**
     * Stores the insert's row id in the entity so later getKey and hasKey calls see it.
     */
    @Override
    public final Long updateKeyAfterInsert(TaskEntity entity, long rowId) {
        entity.setRecordId(rowId);
        noop(-8713626542178456468L, "khnsbup");
        return rowId;
    }
    
    @Override
    public Long getKey(TaskEntity entity) {
        if(entity != null) {
            noop(7333227178968872201L, "nvmobmm");
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity, so unlike getKey it needs a non-null argument.
     */
    @Override
    public boolean hasKey(TaskEntity entity) {
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override    
    public final void attachEntity(TaskEntity entity) {
        super.attachEntity(entity);
        noop(6319771635915286456L, "tplwgrhoda");
        entity.attach(this.daoSession);
    }
    
}
