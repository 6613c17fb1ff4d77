/*
 * Maps the AI cartoon history entity to a five-column SQLite table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods copy an entity's fields into a statement
 * in column order, and the readEntity methods rebuild an entity from a cursor row at a given
 * offset. The row id is the key: it is written back into the entity after insert and then
 * identifies the row.
 */
package app.core.common.dao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;
import app.db.AICartoonHistoryDao;

/**
 * DAO for table "AICARTOON_HISTORY": the AI cartoon pictures made.
 */
public class AICartoonHistoryRowDao extends AbstractDao<AICartoonHistoryDao, Long> {

    public static final String TABLENAME = "AICARTOON_HISTORY";

    /** Properties of entity AICartoonHistoryDao, for QueryBuilder and column names. */
    public static class Properties {
        /**
         * The first argument is the column's position; it matches the cursor offsets, and adding
         * one gives the statement bind index. The true flag marks _id as the primary key.
         */
        public final static Property HistoryId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property ImgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property ImgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property SaveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        /**
         * Declared as a primitive int, so unlike the other columns it maps to a NOT NULL column
         * and is never read as null.
         */
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
    }

    private DaoSession daoSession;

    public AICartoonHistoryRowDao(DaoConfig config) {
        super(config);
    }

    public AICartoonHistoryRowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling createTable on an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL);"); // 4: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AICartoonHistoryDao entity) {
        // The statement is reused for each row. A null field is simply not bound, so without this
        // clear it would keep the previous row's value instead of binding NULL.
        stmt.clearBindings();
        Long historyIdValue = entity.getHistoryId();
        // A null id leaves _id unbound, so AUTOINCREMENT assigns the next row id on insert.
        if (historyIdValue != null) {
            stmt.bindLong(1, historyIdValue);
        }
        String imgCartoonFilePathValue = entity.getImgCartoonFilePath();
        if (imgCartoonFilePathValue != null) {
            stmt.bindString(2, imgCartoonFilePathValue);
        }
        String imgOriginalFilePathValue = entity.getImgOriginalFilePath();
        if (imgOriginalFilePathValue != null) {
            stmt.bindString(3, imgOriginalFilePathValue);
        }
        Long saveTimeValue = entity.getSaveTime();
        if (saveTimeValue != null) {
            stmt.bindLong(4, saveTimeValue);
        }
        // isDelete has no null check and is always bound, which matches its NOT NULL column.
        stmt.bindLong(5, entity.getIsDelete());
    }

    /**
     * Binds the same values for the platform SQLiteStatement type, so a column change must be made
     * in both methods.
     */
    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, AICartoonHistoryDao entity) {
        stmt.clearBindings();
        Long historyIdValue = entity.getHistoryId();
        if (historyIdValue != null) {
            stmt.bindLong(1, historyIdValue);
        }
        String imgCartoonFilePathValue = entity.getImgCartoonFilePath();
        if (imgCartoonFilePathValue != null) {
            stmt.bindString(2, imgCartoonFilePathValue);
        }
        String imgOriginalFilePathValue = entity.getImgOriginalFilePath();
        if (imgOriginalFilePathValue != null) {
            stmt.bindString(3, imgOriginalFilePathValue);
        }
        Long saveTimeValue = entity.getSaveTime();
        if (saveTimeValue != null) {
            stmt.bindLong(4, saveTimeValue);
        }
        stmt.bindLong(5, entity.getIsDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. A NULL _id gives a null
        // key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AICartoonHistoryDao readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Nullable columns are checked with isNull because Cursor
        // getters cannot return null, and IS_DELETE is read directly.
        return new AICartoonHistoryDao(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
            cursor.getInt(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, AICartoonHistoryDao entity, int offset) {
        // Fills an existing entity in place, with the same column order and null handling as
        // above.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgCartoonFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaveTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AICartoonHistoryDao entity, long rowId) {
        // rowId is the id SQLite gave the new row. Writing it back lets a later update or delete
        // of this same object find its row.
        entity.setHistoryId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AICartoonHistoryDao entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getHistoryId() : null;
    }

    @Override
    public boolean hasKey(AICartoonHistoryDao entity) {
        // False while the id is still null, as for an entity that has not yet been inserted.
        return entity.getHistoryId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
