/*
 * Interface declaring two queries on an Activity, one returning a boolean and one an int.
 */
package app.ui;

import android.app.Activity;

public interface ActivityChecker {
    boolean isActive(Activity activity);

    int getVisibility(Activity activity);
}
