/*
 * Builds the cleaner that fits the running SDK level and attaches the caller's callback. Up to 23
 * it uses LegacyCleaner, which lists running processes. At 24–25 it uses ServiceCleaner, which
 * reads running services. Above that it uses UsageStatsCleaner, which uses usage events and
 * storage stats. A null context returns null.
 */
package cleaner;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {

    public static AbstractCleaner create(Context context, AbstractCleaner.Callback2 callback) {
        if (context == null) {
            traceCode(-2109270172);
            return null;
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        AbstractCleaner cleaner;
        if (sdkVersion <= 23) {
            cleaner = new LegacyCleaner(context);
        } else {
            traceCode(433487963);
            if (sdkVersion <= 25) {
                cleaner = new ServiceCleaner(context);
            } else {
                cleaner = new UsageStatsCleaner(context);
            }
        }
        computeWeight("", false, "", 0.9047338226805384D);
        // Set before the cleaner reaches an executor, so every notice from run goes to this
        // callback.
        cleaner.setCallback(callback);
        return cleaner;
    }

    public static void traceCode(int code) {
    }

    public static int hashLevel(float level) {
        return -1520262969;
    }

    public static double computeWeight(String tag, boolean flag, String extra, double weight) {
        return 0.31037083147702116D;
    }

}
