/*
 * Checks the payment path up to the Alipay SDK's PayTask, whose static lastOrder records the order
 * string it was given. The first test pays through the auth service from ServiceRegistry and
 * expects the callback to report unpaid with the message "cancelled" while VIP stays invalid. The
 * second calls PayManager with no order data and then with an unknown channel, and expects both to
 * fail with no order reaching PayTask. setUp gives each test a fresh plain Activity, and await
 * polls a reference while idling the main looper.
 */
package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.core.VipManager;
import sdk.api.AuthService;
import sdk.api.ServiceRegistry;

/**
 * Paying a recorded order: the app's auth service (registered by the app's start) hands the order to the
 * Alipay stand-in, which never takes money, so the order stays unpaid and the VIP check stays closed.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {

    private Activity activity;

    @Before
    public void setUp() {
        // A bare Activity built anew for each test, used only as the host that the pay calls take.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Up to 200 rounds of 10 ms, about 2 s; on timeout it returns null without failing, so the
     * caller's assertion decides.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ref.get();
    }

    @Test
    public void orderReachesAlipayAndStaysUnpaid() throws Exception {
        // The orderInfo string must reach PayTask unchanged.
        JSONObject order = new JSONObject().put("orderId", "M1").put("orderInfo", "out_trade_no=M1&total_amount=9.9");
        AtomicReference<Object[]> answer = new AtomicReference<>();
        // The callback packs the paid flag and the message into one array, so one reference
        // carries both.
        ServiceRegistry.getAuthService().pay(activity, AuthService.ALIPAY, order, null,
                (paid, result, message) -> answer.set(new Object[]{paid, message}));

        Object[] result = await(answer);
        assertNotNull(result);
        assertEquals("out_trade_no=M1&total_amount=9.9", PayTask.lastOrder);
        assertFalse((Boolean) result[0]);
        assertEquals("cancelled", result[1]);
        assertFalse(VipManager.getInstance().isVipValid());
    }

    @Test
    public void payWithoutOrderDataIsRefusedBeforeAlipay() throws Exception {
        // Cleared first, so a lastOrder left by the other test cannot satisfy the final null
        // check.
        PayTask.lastOrder = null;
        AtomicReference<Boolean> paid = new AtomicReference<>();
        // An empty data map must be refused; await returning null would make assertFalse fail on
        // unboxing.
        PayManager.getInstance().pay(activity, PayHandler.Keys.statusKey, new HashMap<>(), (ok, status, message) -> paid.set(ok));
        assertFalse(await(paid));

        Map<String, String> data = new HashMap<>();
        data.put("orderInfo", "out_trade_no=M2");
        AtomicReference<Boolean> unknown = new AtomicReference<>();
        // Order data is present here, so only the unknown channel name can cause the refusal.
        PayManager.getInstance().pay(activity, "unknown-channel", data, (ok, status, message) -> unknown.set(ok));
        assertFalse(await(unknown));
        // lastOrder still being null shows that neither call handed an order to PayTask.
        assertEquals(null, PayTask.lastOrder);
    }
}
