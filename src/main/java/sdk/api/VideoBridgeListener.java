/*
 * A named video service whose seven abstract methods each take an activity and a URL; its default
 * methods map the remaining names onto them. preload goes to preloadVideo, every show name goes to
 * loadVideo, and every track, log and report name goes to cacheVideo.
 */
package sdk.api;

import android.app.Activity;

/**
 * The video service of the reward pages: caches, preloads, plays and stops the videos named by a key.
 * Callers use the show and track names for loading and caching a video.
 */
public interface VideoBridgeListener extends NamedService {
    void clearVideoCache(Activity activity, String url);

    void cacheVideo(Activity activity, String url);

    void cacheMixVideo(Activity activity, String currentItemVideoUrl, String preloadUrl);

    void preloadVideo(Activity activity, String url);

    void loadVideo(Activity activity, String url);

    void pauseVideo(Activity activity, String url);

    void stopVideo(Activity activity, String url);

    /**
     * The key is passed on unchanged as the URL, so an implementation needs only the seven
     * abstract methods.
     */
    default void preload(Activity activity, String key) {
        preloadVideo(activity, key);
    }

    /**
     * An implementation that needs a different action for one ad name must override that default;
     * otherwise the name plays the video for the key.
     */
    default void showAd(Activity activity, String key) {
        loadVideo(activity, key);
    }

    default void showFallbackAd(Activity activity, String key) {
        loadVideo(activity, key);
    }

    default void showVideoAd(Activity activity, String key) {
        loadVideo(activity, key);
    }

    default void showNativeAd(Activity activity, String key) {
        loadVideo(activity, key);
    }

    default void showBannerAd(Activity activity, String key) {
        loadVideo(activity, key);
    }

    default void showFullScreenAd(Activity activity, String key) {
        loadVideo(activity, key);
    }

    default void track(Activity activity, String key) {
        cacheVideo(activity, key);
    }

    default void trackEvent(Activity activity, String key) {
        cacheVideo(activity, key);
    }

    default void trackPage(Activity activity, String key) {
        cacheVideo(activity, key);
    }

    default void logEvent(Activity activity, String key) {
        cacheVideo(activity, key);
    }

    default void reportEvent(Activity activity, String key) {
        cacheVideo(activity, key);
    }
}
