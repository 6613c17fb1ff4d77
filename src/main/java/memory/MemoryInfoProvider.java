/*
 * Fills an ActivityManager.MemoryInfo with the device's current memory figures.
 */
package memory;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads the device's memory figures (total and available) from ActivityManager.
 */
public class MemoryInfoProvider {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager, the returned object is never filled and keeps its default
        // values.
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info;
    }
}
