package scanapp.main.feature.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.newscan.panoramic.R;

import app.base.sdk.splash.PrivacyActivity;
import app.base.sdk.splash.StatusBarSplashActivity;

/** Drives the start as a user does: launcher, splash, privacy consent, main screen (test helper). */
class StartFlow {
    ActivityController<HomeActivity> home;
    ActivityController<StatusBarSplashActivity> splash;
    ActivityController<PrivacyActivity> privacy;

    /** Starts the launcher and the splash it opens; returns the privacy screen the splash asks for. */
    PrivacyActivity launch() {
        server.AppServer.start();
        home = Robolectric.buildActivity(HomeActivity.class, launcherIntent()).setup();
        Intent splashIntent = shadowOf(home.get()).getNextStartedActivity();
        splash = Robolectric.buildActivity(StatusBarSplashActivity.class, splashIntent).setup();
        Intent privacyIntent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup();
        return privacy.get();
    }

    /** Clicks a consent button and hands the privacy screen's answer back to the splash. */
    void answer(int buttonId) {
        privacy.get().findViewById(buttonId).performClick();
        int result = shadowOf(privacy.get()).getResultCode();
        Intent privacyIntent = new Intent(splash.get(), PrivacyActivity.class);
        shadowOf(splash.get()).receiveResult(privacyIntent, result, null);
        idle();
    }

    void agree() {
        answer(R.id.tv_positive);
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
