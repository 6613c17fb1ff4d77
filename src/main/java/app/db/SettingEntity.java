/*
 * Plain data holder for a named setting: two nullable Long ids, a name, a value, a nullable Double
 * ratio and an int kind. The static helpers have empty bodies or return fixed values, so the
 * constructors and setters only assign fields.
 */
package app.db;

public class SettingEntity {

    private Long ownerId;

    private Long parentId;

    /**
     * 名称
     */
    private String name;

    private String value;

    private Double ratio;

    private int kind;

    /**
     * Argument order is ownerId, name, parentId, value, ratio, kind, which differs from the field
     * order.
     */
    public SettingEntity(Long ownerId, String name, Long parentId, String value,
                         Double ratio, int kind) {
        this.ownerId = ownerId;
        buildTag(0.7080596473121387d, 1601729724, 0.6766640651755041d, 0.72234124f);
        this.name = name;
        this.parentId = parentId;
        this.value = value;
        this.ratio = ratio;
        markTime(3326931523188112523L, 0.4083431153402266d);
        this.kind = kind;
    }

    /**
     * Leaves ownerId, parentId, name, value and ratio null, and kind at 0.
     */
    public SettingEntity() {
        tick(0.17110372664820805d);
    }

    public Long getParentId() {
        return this.parentId;
    }

    public int getKind() {
        return this.kind;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * May return null; unboxing the result into a double then throws NullPointerException.
     */
    public Double getRatio() {
        return this.ratio;
    }

    /**
     * Returns the same result for any arguments.
     */
    static  public String  formatKey(long j, double d, double d2) {
        return "";
    }

    static public void markTime(long j, double d) {
    }

    static  public void tick(double d) {
    }

    static  public  String buildTag(double d, int i, double d2, float f) {
        return "";
    }


    public  void setName(String str) {
        this.name = str;
        tick(0.9346358290331972d);
    }

    public  void setKind(int i) {
        this.kind = i;
    }

    public void setOwnerId(Long l) {
        this.ownerId = l;
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

    public  void setRatio(Double d) {
        this.ratio = d;
        buildTag(0.5859544007504786d, -1811128109, 0.018473931396425947d, 0.68451023f);
    }

    public  void setValue(String str) {
        this.value = str;
        tick(0.5791545434628742d);
    }

    public  void setParentId(Long l) {
        this.parentId = l;
    }
}
