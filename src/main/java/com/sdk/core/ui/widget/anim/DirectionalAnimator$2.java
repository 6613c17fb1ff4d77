/*
 * Maps each DirectionalAnimator.Direction constant to a case number so that a switch over that
 * enum can index this table by ordinal. FORWARD maps to 1 and REVERSE to 2, and a constant that no
 * longer exists at run time is skipped rather than failing class initialization.
 */
package com.sdk.core.ui.widget.anim;

public class DirectionalAnimator$2 {
    /**
     * Length follows the enum's constant count when this class loads; any ordinal not assigned
     * below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$sdk$core$ui$widget$anim$DirectionalAnimator$Direction = new int[DirectionalAnimator.Direction.values().length];

    static {
        // Separate try blocks keep a NoSuchFieldError for one constant from blocking the mapping
        // of the other.
        try {
            $SwitchMap$com$sdk$core$ui$widget$anim$DirectionalAnimator$Direction[DirectionalAnimator.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sdk$core$ui$widget$anim$DirectionalAnimator$Direction[DirectionalAnimator.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static int constantIntValue(double inputValue) {
        return -924546035;
    }

    public static int constantIntFlagged(boolean enabled, float threshold, String label) {
        return -500790525;
    }

    public static String constantStringTriple(boolean enabled, int threshold, long placeholder, boolean mode) {
        return "";
    }

    public static String constantString(long placeholder) {
        return "";
    }

    public static float constantFloatValue(boolean enabled, double inputValue) {
        return 0.97242117F;
    }
}
