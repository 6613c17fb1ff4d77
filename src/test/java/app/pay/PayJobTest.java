package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.core.VipManager;
import app.device.JsonUtils;
import app.device2.ResponseCallback;
import app.device2.UrlChecker;
import app.model.PayChannel;
import sdk.api.AuthService;
import sdk.api.ServiceRegistry;
import server.AppServer;

/**
 * Paying a recorded order: the app's auth service (registered by the app's start) hands the order to the
 * Alipay stand-in, which never takes money, so the order stays unpaid and the VIP check stays closed; the app's
 * server lists the pay channels.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {

    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ref.get();
    }

    @Test
    public void orderReachesAlipayAndStaysUnpaid() throws Exception {
        JSONObject order = new JSONObject().put("orderId", "M1").put("orderInfo", "out_trade_no=M1&total_amount=9.9");
        AtomicReference<Object[]> answer = new AtomicReference<>();
        ServiceRegistry.getAuthService().pay(activity, AuthService.ALIPAY, order, null,
                (paid, result, message) -> answer.set(new Object[]{paid, message}));

        Object[] result = await(answer);
        assertNotNull(result);
        assertEquals("out_trade_no=M1&total_amount=9.9", PayTask.lastOrder);
        assertFalse((Boolean) result[0]);
        assertEquals("cancelled", result[1]);
        assertFalse(VipManager.getInstance().isVipValid());
    }

    /**
     * The channel list PayManager.loadChannels asks for (its list key is hidden): a JSON object whose array holds
     * channels as PayChannel reads them, one for each platform the price options name.
     */
    @Test
    public void payChannelsAreServedAsPayManagerReadsThem() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        UrlChecker.getApi().request(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                answer.set(result);
            }

            @Override
            public void onError(int code, String message, String detail) {
                answer.set("error " + code);
            }
        });
        String body = await(answer);
        assertFalse(body, body.startsWith("error "));
        JSONObject reply = new JSONObject(body);
        List<String> platforms = new ArrayList<>();
        for (Iterator<String> keys = reply.keys(); keys.hasNext(); ) {
            JSONArray list = reply.optJSONArray(keys.next());
            for (int i = 0; list != null && i < list.length(); i++) {
                PayChannel channel = JsonUtils.fromJson(list.getJSONObject(i).toString(), PayChannel.class);
                assertFalse(channel.getChannel().isEmpty());
                platforms.add(channel.getPlatform());
            }
        }
        assertEquals(List.of("alipay", "wechat"), platforms);
    }

    @Test
    public void payWithoutOrderDataIsRefusedBeforeAlipay() throws Exception {
        PayTask.lastOrder = null;
        AtomicReference<Boolean> paid = new AtomicReference<>();
        PayManager.getInstance().pay(activity, PayHandler.Keys.statusKey, new HashMap<>(), (ok, status, message) -> paid.set(ok));
        assertFalse(await(paid));

        Map<String, String> data = new HashMap<>();
        data.put("orderInfo", "out_trade_no=M2");
        AtomicReference<Boolean> unknown = new AtomicReference<>();
        PayManager.getInstance().pay(activity, "unknown-channel", data, (ok, status, message) -> unknown.set(ok));
        assertFalse(await(unknown));
        assertEquals(null, PayTask.lastOrder);
    }
}
