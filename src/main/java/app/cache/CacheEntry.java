/*
 * Room entity for the cache table, with its five fields stored in the columns _id, package,
 * cn_name, en_name and filepath. Room creates loaded rows through the five-argument constructor,
 * while the one-argument constructor, marked @Ignore, builds a new entry whose file path wraps the
 * package name between two decoded strings. The lastAccess field is also marked @Ignore, so it
 * lives only in memory.
 */
package app.cache;


import codec.StringDecoder;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {
    /**
     * Primary key without autoGenerate, so callers must supply the id before inserting.
     */
    @NonNull
    @ColumnInfo(name = "_id")
    @PrimaryKey
    private int rowId;

    @ColumnInfo(name = "package")
    private String packageName; //包名

    @ColumnInfo(name = "cn_name")
    private String chineseName; //中文名称

    @ColumnInfo(name = "en_name")
    private String englishName; //英文名称

    @ColumnInfo(name = "filepath")
    private String filePath; //文件路径

    /**
     * Not a column: it starts at 0 for every loaded row and is lost when the entry is reloaded.
     */
    @Ignore
    private long lastAccess;
    /**
     * Leaves rowId at 0 and the names null; a null packageName becomes the text "null" inside the
     * path through string concatenation.
     */
    @Ignore
    public CacheEntry(String packageName) {
        defaultStamp();
        this.packageName = packageName;
        this.filePath = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.packageName
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    public int getRowId() {
        return rowId;
    }

    public void setLastAccess(long lastAccess){
        this.lastAccess = lastAccess;
        emptyTag();
    }

    public long getLastAccess() {
        return lastAccess;
    }


    public String getEnglishName() {
        return englishName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setRowId(@NonNull int rowId) {
        this.rowId = rowId;
        mark(0.0462386F, -1946441437, -996639125, 6198480726485442727L);
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
        emptyTag();
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        mark(0.48854697F, -1855516953, 69737196, -2223815196773576931L);
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Used by Room when reading rows; every argument is stored as given, with no checks.
     */
    public CacheEntry(@NonNull int rowId, String packageName, String chineseName, String englishName, String filePath) {
        this.rowId = rowId;
        this.packageName = packageName;
        this.chineseName = chineseName;
        emptyTag();
        this.englishName = englishName;
        this.filePath = filePath;
    }

    /**
     * Has no body, so the setters that call it only assign their field.
     */
    public static void mark(float weight, int first, int second, long stamp) {
    }

    /**
     * Returns the same value on every call; the constructor discards it.
     */
    public static long defaultStamp() {
        return -7450069988227354138L;
    }

    public static String emptyTag() {
        return "";
    }

    public static int flagCode(boolean enabled) {
        return 503471907;
    }
}
