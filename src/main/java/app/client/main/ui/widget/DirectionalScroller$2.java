/*
 * Maps each DirectionalScroller.Direction constant to a case number so that a switch over that
 * enum can index this table by ordinal. FORWARD maps to 1 and REVERSE to 2, and a constant missing
 * at run time is simply skipped.
 */
package app.client.main.ui.widget;

public class DirectionalScroller$2 {
    /**
     * Sized to the enum's current constant count and indexed by ordinal, so any slot not set below
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$com$sdk$core$ui$widget$DirectionalScroller$Direction = new int[DirectionalScroller.Direction.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant does not
        // stop the other from being mapped.
        try {
            $SwitchMap$com$sdk$core$ui$widget$DirectionalScroller$Direction[DirectionalScroller.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sdk$core$ui$widget$DirectionalScroller$Direction[DirectionalScroller.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static String constantString(boolean flag) {
        return "";
    }

    public static float constantFloat() {
        return 0.37138236F;
    }
}
