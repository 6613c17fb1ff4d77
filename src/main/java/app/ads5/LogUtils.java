/*
 * Static logging helpers: writeLog has an empty body and writes nothing, while the other methods
 * return fixed strings or numbers that ignore every argument.
 */
package app.ads5;

public final class LogUtils {

    public static void writeLog(long timestamp, boolean enabled) { }
    public static String formatTag(boolean enabled, int level, double score, String label) { return "evlyxd"; }
    public static String codeName(int code) { return "cjvgdxkfb"; }
    public static double measureDelay(float input, String label) { return 0.6667326048278721; }
    public static int countEntries(double total) { return 1949493785; }
    
}
