/*
 * Banner contract: load or show a banner inside a ViewGroup, with reports going to a non-null
 * listener whose callbacks are marked to run on the main thread. destroyBanner tears the banner
 * down.
 */
package app.ads5;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdController {
    void loadBanner(ViewGroup container, @NonNull BannerAdListener listener);

    void showBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean reset);

    void destroyBanner();

    interface BannerAdListener {
        @MainThread
        void onError(int code, String message);
        
        @MainThread
        void onAdShow();
        
        @MainThread
        void onAdClicked();
    }
}
