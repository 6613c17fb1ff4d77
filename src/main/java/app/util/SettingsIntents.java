/*
 * Each public method builds an Intent for one system settings action and passes it through
 * withTask, which adds FLAG_ACTIVITY_NEW_TASK only when newTask is true.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents for the system settings screens that IntentUtil opens; newTask adds
 * FLAG_ACTIVITY_NEW_TASK for a start from the application context.
 */
public class SettingsIntents {

    public static Intent getSettingsIntent(boolean newTask) {
        return withTask(new Intent(Settings.ACTION_SETTINGS), newTask);
    }

    /**
     * The data is a package URI built with Uri.fromParts, so the package name is encoded for the
     * caller; a package a.b becomes package:a.b.
     */
    public static Intent getAppDetailsIntent(String packageName, boolean newTask) {
        return withTask(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)), newTask);
    }

    public static Intent getDeviceSettingsIntent(boolean newTask) {
        return withTask(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS), newTask);
    }

    public static Intent getNetworkSettingsIntent(boolean newTask) {
        return withTask(new Intent(Settings.ACTION_WIRELESS_SETTINGS), newTask);
    }

    /**
     * addFlags returns the same intent, so both branches hand back the caller's intent object,
     * flagged or not.
     */
    private static Intent withTask(Intent intent, boolean newTask) {
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }
}
