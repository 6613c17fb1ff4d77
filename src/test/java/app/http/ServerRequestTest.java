package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;
import server.routes.SharedRoutes;

/** Requests through the app's HTTP layer reach the replacement server, whatever host the code names. */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /** Waits for the request thread and runs the main-thread callbacks it posted. */
    private static void await(AtomicReference<?> result) throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.shadowMainLooper().idle();
        }
    }

    @Test
    public void tokenRequestToNamedHostIsAnsweredByServerWithNewToken() throws Exception {
        AtomicReference<String> reply = new AtomicReference<>();
        Map<String, String> args = new HashMap<>();
        args.put("type", "3");
        HttpUtil.post("https://aip.baidubce.com/Baidu/GetAccessToken", args, null, new AsyncLoader.StringLoader() {
            @Override
            public void onSuccess(String data) {
                reply.set(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                reply.set("failed " + code);
            }
        });
        await(reply);
        JSONObject json = new JSONObject(reply.get());
        assertEquals(0, json.getInt("code"));
        String token = json.getJSONObject("data").getString("access_token");
        assertTrue(token.startsWith("3."));
        assertTrue(SharedRoutes.isTokenValid(token));
        assertEquals(2592000, json.getJSONObject("data").getLong("expires_in"));
    }

    @Test
    public void requestWithoutTypeIsRefusedAndUnknownPathFails() throws Exception {
        AtomicReference<String> refused = new AtomicReference<>();
        HttpUtil.post("https://aip.baidubce.com/Baidu/GetAccessToken", new HashMap<>(), null, new AsyncLoader.StringLoader() {
            @Override
            public void onSuccess(String data) {
                refused.set(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                refused.set("failed " + code);
            }
        });
        await(refused);
        assertNotEquals(0, new JSONObject(refused.get()).getInt("code"));

        // An HTTP error status makes HttpURLConnection throw, so the loader hears onFailure with code 0
        // and the exception's message (the routed URL), never onSuccess.
        AtomicReference<String> outcome = new AtomicReference<>();
        HttpUtil.get("http://example.invalid/no/such/route", new AsyncLoader.StringLoader() {
            @Override
            public void onSuccess(String data) {
                outcome.set("success");
            }

            @Override
            public void onFailure(int code, String msg) {
                outcome.set("failure " + code + " " + msg);
            }
        });
        await(outcome);
        assertEquals("failure 0 http://127.0.0.1:8765/no/such/route", outcome.get());
    }
}
