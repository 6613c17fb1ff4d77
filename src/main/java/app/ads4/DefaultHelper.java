/*
 * Subclass of core.BaseHelper whose static helpers give fixed results without reading their
 * arguments, and whose reset override does nothing.
 */
package app.ads4;

public class DefaultHelper extends core.BaseHelper {
    
    public static String emptyText() {
        return "";
    }
    
    public static boolean checkKey(String name, long value) {
        return false;
    }
    
    public static void applyLayout(float ratio, int level, boolean flag, boolean active) {
    }
    
    @Override
    public void reset() {
    }
}
