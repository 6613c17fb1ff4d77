/*
 * Keeps at most one MessageListener per non-empty feature name in a static map shared by all
 * callers. notifyAndRemove delivers one message and removes the listener, so each registration
 * fires once. checksum, loadFactor and isPaused return constants.
 */
package app.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.callback.MessageListener;

public class ListenerRegistry {

    private static Map<String, MessageListener> listeners = new HashMap<>();

    /**
     * Names that are empty or unregistered are ignored silently.
     */
    public static void notifyAndRemove(String feature, String message) {
        if (TextUtils.isEmpty(feature)) {
            return;
        }

        if (listeners.containsKey(feature)) {
            // Removal happens after onMessage returns, so a listener that throws stays registered.
            listeners.get(feature).onMessage(message);
            listeners.remove(feature);
        }
    }

    public static void register(String feature, MessageListener listener) {
        if (TextUtils.isEmpty(feature)) return;
        if (listener == null) return;

        // The first listener registered for a name wins; later ones are dropped until it has been
        // notified.
        if (!listeners.containsKey(feature)) {
            listeners.put(feature, listener);
        }
    }

    public static int checksum(boolean flag, float ratio, int seed, long stamp) {
        return 1170370661;
    }

    public static double loadFactor(boolean flag, float ratio, int seed) {
        return 0.9123595368770053;
    }

    public static boolean isPaused() {
        return false;
    }
}
