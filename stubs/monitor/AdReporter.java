// Stand-in for the monitor of the "mg" ad SDK (com.mg.ad), which is not served: keeps the listeners that
// the app adds for the SDK service's created, destroyed and info reports, and tells them the SDK's start and release.
package monitor;

import java.util.ArrayList;
import java.util.List;

public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();
    private final List<MessageEvent> listeners = new ArrayList<>();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void addListener(MessageEvent listener) {
        listeners.add(listener);
    }

    /** The SDK's report that its service was created (true) or destroyed, after the given milliseconds. */
    public void report(boolean created, long delay) {
        for (MessageEvent listener : new ArrayList<>(listeners)) {
            if (created) listener.onCreated(delay); else listener.onDestroyed(delay);
        }
    }
}
