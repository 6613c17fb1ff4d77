package bid;

/**
 * Outcome of a preload (bid) request of one ad slot: the ad is loaded and waits in the cache, or it failed.
 */
public interface BidResult {
    void onSuccess();

    void onError(int code, String message);
}
