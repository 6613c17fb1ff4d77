/*
 * A single shared ConcurrentHashMap backs put, get and remove, and get and getObject read the same
 * map.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

/** Process-wide in-memory store that hands objects from one screen to the next under a key. */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * ConcurrentHashMap rejects null values, so putting null removes the key instead. A later get
     * then returns null, the same as for a key that was never stored.
     */
    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Object getObject(String key) {
        return values.get(key);
    }

    public void remove(String key) {
        values.remove(key);
    }
}
