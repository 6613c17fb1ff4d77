/*
 * Copies a JSONObject's top-level entries into String-to-String maps, either as they come or
 * sorted by key with KeyComparator.
 */
package app.calendar;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    /**
     * Returns null rather than an empty map for an object with no keys. Keys are otherwise ordered
     * by String.compareTo, so "b", "a", "B" come out as "B", "a", "b", because uppercase letters
     * sort before lowercase ones.
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject);
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    /**
     * Each value goes through optString, so nested objects and arrays are stored as their JSON
     * text.
     */
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = jsonObject.optString(key);
            map.put(key, value);
        }
        return map;
    }

    /**
     * The private constructor means only JsonMapUtils can create instances; ordering is plain
     * String.compareTo.
     */
    public static class KeyComparator implements Comparator<String> {

        private KeyComparator() {
        }

        @Override
        public int compare(String key1, String key2) {
            return key1.compareTo(key2);
        }
    }
}
