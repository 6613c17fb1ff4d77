package scanapp.main.feature.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.base.sdk.splash.PrivacyActivity;
import app.base.sdk.splash.StatusBarSplashActivity;

/** Drives the start as a user does: launcher, splash, privacy consent, main screen (test helper). */
class StartFlow {
    ActivityController<HomeActivity> home;
    ActivityController<StatusBarSplashActivity> splash;
    Intent privacyIntent;

    /** Starts the launcher and the splash it opens; keeps the request for the privacy screen that the splash makes. */
    void launch() throws Exception {
        server.AppServer.start();
        // A device has an Android id (Robolectric's is unset); the device login sends it.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "start0device");
        home = Robolectric.buildActivity(HomeActivity.class, launcherIntent()).setup();
        Intent splashIntent = shadowOf(home.get()).getNextStartedActivity();
        splash = Robolectric.buildActivity(StatusBarSplashActivity.class, splashIntent).setup();
        privacyIntent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
    }

    /**
     * Answers the privacy screen through the method that its agree and exit buttons run (finishWithResult) and
     * hands the answer back to the splash. The screen itself is not built: its onCreate parses a hidden (emptied)
     * colour string and throws, and the hidden strings stay hidden.
     */
    PrivacyActivity answer(int resultCode) throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).get();
        Method finishWithResult = PrivacyActivity.class.getDeclaredMethod("finishWithResult", int.class);
        finishWithResult.setAccessible(true);
        finishWithResult.invoke(privacy, resultCode);
        shadowOf(splash.get()).receiveResult(privacyIntent, shadowOf(privacy).getResultCode(), null);
        idle();
        return privacy;
    }

    void agree() throws Exception {
        answer(Activity.RESULT_OK);
    }

    void idle() {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            HomeActivity activity = home.get();
            if (activity.isFinishing() || (activity.bottomTabHost != null && activity.bottomTabHost.getModule(0) != null)) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    static boolean finished(Activity activity) {
        return activity.isFinishing();
    }
}
