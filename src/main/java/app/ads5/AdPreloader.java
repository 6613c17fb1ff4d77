/*
 * Splash-ad entry points that take an Activity and an ad id.
 */
package app.ads5;

import android.app.Activity;

public interface AdPreloader {
    void showSplash(Activity activity, String adId, boolean isCold);

    void initSplash(Activity activity, String adId);
}
