/*
 * Mutable data holder whose fields are public except label, which only a constructor sets and
 * getLabel reads. Each constructor fills a different subset of fields, and the rest keep their
 * defaults: checked false; enabled, selectable and visible true; strings null. The static helpers
 * ignore their arguments and return fixed values.
 */
package app.module;

public class ConfigModel {
    public boolean checked = false;
    public String detail;
    public boolean enabled = true;
    public String name;
    private String label;
    public boolean selectable = true;
    public String subtitle;
    public String code;
    public String description;
    public String extra;
    public boolean visible = true;

    public ConfigModel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public ConfigModel(String name, String subtitle, String code, String label) {
        this.name = name;
        this.subtitle = subtitle;
        this.code = code;
        this.label = label;
    }

    public ConfigModel(String name, String subtitle, String extra, boolean selectable, String label) {
        this.name = name;
        this.subtitle = subtitle;
        this.extra = extra;
        this.selectable = selectable;
        this.label = label;
    }

    /**
     * Parameter names do not match the fields they fill: isSpecial sets visible, className sets
     * detail, fragmentntName sets description, isSelected sets selectable and source sets label.
     * Callers must therefore pass values by position, not by the names.
     */
    public ConfigModel(String title, String subtitle, String id, boolean enabled, String extra, boolean isSpecial, String className, String fragmentntName, boolean isSelected, String source) {
        this.name = title;
        this.subtitle = subtitle;
        this.code = id;
        this.enabled = enabled;
        this.extra = extra;
        this.visible = isSpecial;
        this.detail = className;
        this.description = fragmentntName;
        this.selectable = isSelected;
        this.label = source;
    }

    public static void noop(long j) {
    }

    public static double fixedRatio(long j, long j2) {
        return 0.21799640404604304d;
    }

    public static boolean checkFlag(float f) {
        return true;
    }

    public static long fixedId(String str, boolean z, String str2, boolean z2) {
        return -1495048908573745625L;
    }

    public static int fixedCode(boolean z) {
        return 1646671756;
    }
}
