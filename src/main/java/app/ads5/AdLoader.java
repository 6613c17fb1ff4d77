package app.ads5;

/**
 * Ad Loader
 */
public interface AdLoader {
    /**
     * Load ad
     *
     * @param callback   ad callback
     * @param autoDownload whether to auto-download
     */
    void loadAd(AdCallback callback, boolean autoDownload);

    /**
     * Show ad
     *
     * @param callback ad callback
     */
    void showAd(AdCallback callback);

    /**
     * Ad Callback
     */
    interface AdCallback {
        /**
         * Callback when ad is displayed
         */
        void onAdShow(String source);

        /**
         * Callback when ad display fails
         */
        void onError(int code, String message);

        /**
         * Callback when ad is clicked
         */
        void onAdVideoBarClick();

        /**
         * Callback when ad is skipped
         */
        void onSkippedVideo();

        /**
         * Callback from ad info
         */
        void onAdInfo(String info);
    }
}
