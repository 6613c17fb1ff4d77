package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads5.AdRequestConfig;
import app.ads5.CompletionCallback;

@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {

    @Test
    public void startTellsCallbackAndConfigReachesWaitingListenersAndNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager manager = AdSdkManager.getInstance();
        AdRequestConfig request = new AdRequestConfig.AdRequestBuilder().token("app-1").channel("store").build();
        AtomicInteger completed = new AtomicInteger();
        AtomicInteger loaded = new AtomicInteger();

        manager.start(app, request, new CompletionCallback() {
            @Override
            public void onComplete() {
                completed.incrementAndGet();
            }

            @Override
            public void onFailure(int code, String reason) {
            }
        });
        assertEquals(1, completed.get());
        assertEquals("app-1", manager.getAppId());
        assertNull(manager.getAdConfig());

        manager.registerCallback(loaded::incrementAndGet);
        assertEquals(0, loaded.get());

        manager.updateConfig("{\"model\":{\"ft\":\"1\",\"register_time\":5}}");
        assertEquals(1, loaded.get());
        assertEquals(5L, manager.getAdConfig().getRegister_time());
        assertEquals(1, manager.isFtEnabled() ? 1 : 0);

        // a broken answer keeps the config the app has
        manager.updateConfig("{not json");
        assertEquals(5L, manager.getAdConfig().getRegister_time());

        // the next start reads the kept config back
        AdSdkManager.getInstance().start(app, request, null);
        assertNotNull(manager.getConfigJson());
        manager.registerCallback(loaded::incrementAndGet);
        assertEquals(2, loaded.get());
    }
}
