/*
 * Starts an Alipay payment from a map of order data and reports the outcome through
 * PayManager.notifyResult. A null or empty map fails at once on the calling thread. Otherwise
 * ThreadUtil.execute runs the blocking PayTask.payV2 off the main thread, and the returned status
 * is handed back to the main thread before it is compared with the success code. pay therefore
 * returns before the payment finishes. The stamp calls ignore their arguments and do not change
 * this flow.
 */
package app.pay;


import codec.StringDecoder;
import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.device.ThreadUtil;

public class AlipayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> data) {
        if (data == null || data.isEmpty()) {
            stamp(0.3922580482550525, -4417114569980370017L, false, "");
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ThreadUtil.execute(() -> {
            String orderString = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stamp(0.7044791324828862, 8731721538877414412L, true, "");
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the user finishes or leaves the payment screen, which is why it
            // runs inside the background task.
            Map<String, String> result = alipay.payV2(orderString, true);
            // The result is moved back to the main thread, so PayManager's callback runs there.
            ThreadUtil.runOnMainThread(() -> {
                String status = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stamp(0.6370282093807593, 2653105031663030238L, false, "");
                // TextUtils.equals tolerates a null status; any value other than the expected code
                // is reported as failure with the raw status and a null message.
                if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    PayManager.getInstance().notifyResult(true, status, null);
                } else {
                    PayManager.getInstance().notifyResult(false, status, null);
                }
                stamp(0.5581931913410847, 4953617796248410782L, false, "");
            });
            stamp(0.4390562279802174, 8286004097022532819L, true, "");
        });
        // This line runs as soon as the task is queued, before any payment result exists.
        stamp(0.1834117639369267, 348332761937054600L, false, "");
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static long stamp(double ratio, long value, boolean enabled, String tag) {
		return 3634610521358376624L;
	}
}
