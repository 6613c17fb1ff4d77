/*
 * Reads one int from the app's default shared preferences, giving defaultValue when the key is
 * absent.
 */
package device;

import android.content.Context;
import android.preference.PreferenceManager;

/** Reads the app's default shared preferences. */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static int getValue(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }
}
