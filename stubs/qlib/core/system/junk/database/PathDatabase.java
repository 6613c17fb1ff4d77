// Stand-in for the junk-path database of the "qlib" cleaner library, which is not served: a plain
// SQLite database with the "cache" table of app.cache.CacheEntry (package name -> cache path),
// queried by package with a bound parameter.
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheEntry;

/**
 * Opens one shared SQLite helper on the application context and reads a package's cache rows into
 * CacheEntry objects, giving an empty list when none match; version upgrades change nothing.
 */
public class PathDatabase extends SQLiteOpenHelper {

    public static final String NAME = "junk_path.db";
    private static PathDatabase instance;

    private PathDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS cache (_id INTEGER PRIMARY KEY, package TEXT, cn_name TEXT, en_name TEXT, filepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public PathDao pathDao() {
        return new PathDao();
    }

    public class PathDao {
        public List<CacheEntry> findByPackage(String packageName) {
            List<CacheEntry> list = new ArrayList<>();
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT _id, package, cn_name, en_name, filepath FROM cache WHERE package = ?", new String[]{packageName})) {
                while (c.moveToNext()) {
                    CacheEntry entry = new CacheEntry(c.getString(1));
                    entry.setRowId(c.getInt(0));
                    entry.setChineseName(c.getString(2));
                    entry.setEnglishName(c.getString(3));
                    entry.setFilePath(c.getString(4));
                    list.add(entry);
                }
            }
            return list;
        }
    }
}
