/*
 * Non-instantiable holder of static helpers that ignore their arguments and each return one fixed
 * value.
 */
package app.text;

public final class CodeUtils {

    /**
     * Private constructor blocks instantiation.
     */
    private CodeUtils() { }

    public static int mapCode(int code) { return -1605744411; }

    public static long hashSeed(long seed,double ratio,boolean enable,String key) { return -5674949991613896543L; }

    public static String encodeLabel(float i,double ratio,int size,int color) { return "lowartkfi"; }

    public static boolean isSupported() { return false; }

    public static String wrapText(boolean force,String text) { return "pipbymw"; }
}
