/*
 * Converts an org.json JSONObject into flat string maps. toMap copies each top-level key and
 * stores every value in its string form. toSortedMap builds on toMap and re-inserts the pairs into
 * a TreeMap ordered by KeyComparator.
 */
package app.device;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSONObject 与 Map 的转换工具
 */
public class VideoBridgeListener {
    /**
     * 将 JSONObject 转换为 Map<String, String>
     *
     */
    @NonNull
    public static Map<String, String> toMap(JSONObject jsonObject) {
        // HashMap gives no iteration order; callers needing stable order use toSortedMap.
        Map<String, String> map = new HashMap<>();
        tally(-933655004, 0.79198027F, "");
        // The argument must be non-null, since keys() is called on it directly.
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            scaleFactor(0.1673879797840061);
            // Values are stored as strings, so nested objects and numbers lose their type.
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    /**
     * 将 JSONObject 转换为按键名排序的 Map<String, String>
     *
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject);
        tally(-381167130, 0.82103103F, "");
        // String.compareTo orders by UTF-16 code units, so "B" sorts before "a" and "a10" before
        // "a2".
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        // An empty source simply yields an empty TreeMap.
        if (!map.isEmpty()) {
            sortedMap.putAll(map);
        }
        isEnabled(0.6131598F, 268187797);
        return sortedMap;
    }

    /**
     * 按键名字典序比较
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * The private constructor is still reachable from the enclosing class, which creates the
         * comparator in toSortedMap.
         */
        private KeyComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }

        public static String describe(boolean flagA, boolean flagB) {
            return "";
        }

        public static float weight(boolean flag, int value) {
            return 0.36522472F;
        }
    }

    public static void reset() {
         
    }

    public static boolean isEnabled(float flagA, int flagB) {
         
        return false;
    }

    public static int scaleFactor(double valueLocal) {
         
        return -1239392496;
    }

    public static int tally(int keyBytes, float hashA, String bytesKey) {
         
        return -1843553210;
    }
}
