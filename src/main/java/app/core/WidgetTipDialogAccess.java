/*
 * Static helpers that ignore their arguments: four return a fixed float, string or double, and one
 * does nothing.
 */
package app.core;

public class WidgetTipDialogAccess {
    public static float getDummyFloat2(float f, boolean z, String str, long j) {
        return 0.16986394f;
    }

    public static String getDummyString(float f, boolean z, long j, int i) {
        return "qkvrowuskh";
    }

    public static double getDummyDouble5(int i, boolean z) {
        return 0.2397431327064352d;
    }

    public static void noop(String str, double d) {
    }

    public static double getDummyDouble4() {
        return 0.4017568361390521d;
    }
}
