/*
 * Stores one box per row, with left, top, width and height plus a nullable createTime, for
 * greenDAO. bindValues writes an entity's fields in column order, readEntity reads them back from
 * a cursor at an offset, and the _id row id is the key, written back after insert.
 * _queryTaskEntityItems runs one cached query with a parameter that selects rows by CREATE_TIME.
 */
package app.core.common.dao;

import android.database.Cursor;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.db.DaoSession;
import app.db.LocationBean;

/**
 * DAO for table "LOCATION_BEAN_DAO": the boxes of counted objects.
 */
public class LocationBeanDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "LOCATION_BEAN_DAO";

    /** Properties of entity LocationBean, for QueryBuilder and column names. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class makes the four box values primitive, so they map to NOT NULL columns and are
         * bound and read without null checks.
         */
        public final static Property Left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property Top = new Property(2, int.class, "top", false, "TOP");
        public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property CreateTime = new Property(5, Long.class, "createTime", false, "CREATE_TIME");
    }

    private DaoSession daoSession;

    public LocationBeanDao(DaoConfig config) {
        super(config);
    }

    public LocationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated createTable does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_BEAN_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"CREATE_TIME\" INTEGER);"); // 5: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_BEAN_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // The statement is reused for each row. Clearing it first makes a skipped null id or
        // createTime bind as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            // Bind indexes are the Property ordinals plus one, so Id is ordinal 0 and index 1. A
            // null id lets AUTOINCREMENT choose the row id.
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        Long createTimeValue = entity.getCreateTime();
        if (createTimeValue != null) {
            stmt.bindLong(6, createTimeValue);
        }
    }

    @Override
    protected final void bindValues(android.database.sqlite.SQLiteStatement stmt, LocationBean entity) {
        // Binds the same values for the platform SQLiteStatement type, so a column change must be
        // made in both methods.
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        Long createTimeValue = entity.getCreateTime();
        if (createTimeValue != null) {
            stmt.bindLong(6, createTimeValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so the same reader works
        // wherever the columns sit.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Only _id and CREATE_TIME are checked with isNull, since
        // the four int columns are NOT NULL.
        return new LocationBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getInt(offset + 3),
            cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Writing the new row id back lets a later update or delete of this same object find its
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationBean entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    private Query<LocationBean> taskQuery;

    /** The boxes of one counting task (their createTime holds the task's id). */
    public List<LocationBean> _queryTaskEntityItems(Long taskId) {
        // The lock guards only the one-time build of the shared query, which is built on the first
        // call and reused afterwards.
        synchronized (this) {
            if (taskQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // The null here only holds a place. Each call replaces parameter 0 with the task
                // id before listing.
                queryBuilder.where(Properties.CreateTime.eq(null));
                taskQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the query, so setting the parameter
        // does not clash with other threads using taskQuery.
        Query<LocationBean> query = taskQuery.forCurrentThread();
        query.setParameter(0, taskId);
        // For taskId 7, this returns every row whose CREATE_TIME equals 7, with no ordering set.
        return query.list();
    }
}
