package app.core;

import android.app.Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import app.base.sdk.splash.PrivacyActivity;
import app.calendar.AppInitializer2;

/** Puts a test behind the privacy consent, as the user's agreement does (test helper). */
public final class ConsentedStart {

    private ConsentedStart() {
    }

    /**
     * The agree button's method records the consent and the splash answers it: MainApplication.initSdk runs (it
     * opens the history database, among others). The history session that an earlier test's start left in this
     * JVM is dropped first, as a new process would not have it.
     */
    public static void agree() throws Exception {
        HistoryManager.getInstance().setSession(null);
        Method finishWithResult = PrivacyActivity.class.getDeclaredMethod("finishWithResult", int.class);
        finishWithResult.setAccessible(true);
        finishWithResult.invoke(Robolectric.buildActivity(PrivacyActivity.class).get(), Activity.RESULT_OK);
        AppInitializer2.initApplication(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
    }
}
