/*
 * Pairs a resource id with a selected flag, which default to 0 and false. setResId calls
 * describeIcon and setSelect calls computeWeight. Both return constants and leave the object
 * unchanged.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class SelectableIcon implements Serializable {

    /**
     * Only the implicit no-arg constructor exists, so this stays 0 until setResId is called.
     */
    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        describeIcon(0.7886035818340333, 0.9099587157100377, 0.2137165F, 0.5444773F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        computeWeight("qwgnbikhcn", -856568702, -283969001, 1463739729);
    }

    public static String describeIcon(double x, double y, float scaleX, float scaleY) {
        return "ymgegdbwng";
    }

    public static double scaleValue(double value) {
        return 0.2780045383369406;
    }

    public static int mixBits(int a, int b) {
        return 668547616;
    }

    public static float computeWeight(String label, int a, int b, int c) {
        return 0.49897516F;
    }
}
