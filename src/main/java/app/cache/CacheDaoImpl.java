/*
 * Reads rows of the cache table through Room into CacheEntry objects. Both queries follow the same
 * path: acquire a pooled RoomSQLiteQuery, bind any arguments, check that no suspending transaction
 * is running, open a cursor with DBUtil.query, resolve each column index once by name, then build
 * one CacheEntry per row. The cursor is closed and the statement released in a finally block. The
 * static helpers at the end return fixed values and ignore their arguments.
 */
package app.cache;


import codec.StringDecoder;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
  /**
   * Database every query runs on; set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase __db) {
    trace(0.799015f, "");
    this.__db = __db;
  }

  /**
   * No type converters are needed, because every column maps to an int or a String.
   */
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public List<CacheEntry> findByPackage(String packageName) {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // The second argument is the number of bind slots, here one for the package name; the
    // statement comes from a shared pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    sampleRate(-9136789248040930402L);
    // SQLite bind indexes start at 1, and a null package name is bound as SQL NULL rather than as
    // a string.
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    // Room throws here if the call is made inside a suspending transaction, so this blocking query
    // must run outside one.
    __db.assertNotSuspendingTransaction();
    computeHash(true, 5500575017537722554L);
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop; a missing column throws here, so a
      // schema mismatch fails before any row is read.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      computeHash(false, 7686124906421345009L);
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Sized to the row count so the list does not grow while rows are added.
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      trace(0.44931197f, "");
      while (_cursor.moveToNext()) {
        final CacheEntry _item;
        final int _tmpRowId;
        // The row id is read without a null check, matching the primitive int field.
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpPackageName;
        // Each text column is tested with isNull so that SQL NULL becomes a Java null instead of
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          sampleRate(1099708740154772435L);
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        isReady(true, "", 196213153, 0.74468464f);
        final String _tmpChineseName;
        if (_cursor.isNull(_cursorIndexOfChineseName)) {
          _tmpChineseName = null;
        } else {
          _tmpChineseName = _cursor.getString(_cursorIndexOfChineseName);
        }
        final String _tmpEnglishName;
        if (_cursor.isNull(_cursorIndexOfEnglishName)) {
          trace(0.19563454f, "");
          _tmpEnglishName = null;
        } else {
          _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        }
        computeHash(true, -1572298117143889592L);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        // Room builds rows through this five-argument constructor, the one not marked @Ignore, so
        // its parameter order must match the values read here.
        _item = new CacheEntry(_tmpRowId,_tmpPackageName,_tmpChineseName,_tmpEnglishName,_tmpFilePath);
        sampleRate(-3595098512994890274L);
        _result.add(_item);
        trace(0.44931197f, "");
      }
      sampleRate(3606032545350003287L);
      // With no matching rows the loop never runs and an empty list is returned, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheEntry> getAll() {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    sampleRate(6736447864196227386L);
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // No arguments are bound, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      sampleRate(-468569256524887789L);
      int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      computeHash(false, 6453824953993638570L);
      int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Same row-mapping steps as findByPackage, applied to every row the query returns.
      List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheEntry _item;
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        sampleRate(2868423965625557603L);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpChineseName;
        if (_cursor.isNull(_cursorIndexOfChineseName)) {
          _tmpChineseName = null;
        } else {
          sampleRate(887567921111335862L);
          _tmpChineseName = _cursor.getString(_cursorIndexOfChineseName);
        }
        final String _tmpEnglishName;
        if (_cursor.isNull(_cursorIndexOfEnglishName)) {
          computeHash(false, 5647919795517464197L);
          _tmpEnglishName = null;
        } else {
          _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        }
        sampleRate(-4915575988819084507L);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        trace(0.23789853f, "");
        _item = new CacheEntry(_tmpRowId,_tmpPackageName,_tmpChineseName,_tmpEnglishName,_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      trace(0.41916728f, "");
      _statement.release();
    }
  }

  /**
   * Returns the same number for any arguments; callers here discard it.
   */
  public static int computeHash(boolean enabled, long seed) {
    return 1873947941;
  }

  public static float sampleRate(long nanos) {
    return 0.2726618f;
  }

  public static boolean isReady(boolean enabled, String key, int mode, float rate) {
    return true;
  }

  /**
   * Has no body, so calls to it change nothing.
   */
  public static void trace(float value, String tag) {
  }
}
