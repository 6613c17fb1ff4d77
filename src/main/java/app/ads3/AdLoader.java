package app.ads3;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import ad.cache.EcpmResult;
import bid.BidResult;

/**
 * Loads the ads of one slot (channel, ad type, ad id) through its adapter and keeps one loaded ad per slot:
 * a preload (bid) puts the ad in the cache, a show takes the cached ad or loads a new one, and the cache checks
 * of the app read it. The adapters name the steps differently; each name below is one of the same steps.
 */
public class AdLoader<T, L> {
    /** A loaded ad is shown within this time, or loaded again. */
    static final long EXPIRY_MS = 30 * 60 * 1000L;
    private static final Map<String, Cached> CACHE = new HashMap<>();

    private final String key;

    public AdLoader(String channel, int adType, String adId) {
        this.key = keyOf(channel, adType, adId);
    }

    private static String keyOf(String channel, int adType, String adId) {
        return channel + "|" + adType + "|" + adId;
    }

    /** Whether a loaded, unexpired ad of the slot waits in the cache. */
    public static boolean isAllowed(String channel, int adType, String adId) {
        return peek(keyOf(channel, adType, adId)) != null;
    }

    /** Whether an ad of the slot waits; the networks' stand-ins give no price, so the eCPM stays empty. */
    public static EcpmResult getEcpm(String channel, int adType, String adId) {
        return new EcpmResult(isAllowed(channel, adType, adId), null);
    }

    private static Cached peek(String key) {
        synchronized (CACHE) {
            Cached cached = CACHE.get(key);
            if (cached != null && SystemClock.uptimeMillis() - cached.loadedAt > EXPIRY_MS) {
                CACHE.remove(key);
                return null;
            }
            return cached;
        }
    }

    @SuppressWarnings("unchecked")
    private T take() {
        synchronized (CACHE) {
            Cached cached = peek(key);
            CACHE.remove(key);
            return cached == null ? null : (T) cached.ad;
        }
    }

    /** Preloads the slot's ad into the cache and tells the bid result. */
    public void applyBid(final AdLoadListener<T, L> listener, final BidResult result) {
        if (peek(key) != null) {
            if (result != null) result.onSuccess();
            return;
        }
        listener.loadAd(new LoadCallback<T>() {
            @Override
            public void success(String adId, T ad) {
                synchronized (CACHE) {
                    CACHE.put(key, new Cached(ad));
                }
                if (result != null) result.onSuccess();
            }

            @Override
            public void error(int code, String message) {
                if (result != null) result.onError(code, message);
            }
        });
    }

    public void attachBid(AdLoadListener<T, L> listener, BidResult result) { applyBid(listener, result); }

    public void onBid(AdLoadListener<T, L> listener, BidResult result) { applyBid(listener, result); }

    public void applyConfig(AdLoadListener<T, L> listener, BidResult result) { applyBid(listener, result); }

    public void updateBid(AdLoadListener<T, L> listener, BidResult result) { applyBid(listener, result); }

    public void dispatch(AdLoadListener<T, L> listener, BidResult result) { applyBid(listener, result); }

    public void bindBid(AdLoadListener<T, L> listener, BidResult result) { applyBid(listener, result); }

    /** Shows the cached ad, or loads one and shows it; a failed load goes to the adapter's error step. */
    public void load(final AdLoadListener<T, L> listener, final L callback) {
        T cached = take();
        if (cached != null) {
            listener.showAd(cached, callback);
            return;
        }
        listener.loadAd(new LoadCallback<T>() {
            @Override
            public void success(String adId, T ad) {
                listener.showAd(ad, callback);
            }

            @Override
            public void error(int code, String message) {
                listener.onAdError(code, message, callback);
            }
        });
    }

    public void fetch(AdLoadListener<T, L> listener, L callback) { load(listener, callback); }

    public void request(AdLoadListener<T, L> listener, L callback) { load(listener, callback); }

    public void show(AdLoadListener<T, L> listener, L callback) { load(listener, callback); }

    public void bind(AdLoadListener<T, L> listener, L callback) { load(listener, callback); }

    public void bindListener(AdLoadListener<T, L> listener, L callback) { load(listener, callback); }

    public void setListener(AdLoadListener<T, L> listener, L callback) { load(listener, callback); }

    /** Drops the slot's cached ad, so that the next show loads a fresh one. */
    public void reset() {
        synchronized (CACHE) {
            CACHE.remove(key);
        }
    }

    public void cancel() { reset(); }

    public void clear() { reset(); }

    public void clearCache() { reset(); }

    private static class Cached {
        final Object ad;
        final long loadedAt = SystemClock.uptimeMillis();

        Cached(Object ad) {
            this.ad = ad;
        }
    }

    /** The answer of one load of the network. */
    public interface LoadCallback<T> {
        void success(String adId, T ad);

        void error(int code, String message);

        default void onLoaded(String adId, T ad) {
            success(adId, ad);
        }

        default void onSuccess(String adId, T ad) {
            success(adId, ad);
        }
    }

    /**
     * An adapter's steps: load an ad, show a loaded ad, report an error. Each adapter overrides the step under
     * its own name; the other names hand on to it.
     */
    public interface AdLoadListener<T, L> {
        default void loadAd(LoadCallback<T> callback) { load(callback); }

        default void load(LoadCallback<T> callback) { }

        default void showAd(T ad, L listener) { show(ad, listener); }

        default void show(T ad, L listener) { onAdLoaded(ad, listener); }

        default void onAdLoaded(T ad, L listener) { bindFeedAd(ad, listener); }

        default void bindFeedAd(T ad, L listener) { onLoaded(ad, listener); }

        default void onLoaded(T ad, L listener) { showLoadedAd(ad, listener); }

        default void showLoadedAd(T ad, L listener) { bindSplashAd(ad, listener); }

        default void bindSplashAd(T ad, L listener) { }

        default void onAdError(int code, String message, L listener) { notifyError(code, message, listener); }

        default void notifyError(int code, String message, L listener) { reportFailure(code, message, listener); }

        default void reportFailure(int code, String message, L listener) { handleError(code, message, listener); }

        default void handleError(int code, String message, L listener) { onError(code, message, listener); }

        default void onError(int code, String message, L listener) { failShow(code, message, listener); }

        default void failShow(int code, String message, L listener) { reportError(code, message, listener); }

        default void reportError(int code, String message, L listener) { }
    }
}
