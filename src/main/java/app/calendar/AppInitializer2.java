package app.calendar;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.core.main.application.BaseApplication;

/** The init that waits for the privacy consent: the application's handlePrivacy(true). */
public class AppInitializer2 {

    public static void initApplication(Application application) {
        if (application instanceof BaseApplication) {
            // Posted: at start-up this is called before the application has registered its services.
            new Handler(Looper.getMainLooper()).post(() -> ((BaseApplication) application).handlePrivacy(true));
        }
    }
}
