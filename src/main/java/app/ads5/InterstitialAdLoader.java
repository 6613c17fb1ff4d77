/*
 * Dialog-style ad contract: showAd presents the ad in an Activity and reports closing and results
 * through DialogCallback.
 */
package app.ads5;

import android.app.Activity;

public interface InterstitialAdLoader {
    void hideAd();
    void showAd(Activity activity, int flag, String title, DialogCallback callback);

    interface DialogCallback {
        void onDialogClose();
        void onResult(String result);
    }
}
