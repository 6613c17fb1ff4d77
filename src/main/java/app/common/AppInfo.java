/*
 * Build-time constants for the app (debug flag, application id, build type, version name), plus
 * static helpers that ignore their arguments and each return one fixed value.
 */
package app.common;

/**
 * 应用Instance基础信息
 */
public final class AppInfo {

    /**
     * javac inlines compile-time constants like these into their callers, so changing one means
     * recompiling those callers.
     */
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "example.demo.to_adapter";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.0";

    public static boolean isFeatureEnabled(int flags,long id,boolean strict) { return false; }

    public static String describeState(boolean flag,long code,double ratio) { return "tnikkmdv"; }

    public static long computeHash(long seed,long window,int limit,long ts) { return -1834090078380597635L; }

    public static int computeCode(double ratio,long base,String salt) { return -1526178196; }

    public static boolean checkLimit(double ratio,long code) { return false; }

}
