/*
 * Wraps one SharedPreferences file in calls that catch exceptions rather than throw them. open
 * uses device-protected storage on Android N and later, which can be read before the user unlocks
 * the device, and ordinary app storage before that. If opening fails the wrapper holds null prefs;
 * reads then return the default, and writes catch the failure and log it.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.log.Logger;

/**
 * App default SharedPreferences storage implementation.
 *
 */
public class SharedPreferencesWrapper {

    /**
     * Null when open failed; every method then relies on its catch block.
     */
    private SharedPreferences prefs;

    private SharedPreferencesWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
    }
    /**
     * Open the named shared preferences, using device protected storage on N and later.
     *
     * @param context Not null
     *
     * @return a wrapper; its preferences are null if opening failed.
     */
    public static SharedPreferencesWrapper open(String name,
                                                Context context) {
        SharedPreferences sharedPreferences = null;
        try {
            // Device-protected storage is separate from normal storage on N and later, so a plain
            // getSharedPreferences with the same name reads a different file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sharedPreferences =
                    context.createDeviceProtectedStorageContext()
                           .getSharedPreferences(name,
                                                 Context.MODE_PRIVATE);
            } else {
                sharedPreferences =
                    context.getSharedPreferences(name,
                                                 Context.MODE_PRIVATE);
            }
        } catch (Exception e) {
            Logger.warn("SharedPreferencesWrapper",
                        "getSharedPreference error");
        }

        // Always returns a wrapper, never null, even when opening failed.
        return new SharedPreferencesWrapper(sharedPreferences);
    }

    public void putString(String key,
                          String value) {
        try {
            SharedPreferences.Editor editor
                    = prefs.edit();
            editor.putString(key,
                             value);
            // commit writes synchronously on the calling thread before it returns.
            editor.commit();
        } catch (Exception e) {
            Logger.error(
                    "SharedPreferencesWrapper",
                    "" + key,
                    e);
        }
    }

    public void remove(String key) {
        try {
            // A missing key returns early without opening an editor.
            if (!prefs.contains(key)) {
                return;
            }
            SharedPreferences.Editor editor
                    = prefs.edit();
            editor.remove(key);
            editor.commit();
        } catch (Exception e) {
            Logger.warn("SharedPreferencesWrapper",
                        "" + key);
        }
    }

    public String getString(String key, String defValue) {
        try {
            // A value of another type stored under key makes getString throw ClassCastException,
            // which yields defValue.
            return prefs.getString(key,
                                   defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    public void putLong(String key, long l) {
        try {
            SharedPreferences.Editor editor
                    = prefs.edit();
            editor.putLong(key, l);
            editor.commit();
        } catch (Exception e) {
            Logger.error(
                    "SharedPreferencesWrapper",
                    "" + key,
                    e);
        }
    }

    public long getLong(String key, long defValue) {
        try {
            // Like getString: a null prefs or a value of another type yields defValue.
            return prefs.getLong(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

}
