/*
 * Combines three helpers keyed by activity: a synchronized map of string sets per page and state,
 * thin wrappers over the ad provider's per-activity AdCache, and statistics senders. The map
 * records keys under "cached" and "playing". load and pause toggle "playing", while clearCache and
 * stop drop a key from both sets. The permission-named methods only check or preload ad codes
 * through that cache: the full-screen calls for isPermissionGranted and requestPermission, and the
 * reward calls for the basic variants.
 */
package app.calendar;

import android.app.Activity;

import app.ads5.AdCache;
import app.ads5.AdSdkManager;
import vch.qqf.common.QfqStatistics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, per page (the activity's class), the ad/video keys that were cached, loaded, paused or stopped,
 * as the video service of the reward pages (VideoCacheBridge) records them.
 */
public final class PermissionUtils2 {
    /**
     * Each key is the activity's class name, "#" and the state, so every instance of one activity
     * class shares a set. Map entries stay once created.
     */
    private static final Map<String, Set<String>> STATES = new HashMap<>();

    private static synchronized Set<String> keys(Activity activity, String state) {
        // A null activity falls into one set per state that all null callers share.
        String page = (activity == null ? "" : activity.getClass().getName()) + "#" + state;
        Set<String> set = STATES.get(page);
        // Created on first use, so callers can add to or remove from the returned set directly.
        // That set is touched only under this class's lock.
        if (set == null) {
            set = new HashSet<>();
            STATES.put(page, set);
        }
        return set;
    }

    public static synchronized void cache(Activity activity, String url) {
        keys(activity, "cached").add(url);
    }

    /**
     * Records the same thing as cache and does not touch the ad layer.
     */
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
        // Drops the key from both sets, just as clearCache does.
        clearCache(activity, url);
    }
    // The ad loader's (AdLoaderAdapter) cache per ad type: whether a slot's ad waits, and preloading it.
    private static AdCache ads(Activity activity) {
        // Fetches the manager for the activity on each call. The load wrappers pass a null
        // listener, so no load result comes back here.
        return AdSdkManager.getAdProvider().getAdManager(activity);
    }

    public static boolean isCachedType0(Activity activity, String code) { return ads(activity).hasAd(code); }

    public static boolean isCachedType1(Activity activity, String code) { return ads(activity).isReady(code); }

    public static boolean isCachedType3(Activity activity, String code) { return ads(activity).isShowing(code); }

    public static boolean isCachedType4(Activity activity, String code) { return ads(activity).canShow(code); }

    public static boolean isCachedType5(Activity activity, String code) { return ads(activity).isPending(code); }

    public static boolean isCachedType6(Activity activity, String code) { return ads(activity).isLoaded(code); }

    public static void cacheType0(Activity activity, String code) { ads(activity).loadNative(code, null); }

    public static void cacheType1(Activity activity, String code) { ads(activity).loadAd(code, null); }

    public static void cacheType3(Activity activity, String code) { ads(activity).loadSplash(code, null); }

    public static void cacheType4(Activity activity, String code) { ads(activity).loadReward(code, null); }

    public static void cacheType5(Activity activity, String code) { ads(activity).loadFullScreen(code, null); }

    public static void cacheType6(Activity activity, String code) { ads(activity).preloadAd(code, null); }

    // The reward pages (newcomer, check-in): the page preloads the video that it will show, the full-screen one or the reward one.
    public static boolean isPermissionGranted(Activity activity, String code) { return isCachedType5(activity, code); }

    /**
     * Preloads the full-screen code that isPermissionGranted checks. Nothing is asked of the user.
     */
    public static void requestPermission(Activity activity, String code) { cacheType5(activity, code); }

    public static boolean isBasicPermissionGranted(Activity activity, String code) { return isCachedType4(activity, code); }

    /**
     * Preloads the reward code that isBasicPermissionGranted checks.
     */
    public static void requestBasicPermission(Activity activity, String code) { cacheType4(activity, code); }

    // Their statistics: a page or an ad placement shown, an ad placement clicked.
    public static void show(Activity activity, String key) { QfqStatistics.create("page_show").params("key", key).send(); }

    /**
     * The activity is not sent; each event carries only its placement or key.
     */
    public static void reportAdShow(Activity activity, String placement) { QfqStatistics.create("ad_show").params("placement", placement).send(); }

    public static void reportAdEvent(Activity activity, String placement) { QfqStatistics.create("ad_click").params("placement", placement).send(); }
}
