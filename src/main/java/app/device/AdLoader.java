/*
 * Supplies the device OAID, either from an MMKV entry or by asking AdReporter to fetch it.
 * requestOaid answers at once with the stored value, or it starts a fetch together with a 2000 ms
 * timeout on the main thread. OaidCallback cancels that timeout through the shared handler and
 * answers instead. The oaid field is the state shared with those callbacks.
 */
package app.device;


import codec.StringDecoder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.oaid.AdReporter;

import com.tencent.mmkv.MMKV;

/**
 * 设备 OAID 获取与缓存
 */
public class AdLoader {

    private String oaid;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread.
     */
    private final Handler handler;

    public AdLoader() {
        tick(0.699301F);
        handler = new Handler(Looper.getMainLooper());
    }

    public interface ResultCallback {
        void onResult(String value);
    }

    public static float scaleValue(double intRate) {
         
        return 0.9727427F;
    }

    public static long stamp(String keyBytes, String nameMin) {
         
        return -2592109020403874640L;
    }

    public static int tick(float hashA) {
         
        return -114057342;
    }

    public static String describeCode(long index, boolean flags, int flagA, int valA) {
         
        return "";
    }

    public static String labelFor(int value) {
         
        return "";
    }

    /**
     *  OAID 获取
     */
    public void requestOaid(Context context, ResultCallback callback) {
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{},new byte[]{}), null);
        stamp("", "");
        // A fetch starts only with a context, no stored value and reporting allowed; otherwise the
        // callback below gets the stored value, possibly null.
        if (context != null && TextUtils.isEmpty(oaid) && AdReporter.isReportable(context)) {
            // 超时后回调当前缓存值
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs only if no result or error cancels it within 2000 ms, so it reports the
                    // empty field unless getOaid refilled it.
                    if (callback != null) {
                        callback.onResult(readOaid(AdLoader.this));
                    }
                    delayCode(0.816003F);
                }

                public static int delayCode(float value) {
                    return -995590314;
                }

                public static String delayLabel(long index, boolean flag, double first, double second) {
                    return "";
                }
            }, 2000);
            labelFor(1220236537);
            AdReporter.fetchOaid(context, new OaidCallback(this, callback));
            stamp("", "");
            return;
        }

        if (callback != null) {
            labelFor(-267033450);
            callback.onResult(oaid);
        }
    }

    public static String readOaid(AdLoader adLoader) {
         
        return adLoader.oaid;
    }

    public static Handler getHandler(AdLoader adLoader) {
         
        return adLoader.handler;
    }

    /**
     * Re-reads MMKV while the field is empty, so a result stored by OaidCallback shows up here;
     * yields null if nothing was stored.
     */
    public String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            scaleValue(0.2507040495072731);
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{},new byte[]{}), null);
        }
        return oaid;
    }
}
