package checkin.dialog;

import android.app.Activity;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads.AdSdkManager;
import app.ads5.AdRequestConfig;
import server.AppServer;

/**
 * The member tests' start behind the app's own Application (which registers the services): the app server, and the
 * ad configuration that the SDK start (X5Bootstrap) asks it for, in the app's full mode.
 */
public final class MemberServices {

    private MemberServices() {
    }

    public static void start() throws Exception {
        AppServer.start();
        AdSdkManager manager = AdSdkManager.getInstance();
        manager.start(RuntimeEnvironment.getApplication(), new AdRequestConfig.AdRequestBuilder().build(), null);
        await(() -> manager.getAdConfig() != null && manager.getAdConfig().getPlatform() != null);
    }

    /** Plays the reward video that the app shows over the activity to its end, then closes it as the user does. */
    public static void watchVideo(Activity activity) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }
}
