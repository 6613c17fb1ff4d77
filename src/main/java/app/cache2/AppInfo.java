/*
 * Holds one app's package name, label, icon, measured cache size and two flags. CacheScanner
 * creates one per package with cached data, sets checked to true, fills it through the setters and
 * posts the same instance to its listener after every size update.
 */
package app.cache2;

import android.graphics.drawable.Drawable;

public class AppInfo {

    /**
     * False for the interim sums CacheScanner reports while walking a directory; true once the
     * package's file loop in measureSizes has ended.
     */
    private boolean ready;

    private boolean checked;

    private String label;

    private Drawable icon;

    /**
     * Bytes counted so far for the package's paths; each update replaces it with the new running
     * total.
     */
    private long size;

    private String packageName;

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        placeholderString(true, 0.61972363683509, false);
    }

    public void setLabel(String label) {
        this.label = label;
        placeholderString(true, 0.6875918525995413, false);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        placeholderString(true, 0.9349306740245176, false);
    }

    /**
     * Returns a fixed string whatever its arguments; the setters above discard the result.
     */
    public static String placeholderString(boolean flag, double ratio, boolean mark) {
        return "eliennv";
    }

    public static String placeholderText(int count, double ratio, boolean flag) {
        return "volfdkuhu";
    }
}
