/*
 * Checks the ad SDK manager under Robolectric. The first test starts the manager against the
 * AppServer and expects the config to be reported to both the CompletionCallback and a registered
 * ConfigListener. It then expects an unparsable update to be ignored, and a later start with the
 * server stopped to still complete from the config it kept. The other tests check that the splash
 * cover puts one view into its container, and that HttpNetworkLoader hands a refused request's
 * body to onErrorResponse. Results come through callbacks, so each test polls while draining the
 * main looper.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.newscan.panoramic.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.loader.HttpNetworkLoader;
import app.ads5.AdRequestConfig;
import app.ads5.CompletionCallback;
import app.base.sdk.splash.SplashActivity;
import callback.ConfigListener;
import server.AppServer;
import vch.qqf.common.loader.QfqNetworkLoader;

@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {

    /**
     * Polls up to 300 times, about 6 seconds of 20 ms sleeps, draining the main looper each round
     * so callbacks posted there can run. The final assertEquals fails if the count never reached
     * the value, and also if it went past it.
     */
    private static void waitFor(AtomicInteger count, int value) throws InterruptedException {
        for (int i = 0; i < 300 && count.get() < value; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(value, count.get());
    }

    @Test
    public void startFetchesTheAdConfigFromTheServerTellsTheCallerAndKeepsItForTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager manager = AdSdkManager.getInstance();
        AdRequestConfig request = new AdRequestConfig.AdRequestBuilder().token("app-1").scene("panoramic").channel("store").build();
        AtomicInteger completed = new AtomicInteger();
        AtomicInteger failed = new AtomicInteger();
        AtomicInteger loaded = new AtomicInteger();
        CompletionCallback callback = new CompletionCallback() {
            @Override
            public void onComplete() {
                completed.incrementAndGet();
            }

            @Override
            public void onFailure(int code, String reason) {
                failed.incrementAndGet();
            }
        };
        // Registered before start, so the first load's onLoaded is counted; exactly one call is
        // expected.
        manager.registerCallback(new ConfigListener() {
            @Override
            public void onLoaded() {
                loaded.incrementAndGet();
            }
        });

        // The server runs before the first start call so the config can be fetched from it.
        AppServer.start();
        manager.start(app, request, callback);
        // Only after onComplete has run once are onLoaded, the app id (the request's token) and
        // the first platform's splash slot checked.
        waitFor(completed, 1);
        assertEquals(1, loaded.get());
        assertEquals("app-1", manager.getAppId());
        assertEquals("ads-splash-1", manager.getAdConfig().getPlatform().get(0).getSplash());

        // a broken answer keeps the config the app has
        manager.updateConfig("{not json");
        // The config is read again after the failed update and must still carry the value from the
        // fetch.
        assertEquals(1, manager.getAdConfig().getSwitchTo());

        // with the server gone, the next start goes on with the config kept from the last one
        AppServer.stop();
        // The finally block restarts the server even when an assertion fails, so later tests that
        // use AppServer find it running.
        try {
            manager.start(app, request, callback);
            // The second start must also complete (count 2) with no onFailure call, and the kept
            // JSON must still name the splash slot from the first fetch.
            waitFor(completed, 2);
            assertEquals(0, failed.get());
            assertTrue(manager.getConfigJson().contains("ads-splash-1"));
        } finally {
            AppServer.start();
        }
    }

    @Test
    public void theCoverSplashShowsTheConfiguredSplashSlot() throws Exception {
        // startAdSdk is a helper in another test class; the splash slot is checked before the
        // cover opens.
        AdFormatsTest.startAdSdk();
        assertEquals("ads-splash-1", AdSdkManager.getInstance().getSplashId());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric only records the intent that start sends; the cover is built by hand from
        // that intent below.
        SplashActivity.start(caller, "", false, false);
        SplashActivity cover;
        // the cover's window is shown to the user as it opens, as on a device
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        try {
            // Idling 100 ms lets work the cover posts during setup run before its container is
            // inspected.
            cover = Robolectric.buildActivity(SplashActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        } finally {
            // Cleared in finally so the property does not carry into other tests in the same JVM.
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
        ViewGroup container = cover.findViewById(R.id.splash_container);
        // One child means exactly one view went into the splash container, and the cover must not
        // have finished itself.
        assertEquals(1, container.getChildCount());
        assertFalse(cover.isFinishing());
    }

    /** A request of the SDK's network loader that the server refuses hands the server's answer to the caller. */
    @Test
    public void aRefusedRequestHandsTheServersAnswerOn() throws Exception {
        AppServer.start();
        AtomicReference<String> error = new AtomicReference<>();
        // An unknown path makes the server refuse the request; onResponse is left empty because
        // only the error is checked.
        new HttpNetworkLoader().getQfqDataWithPath4Other(AppServer.baseUrl(), "no/such/page", null, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
            }

            @Override
            public void onErrorResponse(String errMsg) {
                error.set(errMsg);
            }
        });
        // Same polling as waitFor, on a reference: about 6 seconds, idling the main looper so a
        // posted callback can run.
        for (int i = 0; i < 300 && error.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The whole JSON body of the refusal, code and message, must arrive as the error string.
        assertEquals("{\"code\":404,\"msg\":\"no route no/such/page\"}", error.get());
    }
}
