// Stand-in for the monitor of the "mg" ad SDK (com.mg.ad), which is not served: keeps the listeners that
// the app adds for the SDK service's created, destroyed and info reports.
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
}
