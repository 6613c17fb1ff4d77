/*
 * Contract for an ad cache keyed by a media type string. The load methods start loading one ad
 * format and report back through AdLoadListener, and the boolean methods answer state questions
 * for a given type. Every load method returns an AdCache, so calls can be chained.
 */
package app.ads5;

import ad.cache.EcpmResult;

public interface AdCache {

    AdCache preloadAd(String mediaType, AdLoadListener listener);

    AdCache loadAd(String mediaType, AdLoadListener listener);

    AdCache loadFullScreen(String mediaType, AdLoadListener listener);

    AdCache loadBanner(String mediaType, AdLoadListener listener);

    AdCache loadSplash(String mediaType, AdLoadListener listener);

    AdCache loadReward(String mediaType, AdLoadListener listener);

    AdCache loadNative(String mediaType, AdLoadListener listener);

    AdCache loadWithRetry(String mediaType, boolean isRetry, AdLoadListener listener);

    boolean isLoaded(String mediaType);

    boolean isShowing(String mediaType);

    boolean hasAd(String mediaType);

    boolean isReady(String mediaType);

    boolean isExpired(String mediaType);

    boolean canShow(String mediaType);

    boolean isPending(String mediaType);

    EcpmResult getAdInfo(int code, String message);

    /**
     * Receives the outcome of one load request: onSuccess, or onError with a numeric code and a
     * message.
     */
    public interface AdLoadListener {

        public void onSuccess();
        public void onError(int code, String message);
    }
}
