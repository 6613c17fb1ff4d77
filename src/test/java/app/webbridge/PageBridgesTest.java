/*
 * Calls the web bridges as a page would, against the local AppServer started once for the class.
 * HttpBridge's doPost and doGet return the server's reply body as a string, or null on a failed
 * request. WebPageBridge and JsBridge parse the page's arguments and start activities on the host,
 * and the tests read those back from the started-intent record.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.cache.UserInfoResponse;
import ad.popup.WebBrowserActivity;
import app.bridge.JsBridge;
import app.bridge2.HttpBridge;
import app.device.JsonUtils;
import app.member.vip.VipMemberActivity;
import app.network.BaseUrl;
import app.web.BaseWebActivity;
import server.AppServer;

/** Page calls of the web bridges reach their handlers: requests to the app server, inner pages, the member centre. */
@RunWith(RobolectricTestRunner.class)
public class PageBridgesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void pageRequestsGoThroughTheAppServerAndFailuresAnswerNull() {
        HttpBridge http = new HttpBridge();
        // The device login reply is parsed into UserInfoResponse, whose ext part must carry a
        // token.
        UserInfoResponse first = JsonUtils.fromJson(http.doPost("user/device-login", "{\"deviceId\":\"page-device\"}"), UserInfoResponse.class);
        assertNotNull(first.getExt().getToken());
        // A reply starting with code 0 marks a successful update query.
        assertTrue(http.doGet("application/update").startsWith("{\"code\":0"));

        // A login body without a deviceId must fail and come back as null.
        assertNull(http.doPost("user/device-login", "{}"));
        assertNull(http.doGet("no/such/page"));
    }

    @Test
    public void innerPageOpensInTheAppsWebActivityAndBadParamsOpenNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageBridge bridge = new WebPageBridge(host);
        // route builds the full URL for a path on the app's base address, the same value the page
        // passes.
        String url = BaseUrl.route("web/help");
        bridge.openInnerWeb("{\"url\":\"" + url + "\",\"title\":\"Help\"}");
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("ext_webView_from_url"));
        // Only the page config's presence is checked, not its contents.
        assertNotNull(page.getStringExtra("ext_webView_pageconfig"));

        bridge.openInnerWeb("{\"title\":\"no url\"}");
        bridge.openInnerWeb("not json");
        // Neither a missing url nor text that is not JSON may start anything; the earlier intent
        // was already taken, so null means nothing new.
        assertNull(shadowOf(host).getNextStartedActivity());

        bridge.openMemberVC("{}");
        assertEquals(VipMemberActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page's openInnerUrl with inInner "1" opens the link in the app's browser page. */
    @Test
    public void innerUrlOpensInTheAppsBrowser() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = BaseUrl.route("web/help");
        // The bridge gets its activity through the lambda rather than holding it.
        new JsBridge(() -> host).openInnerUrl(url, "1", "Help");
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
        // The extra's key is not fixed here, so the test only looks for the URL anywhere in the
        // extras' text.
        assertTrue(String.valueOf(page.getExtras()).contains(url));
    }
}
