package app.ads5;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Splash Ad Interface
 */
public interface SplashAd {
    /**
     * Only a listener is passed, so every result, including failure, reaches the caller through
     * SplashListener, whose callbacks are all marked for the main thread.
     */
    void loadSplash(@NonNull SplashListener splashListener);

    /**
     * Splash Ad Listener
     */
    interface SplashListener {
        /**
         * Ad show callback
         */
        @MainThread
        void onAdShow();

        /**
         * Error callback
         * @param code Error code
         * @param message Error message
         */
        @MainThread
        void onError(int code, String message);

        /**
         * Ad click callback
         */
        @MainThread
        void onAdClicked();

        /**
         * Ad close callback
         *
         */
        @MainThread
        void onDismiss();
    }
}
