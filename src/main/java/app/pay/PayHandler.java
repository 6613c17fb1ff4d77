package app.pay;


import codec.StringDecoder;
import android.app.Activity;

import java.util.Map;

/**
 * Common entry point for payment providers. AlipayHandler and WeChatHandler implement it,
 * PayManager picks one by channel name, and each implementation reports back through
 * PayManager.notifyResult.
 */
public interface PayHandler {

    void pay(Activity activity, Map<String, String> data);

    interface Keys {
        String resultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String statusKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
