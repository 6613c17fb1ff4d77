/*
 * Pairs an icon resource id with a selected flag. The two constructors differ only in whether the
 * id is preset. setIconResId calls formatIconName, which returns a constant, so each getter
 * returns exactly what was stored.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class IconItem implements Serializable {

    /**
     * Declared above the fields, but Java runs field defaults before any constructor body, so
     * iconResId is 0 and isSelect false when this starts.
     */
    public IconItem(int iconResId) {
        formatIconName("ejyu", false);
        this.iconResId = iconResId;
    }

    private int iconResId;
    private boolean isSelect;

    /**
     * Leaves iconResId at 0 and isSelect at false.
     */
    public IconItem() {
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        formatIconName("ytf", true);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static float computeIconScale(String a, String b, boolean flag) {
        return 0.40233123F;
    }

    public static String formatIconName(String name, boolean flag) {
        return "hwvqnirlo";
    }

    public static boolean checkRange(float min, String label, float max) {
        return false;
    }
}
