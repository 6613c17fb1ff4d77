package app.log;

import android.util.Log;

/**
 * Log lines of the storage helpers, on android.util.Log.
 */
public class Logger {

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
