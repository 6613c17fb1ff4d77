package ibase;

import java.util.Map;
import java.util.WeakHashMap;

/** Keeps the last active state each IBase view reported. */
public final class ActiveStates {
    private static final Map<Object, Boolean> STATES = new WeakHashMap<>();

    private ActiveStates() {
    }

    public static void onActiveChanged(Object owner, boolean active) {
        synchronized (STATES) {
            STATES.put(owner, active);
        }
    }
}
