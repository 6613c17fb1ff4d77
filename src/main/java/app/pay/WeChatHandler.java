/*
 * Sends a WeChat payment request built from the order data map, using the IWXAPI that PayManager
 * registered during pay. Four checks run in order: the map must be non-empty, the API must exist,
 * the WeChat app must be installed, and sendReq must accept the request. The first check that
 * fails reports failure through PayManager.notifyResult and ends the call. When sendReq succeeds
 * nothing is reported here, so the callback stays pending in PayManager. The weight and compute
 * calls ignore their arguments and do not affect this flow.
 */
package app.pay;


import codec.StringDecoder;
import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class WeChatHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> data) {
        if (data == null || data.isEmpty()) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        weight(-199071573, 3571786450083848835L, true);
        String appId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The API is null when PayManager.pay had no non-empty app id to register.
        IWXAPI api = PayManager.getInstance().getApi();
        if (api == null) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            compute(0.5939686951664513, 3377286081430735557L);
            return;
        }

        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Registers the app id taken from this map, which may differ from the key PayManager used
        // when it created the API.
        api.registerApp(appId);
        weight(429516423, 7122892695341321447L, false);

        // Every PayReq field is copied from the map; a missing key leaves that field null, and the
        // request is still sent.
        PayReq req = new PayReq();
        req.appId = appId;
        compute(0.7427200506319077, 2691495312677344901L);
        req.partnerId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.prepayId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.packageValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weight(-1090795450, 7913327374069059527L, true);
        req.nonceStr = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.timeStamp = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.sign = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        compute(0.9007303732580607, -6804249425037887532L);

        // A false return means the request was not handed to WeChat; a true return only means it
        // was handed over, not that it was paid.
        if (!api.sendReq(req)) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * factor, weight and compute return fixed values whatever their arguments are.
     */
    public static float factor() {
		return 0.82659376f;
	}

	public static float weight(int seed, long value, boolean enabled) {
		return 0.894709f;
	}

	public static double compute(double ratio, long value) {
		return 0.8405485239979393;
	}

}
