// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: click throttling, written from its callers.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class QfqFunctionUtil {

    /** Clicks on one view closer together than this are dropped. */
    public static final long CLICK_INTERVAL = 500L;

    private static final Map<Object, Long> lastRuns = new HashMap<>();

    /** Sets a click listener that runs the action at most once per {@link #CLICK_INTERVAL} for this view. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        long[] lastClick = {Long.MIN_VALUE / 2};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClick[0] < CLICK_INTERVAL) {
                return;
            }
            lastClick[0] = now;
            if (action != null) {
                action.run();
            }
        });
    }

    /** Runs the action unless an action under the same key ran less than intervalMs ago. */
    public static synchronized void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRuns.get(key);
        if (last != null && now - last < intervalMs) {
            return;
        }
        lastRuns.put(key, now);
        if (action != null) {
            action.run();
        }
    }
}
