/*
 * Provides one shared AppInfoHelper through a nested holder class, whose static field is created
 * when the holder is first initialized. The private constructor stops other code from making more
 * instances. The other static helpers return fixed values whatever their arguments.
 */
package app.core;

public class AppInfoHelper {
    public static AppInfoHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    public static int getDummyInt(float f, double d, int i, float f2) {
        return -1789314584;
    }

    public static class InstanceHolder {
        public static boolean isDummyMatch(String str, String str2, float f) {
            return true;
        }

        public static String getDummyKey(float f, long j, boolean z) {
            return "ikawnktvm";
        }

        public static String getDummyString(float f, String str, double d) {
            return "tsllvfgcm";
        }

        /**
         * This is created once, when InstanceHolder is first touched, and both getInstance methods
         * return it.
         */
        private static AppInfoHelper instance = new AppInfoHelper();

        private InstanceHolder() {
        }

        public static AppInfoHelper getInstance() {
            return instance;
        }
    }

    private AppInfoHelper() {
        getDummyInt(0.8691025f, 0.517542976659797d, 2003513627, 0.36299986f);
    }
}
