package app.ads5;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner Ad
 */
public interface BannerAd {
    /**
     * Load banner ad
     * @param viewGroup ViewGroup
     * @param bannerListener BannerListener
     */
    void loadBanner(ViewGroup viewGroup, @NonNull BannerListener bannerListener);

    /**
     * Show ad
     * @param adContainer ViewGroup
     * @param bannerListener BannerListener
     * @param startAutoDownload Whether to download
     */
    void showBanner(ViewGroup adContainer, @NonNull BannerListener bannerListener, boolean startAutoDownload);

    /**
     * Destroy ad
     */
    void destroy();


    /**
     * Banner Ad Listener
     */
    interface BannerListener {
        /**
         * Ad show callback
         * @param message Message
         */
        @MainThread
        void onAdShow(String source, String message);

        /**
         * Error callback
         * @param code Error code
         * @param message Error message
         */
        @MainThread
        void onError(int code, String message);

        /**
         * Ad close callback
         */
        @MainThread
        void onAdClose();

        /**
         * Timeout callback
         */
        void onTimeout();

        /**
         * Ad click callback
         */
        @MainThread
        void onAdClicked();

        /**
         * Skip callback
         */
        void onSkip();
    }
}
