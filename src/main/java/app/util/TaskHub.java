package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted work on the main thread, so that background scanners and cleaners report to their
 * listeners there.
 */
public class TaskHub {

    private static final TaskHub INSTANCE = new TaskHub();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TaskHub getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
