package bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The event types that parts of the app post on the bus, by name. */
public final class EventTypeRegistry {
    private static final Map<String, Class<?>> TYPES = new ConcurrentHashMap<>();

    private EventTypeRegistry() {
    }

    public static void register(String name, Class<?> type) {
        TYPES.put(name, type);
    }
}
