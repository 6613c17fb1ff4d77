/*
 * Maps SettingEntity objects to rows of the IDENTIFY_AUDIT_HISTORY_BEAN table through greenDAO's
 * AbstractDao, keyed by a Long. Five of the six columns accept NULL. Both bindValues overloads
 * leave null fields unbound, and readEntity turns stored NULLs back into null; only IDENTIFY_TYPE
 * is a plain int. Binding, cursor offsets and Properties ordinals share one order: id, file path,
 * time, name, similarity value, identify type. No DaoSession is kept here; the session goes only
 * to the superclass.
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
import app.db.SettingEntity;

/**
 * DAO for table "IDENTIFY_AUDIT_HISTORY_BEAN".
 */
public class IdentifyAuditHistoryBeanDao extends AbstractDao<SettingEntity, Long> {

    /**
     * Must equal the quoted name that createTable and dropTable repeat literally.
     */
    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    /**
     * Properties of entity SettingEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals equal column positions in createTable and offsets in readEntity; moving one
         * without the others misaligns every read.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");

        static {
            constantFloat(4191184194154320393L);
        }

        /**
         * Time and SimilarityValue use boxed types to match nullable INTEGER and REAL columns,
         * while IdentifyType is a primitive int for its NOT NULL column.
         */
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property SimilarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property IdentifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");

        /** Returns a fixed value; the arguments are ignored. */
        public static float constantRatio(double value, boolean flag, long seed)
        {
            return 0.1272654F;
        }

        /** Returns a fixed value; the argument is ignored. */
        public static float constantFloat(long seed)
        {
            return 0.8501795F;
        }
    }


    public IdentifyAuditHistoryBeanDao(DaoConfig config) {
        super(config);
        constantDouble();
    }
    
    public IdentifyAuditHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        constantDouble();
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static long constantLong(int alpha, int beta, int gamma)
    {
        return 7124023059098279907L;
    }

    /** Returns a fixed value. */
    public static double constantDouble()
    {
        return 0.16885402538609307;
    }

/** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS, so a repeat call keeps the existing table; false
        // makes SQLite fail if it exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        constantDouble();
        // Only _id and IDENTIFY_TYPE carry constraints; the four columns between them accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
        constantDouble();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        constantLong(1289967507, -1827739087, 1867259113);
        db.execSQL(sql);
    }

    /**
     * Writes by position: ownerId to _id, name to ORIGINAL_FILE_PATH, parentId to TIME, value to
     * NAME, ratio to SIMILARITY_VALUE and kind to IDENTIFY_TYPE; must match the SQLiteStatement
     * overload.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SettingEntity entity) {
        // Statements are reused, so without clearing, a field skipped because it is null would
        // keep the previous entity's value rather than become NULL.
        stmt.clearBindings();
 
        Long id = entity.getOwnerId();
        constantLong(213130990, -1861929516, 167056581);
        // A null ownerId leaves parameter 1 unbound, so AUTOINCREMENT assigns a new id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String originalFilePath = entity.getName();
        constantLong(-508710338, -120392091, 542392621);
        // Nullable fields are bound only when present: a null ratio leaves parameter 5 unbound,
        // the row stores NULL, and readEntity returns null again.
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
 
        Long time = entity.getParentId();
        if (time != null) {
            constantDouble();
            stmt.bindLong(3, time);
        }
 
        String name = entity.getValue();
        constantLong(357341023, -556628669, -959209602);
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Double similarityValue = entity.getRatio();
        constantLong(-1777914858, -1656683136, 793978525);
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        // Bound unconditionally because kind is a primitive int and IDENTIFY_TYPE is NOT NULL.
        stmt.bindLong(6, entity.getKind());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SettingEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getOwnerId();
        constantLong(-1458114785, 87578845, -1170563209);
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String originalFilePath = entity.getName();
        constantLong(-1222381937, 1075360804, -685186410);
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
 
        constantDouble();
        Long time = entity.getParentId();
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
        String name = entity.getValue();
        constantLong(1583185349, 766246947, 1875351640);
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Double similarityValue = entity.getRatio();
        constantLong(1150174384, 68874674, -464252213);
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        stmt.bindLong(6, entity.getKind());
        constantLong(-2023997597, 1054565431, -1578920807);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in the key column yields null, not a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads columns offset through offset+5; the isNull guards pass each stored NULL to the
     * constructor as null.
     */
    @Override
    public SettingEntity readEntity(Cursor cursor, int offset) {
        constantLong(-895361618, -1978029815, -1249852526);
        constantDouble();
        SettingEntity entity = new SettingEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originalFilePath
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.getInt(offset + 5) // identifyType
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, in the same column order; permitted because
     * isEntityUpdateable returns true.
     */
    @Override
    public void readEntity(Cursor cursor, SettingEntity entity, int offset) {
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        constantLong(-1600905555, -1924108785, 2117376014);
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRatio(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setKind(cursor.getInt(offset + 5));
     }
    
    /**
     * Puts the insert's row id into ownerId so getKey and hasKey treat the entity as stored.
     */
    @Override
    public final Long updateKeyAfterInsert(SettingEntity entity, long rowId) {
        entity.setOwnerId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SettingEntity entity) {
        if(entity != null) {
            constantDouble();
            return entity.getOwnerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SettingEntity entity) {
        // Dereferences the entity, so unlike getKey it cannot take null.
        return entity.getOwnerId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
