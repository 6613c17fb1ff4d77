package listener;

import android.app.Application;

/** The application's listener of AppStateManager, told when the start-up is done. */
public class AppStateListener {
    private final Application application;

    public AppStateListener(Application application) {
        this.application = application;
    }

    public void onReadyChanged(boolean ready) {
    }
}
