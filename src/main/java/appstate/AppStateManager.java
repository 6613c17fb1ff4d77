package appstate;

import listener.AppStateListener;

/** Whether the app has finished its start-up (splash and start-up popups); tells the listener when that changes. */
public class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();
    private boolean ready;
    private AppStateListener listener;

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    public void setListener(AppStateListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        if (listener != null) {
            listener.onReadyChanged(ready);
        }
    }
}
