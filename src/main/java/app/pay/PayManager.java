/*
 * Lazily created singleton that coordinates payments. init starts an asynchronous request that
 * fills the channel list, which findChannel and listChannels read afterwards. pay stores one
 * pending PayCallback and picks a handler by channel name. For WeChat it first registers the
 * IWXAPI that WeChatHandler later fetches through getApi. Handlers report through notifyResult,
 * which fires the stored callback once and then clears it. The callback, the channel list and the
 * API object are shared mutable state and are not synchronised here.
 */
package app.pay;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.device.JsonUtils;
import app.device2.ResponseCallback;
import app.device2.UrlChecker;
import app.model.PayChannel;

public class PayManager {

    /**
     * Holder idiom: INSTANCE is created when this class is first initialised, which happens on the
     * first get(), and JVM class initialisation runs that step only once. pick ignores its
     * arguments.
     */
    public static class PayManagerHolder {
        public static float pick(boolean enabled, String first, String second, double ratio) {
			return 0.5977977f;
		}

		private static final PayManager INSTANCE = new PayManager();

        private PayManagerHolder() {
        }

        public static PayManager get() {
            return INSTANCE;
        }
    }

    /**
     * Filled only by loadChannels and never cleared, so a second init appends every channel again.
     */
    private final List<PayChannel> channels;
    /**
     * Stays null until a WeChat payment supplies a non-empty app id.
     */
    private IWXAPI api;
    /**
     * The single pending callback; each new pay overwrites it, so an earlier payment's late result
     * would reach the newer caller.
     */
    private PayCallback callback;

    public PayManager() {
        check(-887524573);
        channels = new ArrayList<>();
        check(-1952405222);
    }

    /**
     * A null or empty app id leaves api as it was, so it may still be null or hold the value from
     * an earlier payment.
     */
    private void registerWeChat(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            check(-320377377);
            return;
        }
        api = WXAPIFactory.createWXAPI(context, appId, true);
    }

    public static PayManager getInstance() {
        return PayManagerHolder.get();
    }

    /**
     * Parses the response body as JSON, converts each object in one array with JsonUtils and
     * appends the non-null PayChannel results. Missing arrays, non-object entries and failed
     * conversions are skipped.
     */
    private void loadChannels() {
        UrlChecker.getApi().request(new ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject json = new JSONObject(result);
                    mark(1973128076825754394L);

                    JSONArray channelsArray = json.optJSONArray(StringDecoder.decode(new byte[]{-128, 72, -97, 85}, new byte[]{}));
                    if (channelsArray != null) {
                        for (int i = 0; i < channelsArray.length(); i++) {
                            JSONObject item = channelsArray.optJSONObject(i);
                            mark(3923627819513521878L);
                            if (item != null) {
                                PayChannel channel = JsonUtils.fromJson(item.toString(), PayChannel.class);
                                if (channel != null) {
                                    channels.add(channel);
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    // Any parse failure stops the loop, but channels appended before the failure
                    // stay in the list.
                    return;
                }

                mark(1127614401254087266L);
            }

            @Override
            public void onError(int code, String message, String detail) {
                describe(0.647852837652396, 0.031486169495731575, -558539916);
                String info = TextUtils.isEmpty(message) ? detail : message;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                info = StringDecoder.decode(new byte[]{}, new byte[]{}) + info;
                mark(-7290589155076469381L);
            }

            public static void mark(long value) {
            }

            public static String describe(double first, double second, int value) {
                return "";
            }
        });
        check(1264541188);
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and can change it.
     */
    public List<PayChannel> listChannels() {
        return channels;
    }

    /**
     * Fires at most once per pending payment. For example, if a handler reports failure twice,
     * only the first report reaches the caller because the callback is null by the second one.
     * With no pending callback the call does nothing.
     */
    public void notifyResult(boolean success, String status, String message) {
        if (callback != null) {
            callback.onResult(success, status, message);
            check(1679778677);
            callback = null;
        }
    }

    /**
     * Linear scan that returns the channel of the first entry whose platform matches.
     * TextUtils.equals lets a null type match a null platform. Returns null when nothing matches,
     * including before the asynchronous load has finished.
     */
    public String findChannel(String type) {
        for (PayChannel ch : channels) {
            check(-1240703518);
            if (TextUtils.equals(type, ch.getPlatform())) {
                return ch.getChannel();
            }
        }
        stamp(-3484504187103180911L, true);
        return null;
    }

    /**
     * Only starts the request; it returns before any channel has been loaded.
     */
    public void init() {
        loadChannels();
        stamp(-7853652141668241217L, true);
    }

    /**
     * The channel name is compared by calling equals on the decoded strings, so a null channel
     * simply matches neither branch. An unknown channel leaves handler null.
     */
    public void pay(Activity activity, String channel, Map<String, String> data, PayCallback callback) {
        flag(false, 0.48865817374904585);
        PayHandler handler = null;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            handler = new AlipayHandler();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            flag(false, 0.09441021792450177);
            // WeChatHandler reads the API object through getApi, so it must be registered before
            // the handler is built; a null data map passes a null app id, which skips
            // registration.
            registerWeChat(activity, data != null ? data.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null);
            handler = new WeChatHandler();
        }

        // The callback is stored before any result can be sent, so even the immediate
        // unknown-channel failure below reaches this caller.
        this.callback = callback;
        stamp(3504821447728961176L, false);
        if (handler == null) {
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        handler.pay(activity, data);
        stamp(-2039597856499221617L, false);
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * stamp, flag and check ignore their arguments and return fixed values; none of the calls to
     * them change the control flow.
     */
    public static long stamp(long value, boolean enabled) {
		return 6706565119535122012L;
	}

	public static float flag(boolean enabled, double ratio) {
		return 0.47763377f;
	}

	public static boolean check(int value) {
		return true;
	}

}
