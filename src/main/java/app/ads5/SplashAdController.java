/*
 * Splash contract: showSplash draws into a ViewGroup and reports show, click, close, skip or error
 * on the main thread; destroy frees the splash.
 */
package app.ads5;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface SplashAdController {
    void showSplash(ViewGroup viewGroup, SplashAdListener splashAdListener);
    void destroy();
    interface SplashAdListener {
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onAdClose();
        @MainThread
        void onAdSkip();
        @MainThread
        void onError(int code, String message);
    }
}
