package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.share.ShareHolder;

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

    /** A share asked for by the page: its result comes back to the page that asked, named by the share's title. */
    @Test
    public void shareResultAnswersThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        JsBridge bridge = new JsBridge(() -> activity);
        bridge.share("1", "content", "title", "https://example.invalid/i.png");
        ShareHolder holder = new ShareHolder(webView, bridge);
        holder.new WxShareResultReceiver().onReceive(activity, new Intent().putExtra("", 0));
        assertEquals("title0", shadowOf(webView).getLastLoadedUrl());
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
