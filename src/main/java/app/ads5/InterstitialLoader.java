package app.ads5;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Interstitial Loader
 */
public interface InterstitialLoader {
    /**
     * Request interstitial ad
     * @param adCallback InterstitialCallback
     */
    void requestAd(InterstitialCallback adCallback);

    /**
     * Preload interstitial ad
     * @param adCallback InterstitialCallback
     */
    void preloadAd(@NonNull InterstitialCallback adCallback);

    /**
     * Show interstitial ad
     * @param adCallback InterstitialCallback
     * @param autoDownload Whether to download
     */
    void showInterstitial(@NonNull InterstitialCallback adCallback, boolean autoDownload);

    /**
     * Interstitial callback
     */
    interface InterstitialCallback {
        /**
         * Callback when ad is shown
         * @param source Ad source
         */
        void onAdShow(String source);

        /**
         * Callback when ad is skipped
         */
        void onSkippedVideo();

        /**
         * Callback on error
         */
        @MainThread
        void onError(int code, String message);

        /**
         * Callback when ad is clicked
         */
        void onAdVideoBarClick();

        /**
         * Callback on reward verification
         */
        void onRewardVerify();

        /**
         * Callback when download is finished
         */
        void onDownloadFinished();

        /**
         * Callback when install is finished
         */
        void onInstalled();

        /**
         * Other callback
         */
        void onCustomEvent(int eventType, String eventAction);

        /**
         * Message callback
         */
        @MainThread
        void onMessage(String message);
    }
}
