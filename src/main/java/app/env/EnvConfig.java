package app.env;

import android.app.ActivityThread;
import android.content.pm.ApplicationInfo;

/** Whether the app runs as a test build: a debuggable build reads the test entries of the config. */
public final class EnvConfig {
    private EnvConfig() {
    }

    public static boolean isTestEnv() {
        ApplicationInfo info = ActivityThread.currentApplication().getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
