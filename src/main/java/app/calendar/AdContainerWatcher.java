package app.calendar;

import android.view.View;
import android.view.ViewGroup;

/**
 * Watches a feed or banner ad's container: it shows while it holds the ad's views and goes away when they
 * are removed (a clicked removable ad, a closed banner).
 */
public final class AdContainerWatcher {

    public static void listenAdContainer(final ViewGroup container) {
        if (container == null) {
            return;
        }
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (container.getChildCount() == 0) {
                    container.setVisibility(View.GONE);
                }
            }
        });
    }
}
