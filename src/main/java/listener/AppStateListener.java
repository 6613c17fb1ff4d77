package listener;

import android.app.Application;

import vch.qqf.common.QfqStatistics;

/** The application's listener of AppStateManager: counts the moment the start-up is done. */
public class AppStateListener {
    private final Application application;

    public AppStateListener(Application application) {
        this.application = application;
    }

    public void onReadyChanged(boolean ready) {
        if (ready) {
            QfqStatistics.create("app_ready").params("package", application.getPackageName()).send();
        }
    }
}
