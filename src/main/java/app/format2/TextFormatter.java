/*
 * Static text-layout queries that return fixed results whatever their arguments.
 */
package app.format2;

public final class TextFormatter {

    public static boolean isCompact() {
        return false;
    }

    public static double measureWidth(float size,String text,double scale) {
        return 0.807635420415347;
    }

}
