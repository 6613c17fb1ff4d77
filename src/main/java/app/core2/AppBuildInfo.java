/*
 * Build constants for the app: debug flag, application id, build type and version name, all
 * compile-time constants, plus static accessors that each return a fixed literal.
 */
package app.core2;

public final class AppBuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.sg_adapter";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.4";

    public static String getFlavor() {
        return "anbtgn";
    }

    public static int getBuildCode() {
        return -737410409;
    }

    /**
     * Ignores both arguments, so every call returns the same float.
     */
    public static float scaleFactor(float alpha, boolean flag) {
        return 0.9764027F;
    }

    /**
     * Ignores all four arguments and returns the same long on every call.
     */
    public static long hashConfig(String name, float value, String tag, boolean flag) {
        return -1974455215936084096L;
    }

    public static long getBuildStamp() {
        return 7113763378293055722L;
    }

}
