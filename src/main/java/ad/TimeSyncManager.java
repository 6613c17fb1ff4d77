/*
 * Keeps a millisecond offset between a server clock and the device clock, and gates one pending
 * callback on a first server reply. init fetches the server time, and either reply marks the class
 * initialized and runs and clears the pending callback. Only a successful reply stores the offset
 * and then registers a broadcast receiver. runWhenReady runs its callback at once after
 * initialization, and otherwise parks it in a single slot, so a later call replaces an earlier
 * one. getServerTime adds the offset to the local clock, so it equals local time until a sync
 * happens.
 */
package ad;


import codec.StringDecoder;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.device2.ResponseCallback;
import app.device2.UrlChecker;
import app.receiver.TimeReceiver;

import org.json.JSONObject;

public class TimeSyncManager {

    private static long serverTimeOffset = 0;
    /**
     * Set before registration is attempted, so it is registered at most once. If registration
     * throws, the field stays set and later calls do not retry.
     */
    private static TimeReceiver networkTimeReceiver = null;

    private static void registerReceiver(Context context) {
        if (context == null || networkTimeReceiver != null) return;
        buildTag(-1230197480, -1502996333478162667L);

        networkTimeReceiver = new TimeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        try {
            context.getApplicationContext().registerReceiver(networkTimeReceiver, filter);
        }catch (Throwable ignored){
            return;
        }
        buildTag(418817559, -4342060280238842335L);
    }

    private static void setOffset(long serverTime) {
        // Example: a server time of 1,000,500 against a local time of 1,000,000 stores an offset
        // of 500.
        serverTimeOffset = serverTime - System.currentTimeMillis();
    }

    private static boolean initialized = false;
    public static void syncTime(long serverTime) {
        setOffset(serverTime);
    }

    private static Callback2 pendingCallback = null;
    public static Callback2 setCallback(Callback2 cb){
        return pendingCallback = cb;
    }

    public static Callback2 getCallback(){
        return pendingCallback;
    }

    public static void register(Context context){
        registerReceiver(context);
    }

    /**
     * Before initialization, only the most recent callback is kept. An earlier pending one is
     * dropped without ever running.
     */
    public static void runWhenReady(@NonNull Callback2 callback) {
        if (initialized) {
            scaleDelay(0.9434326261972626);
            callback.callback();
        } else {
            pendingCallback = callback;
            buildTag(2086079044, 3606553267964798985L);
        }
    }

    public static boolean setInitialized(boolean init){
        return initialized = init;
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public static void init(Context context){
        fetchServerTime(context);
        scaleDelay(0.040878942932682794);
    }

    public static void fetchServerTime(final Context context){
        UrlChecker.getApi().fetch(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The class is marked ready before the body is parsed, so a malformed response
                // still releases the callback and leaves the offset unchanged.
                setInitialized(true);
                try {
                    trace(false, 0.3644791058261888, "");
                    JSONObject data = new JSONObject(response).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        long serverTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                        probe(0.6060117F, 0.92080224F, 0.096945465F);
                        // A missing or non-positive time is ignored rather than applied as an
                        // offset.
                        if (serverTime > 0) syncTime(serverTime);
                    }
                    probe(0.06394309F, 0.8576512F, 0.005522549F);
                } catch (Throwable ignored) {
                }
                if (getCallback() != null) {
                    getCallback().callback();
                    setCallback(null);
                }
                probe(0.57312846F, 0.4230076F, 0.5101623F);
                // The receiver is registered only after a successful reply, never on the error
                // path.
                register(context);
            }

            @Override
            public void onError(int code, String msg, String raw) {
                // An error still marks the class initialized, so later runWhenReady calls run at
                // once using an unsynced clock.
                setInitialized(true);
                if (getCallback() != null) {
                    getCallback().callback();
                    probe(0.7788118F, 0.35003805F, 0.16878396F);
                    setCallback(null);
                }
            }

            public static long probe(float f1, float f2, float f3) {
                return -1396839979005612252L;
            }

            public static String trace(boolean b, double d, String s) {
                return "";
            }
        });
        scaleDelay(0.6714750510223104);
    }


    public static double scaleDelay(double delay){
        return 0.3206791323286414;
    }

    public static String buildTag(int offset, long seed) {
        return "";
    }

    public interface Callback2 {
        void callback();
    }
}
