/*
 * Maps MessageEntity to a six-column SQLite table for greenDAO. bindValues writes fields into a
 * statement in column order, readEntity rebuilds them from a cursor, and the _id row id is the
 * key, written back after insert. Unlike the plain DAOs, this one hands each entity the DaoSession
 * through attachEntity. With the single-argument constructor, that session is null.
 */
package app.core.common.dao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;
import app.db.MessageEntity;

/**
 * DAO for table "HISTORY_DAO": the identification history, one row a saved result (its day, type, image and text); its result items are ResultBean rows whose resultId is the row id.
 */
public class HistoryDao extends AbstractDao<MessageEntity, Long> {

    public static final String TABLENAME = "HISTORY_DAO";

    /** Properties of entity MessageEntity, for QueryBuilder and column names. */
    public static class Properties {
        /**
         * The constant names follow the columns, while the quoted property names follow
         * MessageEntity's accessors. For example, CREATE_DATE is written from getTitle and
         * IMG_PATH from getLabel.
         */
        public final static Property Id = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property CreateDate = new Property(1, String.class, "title", false, "CREATE_DATE");
        /**
         * Integer.class makes TYPE nullable, so it is bound only when present and read back as
         * null from a NULL column.
         */
        public final static Property Type = new Property(2, Integer.class, "priority", false, "TYPE");
        public final static Property ImgPath = new Property(3, String.class, "label", false, "IMG_PATH");
        /**
         * The "count" property maps to the NOT NULL IS_DELETE column and is declared int.class, so
         * it is always bound and read without a null check.
         */
        public final static Property IsDelete = new Property(4, int.class, "count", false, "IS_DELETE");
        public final static Property Content = new Property(5, String.class, "note", false, "CONTENT");
    }

    /**
     * Handed to each entity in attachEntity. It stays null when the single-argument constructor is
     * used.
     */
    private DaoSession daoSession;

    public HistoryDao(DaoConfig config) {
        super(config);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated createTable does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"CREATE_DATE\" TEXT ," + // 1: title
                "\"TYPE\" INTEGER ," + // 2: priority
                "\"IMG_PATH\" TEXT ," + // 3: label
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: count
                "\"CONTENT\" TEXT);"); // 5: note
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageEntity entity) {
        // The statement is reused for each row. Clearing it first makes every skipped null field
        // bind as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        Long recordIdValue = entity.getRecordId();
        if (recordIdValue != null) {
            // Bind indexes are the Property ordinals plus one, so _id is ordinal 0 and index 1. A
            // null id lets AUTOINCREMENT pick the row id.
            stmt.bindLong(1, recordIdValue);
        }
        String titleValue = entity.getTitle();
        if (titleValue != null) {
            stmt.bindString(2, titleValue);
        }
        Integer priorityValue = entity.getType();
        if (priorityValue != null) {
            // TYPE is written from getType here, while readEntity below restores it through
            // setPriority.
            stmt.bindLong(3, priorityValue);
        }
        String labelValue = entity.getLabel();
        if (labelValue != null) {
            stmt.bindString(4, labelValue);
        }
        // IS_DELETE is bound on every write because its column is NOT NULL.
        stmt.bindLong(5, entity.getCount());
        String noteValue = entity.getNote();
        if (noteValue != null) {
            stmt.bindString(6, noteValue);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, MessageEntity entity) {
        stmt.clearBindings();
        Long recordIdValue = entity.getRecordId();
        if (recordIdValue != null) {
            stmt.bindLong(1, recordIdValue);
        }
        String titleValue = entity.getTitle();
        if (titleValue != null) {
            stmt.bindString(2, titleValue);
        }
        Integer priorityValue = entity.getType();
        if (priorityValue != null) {
            stmt.bindLong(3, priorityValue);
        }
        String labelValue = entity.getLabel();
        if (labelValue != null) {
            stmt.bindString(4, labelValue);
        }
        stmt.bindLong(5, entity.getCount());
        String noteValue = entity.getNote();
        if (noteValue != null) {
            stmt.bindString(6, noteValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. A NULL _id gives a null
        // key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public MessageEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. TYPE's int is boxed to Integer, and IS_DELETE is the only
        // column read without an isNull check.
        return new MessageEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, MessageEntity entity, int offset) {
        // Refills an existing entity in place, with the same column order and null handling.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPriority(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setNote(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageEntity entity, long rowId) {
        // Writing the new row id back makes the entity's key match its row, which is the id its
        // ResultBean rows carry as resultId.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageEntity entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getRecordId() : null;
    }

    @Override
    public boolean hasKey(MessageEntity entity) {
        // False while the id is still null, as before the first insert.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final void attachEntity(MessageEntity entity) {
        // After the superclass step, the entity receives the session stored in this DAO.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }
}
