package app.ads5;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdPresenter {

    /**
     * loadAd requires a non-null listener while showAd does not declare one; every
     * AdPresenterListener callback is annotated to run on the main thread.
     */
    void loadAd(@NonNull AdPresenterListener listener);
    void showAd(AdPresenterListener listener, boolean startAutoDownload);

    /**
     * Ad Render Callback
     */
    interface AdPresenterListener {
        /**
         * Ad show callback
         * @param source Ad source
         */
        @MainThread
        void onAdShow(String source);

        /**
         * Error callback
         * @param code Error code
         * @param message Error message
         */
        @MainThread
        void onError(int code, String message);

        /**
         * Ad message callback
         * @param message Message
         */
        @MainThread
        void onAdMessage(String message);


        /**
         * Ad click callback
         */
        @MainThread
        void onAdClicked();

        /**
         * Skip this ad
         */
        @MainThread
        void onSkip();
    }
}
