package app.calendar;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, per page (the activity's class), the ad/video keys that were cached, loaded, paused or stopped,
 * as the video service of the reward pages (VideoCacheBridge) records them.
 */
public final class PermissionUtils2 {
    private static final Map<String, Set<String>> STATES = new HashMap<>();

    private static synchronized Set<String> keys(Activity activity, String state) {
        String page = (activity == null ? "" : activity.getClass().getName()) + "#" + state;
        Set<String> set = STATES.get(page);
        if (set == null) {
            set = new HashSet<>();
            STATES.put(page, set);
        }
        return set;
    }

    public static synchronized void cache(Activity activity, String url) {
        keys(activity, "cached").add(url);
    }

    public static synchronized void preload(Activity activity, String url) {
        cache(activity, url);
    }

    public static synchronized void clearCache(Activity activity, String url) {
        keys(activity, "cached").remove(url);
        keys(activity, "playing").remove(url);
    }

    public static synchronized void load(Activity activity, String url) {
        keys(activity, "playing").add(url);
    }

    public static synchronized void pause(Activity activity, String url) {
        keys(activity, "playing").remove(url);
    }

    public static synchronized void stop(Activity activity, String url) {
        clearCache(activity, url);
    }
}
