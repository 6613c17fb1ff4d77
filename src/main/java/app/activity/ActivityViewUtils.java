package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

/** Puts views on an Activity's decor view and tells the app's launcher Activity apart. */
public class ActivityViewUtils {

    public static void addViewToDecor(Activity activity, View view) {
        if (activity == null || view == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (decor instanceof ViewGroup && view.getParent() == null) {
            ((ViewGroup) decor).addView(view);
        }
    }

    public static void removeViewFromDecor(Activity activity, View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Whether the Activity is the one the system starts the app with (its launcher entry). */
    public static boolean isLauncherActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        return launch != null && launch.getComponent() != null
                && launch.getComponent().getClassName().equals(activity.getClass().getName());
    }
}
