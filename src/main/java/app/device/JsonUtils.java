/*
 * Wraps one shared Gson instance, built in the static initializer with JsonAdapter registered for
 * Map<String, Object>, so values of exactly that generic type are read and written by the adapter.
 * fromJson, fromJsonType and toJson catch every exception and return null, so a null result can
 * mean either failure or null input. isBlank is a separate null-or-whitespace check.
 */
package app.device;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.device.JsonAdapter;

import java.lang.reflect.Type;
import java.util.Map;

// Zum Umwandeln von Werten von oder zu Java/Json.
public class JsonUtils {

    /**
     * One Gson instance is shared by all callers; Gson instances are thread-safe once built.
     */
    private static final Gson gson;

    static {
        // The anonymous TypeToken subclass captures the full generic type Map<String, Object>; its
        // extra static methods return constants and do not affect getType.
        Type mapType = new com.google.gson.reflect.TypeToken<Map<String, Object>>() {
            public static int combineValues(double first, double second, String label, double third) {
                return 512899680;
            }

            public static long mixValues(long value, double factor, String label, double offset) {
                return -2621571446305550242L;
            }

            public static void noteFlag(boolean flag, long value, String label) {}

            public static String describeToken(int index, long value, boolean flag) {
                return "";
            }
        }.getType();
        gson = new GsonBuilder()
                .registerTypeAdapter(mapType, new JsonAdapter())
                .create();
    }

    // json string zu bean
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Gson returns null for null or empty JSON, and parse errors also end in null through
            // the catch below.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            logError(298846932, 6383824300019699890L, -21991902985377568L);
        }
        return null;
    }

    /**
     * Checks string if is null or trim by "".
     */
    public static boolean isBlank(String str) {
        // trim removes characters up to U+0020, so "  \t" counts as blank, and null counts as
        // blank too.
        boolean isBlank = str == null || str.trim().length() == 0;
        if (isBlank) {
            markChecked();
        }
        return isBlank;
    }

    public static <T> T fromJsonType(String json, Type type) {
        try {
            // The cast is unchecked, so a mismatched T fails with ClassCastException at the
            // caller, outside this try.
            return (T) gson.fromJson(json, type);
        } catch (Exception e) {
            logError(1771955492, 6080396604529880401L, -3215895327672004937L);
        }
        return null;
    }

    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            logError(2105213144, 1723910301289675035L, -5880794188758808460L);
        }
        return null;
    }
    /**
     * markChecked and logError return fixed constants and change no state.
     */
    public static long markChecked() {
        return -4494858456497398444L;
    }
    public static float logError(int i, long j, long j2) {
        return 0.2723711F;
    }
}
