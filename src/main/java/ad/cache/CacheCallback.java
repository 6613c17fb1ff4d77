package ad.cache;

/**
 * The ad request's callback slot (AdRequestConfig.callback); the settings hand it on as their "channel".
 */
public interface CacheCallback {
}
