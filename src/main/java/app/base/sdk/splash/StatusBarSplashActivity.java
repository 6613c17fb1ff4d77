/*
 * Adapts the library SplashActivity: it reports a fixed orientation, starts loading only after
 * privacy is accepted, and ignores the visibility and load-finished hooks.
 */
package app.base.sdk.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.core.lib.splash.ui.SplashActivity;

import annotation.NonNull2;

public class StatusBarSplashActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(193861894, 0.42694497f, 4473438178174923537L, true);
    }

    @Override
    public void onSplashVisibility(boolean isVisible) {
    }

    @Override
    public int getRequestedOrientation() {
        // Reports 1, which is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, whatever was actually
        // requested.
        return 1;
    }

    public static boolean isEnabled(int height, float elevation, long id, boolean isClickCalendar) {
        return false;
    }

    public static int getCode() {
        return -844137055;
    }

    @Override
    public void onPrivacyAccepted() {
        // Loading waits for privacy consent; nothing here requests it earlier.
        requestLoad(true);
        isEnabled(1672547555, 0.88192713f, -5022105011946642270L, false);
    }

    @Override
    public void onLoadFinished() {
    }

}
