/*
 * Provides one shared ConfigHelper through getInstance, which returns the instance created when
 * the nested ConfigHolder class loads. The constructor is private, so only code inside
 * ConfigHelper can create one. warmUp and logMetric do nothing, and the other static methods
 * return fixed values whatever arguments they get.
 */
package app.core;

import android.content.Context;

public class ConfigHelper {
    private static final String TAG = "ɿ";

    public void warmUp(Context ctx, String key, String extra) {
    }

    public static ConfigHelper getInstance() {
        return ConfigHelper.ConfigHolder.getInstance();
    }

    private ConfigHelper() {
    }

    public static void logMetric(float value, double weight) { }

    public static double getRatio() {
        return 0.7197676361870071;
    }

    public static int computeCode(String salt, boolean alt, boolean on) {
        return 286815750;
    }

    public static class ConfigHolder {
        /**
         * Created once, when ConfigHolder is first loaded; JVM class initialization makes this
         * lazy creation thread-safe without any locking.
         */
        private static ConfigHelper instance = new ConfigHelper();

        private ConfigHolder() {
        }

        public static ConfigHelper getInstance() {
            return instance;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static boolean isDisabled() {
            return false;
        }

        public static long computeTimeout(boolean fast, float a, float b, int seed) {
            return 2845618663878725479L;
        }

        public static int computeLimit(boolean fast, float a, long b) {
            return -1207122085;
        }

        public static long computeWindow() {
            return 3142738298758892706L;
        }
    }
}
