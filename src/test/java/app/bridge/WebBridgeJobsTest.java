package app.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobsTest {

    /** The page's data store: what a page writes through the bridge it reads back, until it removes it. */
    @Test
    public void pageDataStoreRoundTrip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JsBridge bridge = new JsBridge(() -> activity);
        bridge.writeData("web2-key", "v1");
        assertEquals("v1", bridge.readData("web2-key"));
        bridge.removeData("web2-key");
        assertEquals("", nullToEmpty(bridge.readData("web2-key")));
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
