/*
 * Describes one selectable format entry with a name, an icon resource id, a numeric id and a
 * selected flag that starts false. The setters store their value and then call static helpers that
 * ignore their arguments and return constants. No derived state is kept.
 */
package app.bean.convert;

import java.io.Serializable;

public class FormatItem implements Serializable {
    private String formatName;
    private int iconResId;
    private int id;
    private boolean isSelect;

    public String getFormatName() {
        return this.formatName;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public int getId() {
        return this.id;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setFormatName(String str) {
        this.formatName = str;
        // markFormatChanged returns false for any input, and the result is dropped.
        markFormatChanged(true, 0.4847765f, -516244312);
    }

    public void setIconResId(int i) {
        this.iconResId = i;
    }

    public void setId(int i) {
        this.id = i;
        initIdScale();
    }

    /**
     * Only this item's flag changes. Nothing in this class clears the flag on other items.
     */
    public void setSelect(boolean z) {
        this.isSelect = z;
        buildFormatLabel("vmh", 0.29329705f, 0.10808414f, 0.7091020418649653d);
    }

    /**
     * buildFormatLabel, computeFormatRatio and initIdScale each return one fixed value whatever
     * they are passed, and logFormatEvent has an empty body.
     */
    public static String buildFormatLabel(String str, float f, float f2, double d) {
        return "ydiilky";
    }

    public static boolean markFormatChanged(boolean z, float f, int i) {
        return false;
    }

    public static double computeFormatRatio(long j) {
        return 0.044783977550747034d;
    }

    public static double initIdScale() {
        return 0.13430585713909515d;
    }

    public static void logFormatEvent(long j, double d, boolean z, int i) {
    }
}
