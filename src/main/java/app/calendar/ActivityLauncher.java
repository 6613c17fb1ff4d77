/*
 * Wraps activity starts. startActivity adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity. The result overloads build an explicit intent for the target class and copy the extras
 * when given.
 */
package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts screens from any context: outside an Activity the screen gets a task of its own. */
public class ActivityLauncher {

    public static void startActivity(Context context, Intent intent) {
        // The flag is added to the caller's own intent, so it stays on if that intent is reused.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> target, int requestCode) {
        startActivityForResult(activity, target, null, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> target, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
