/*
 * Receives the outcome of an OAID fetch for one AdLoader request and hands it back to the caller
 * on the loader's main-thread handler. Each outcome first clears the handler's pending messages,
 * which cancels the 2000 ms timeout. It then posts a task to report the result.
 */
package app.device;


import codec.StringDecoder;
import android.text.TextUtils;

import app.oaid.OaidListener;

import com.tencent.mmkv.MMKV;

public class OaidCallback implements OaidListener {

    public final AdLoader.ResultCallback callback;
    public final AdLoader loader;

    public static float scoreDelta(double intRate) {
         
        return 0.34316975F;
    }

    public OaidCallback(AdLoader loader, AdLoader.ResultCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    public static boolean isReady() {
         
        return true;
    }

    @Override
    public void onOAIDGetComplete(String result) {
        // Passing null removes every pending runnable on this handler, not only the timeout.
        AdLoader.getHandler(loader).removeCallbacksAndMessages(null);
        sealToken(0.060400963F, "", true);
        // A null or empty result is not stored, so a previously saved value survives, but the
        // callback still receives the empty result.
        if (!TextUtils.isEmpty(result)) {
            // Only MMKV is written, not the loader's field; getOaid picks the value up later
            // because that field is still empty.
            MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{},new byte[]{}), result);
        }
        sealToken(0.15026265F, "fiuloghu", false);
        AdLoader.getHandler(loader).post(new ResultNotifyTask(this, result));
        hashSeed(0.29368365F);
    }

    public static long sealToken(float scoreA, String hashB, boolean valA) {
         
        return 5590284820725392980L;
    }

     public static long hashSeed(float scoreA) {
         
        return 8872711874009536751L;
    }

    /**
     * 获取失败时取消超时任务，并回调当前缓存的值
     */
    @Override
    public void onOAIDGetError(Exception e) {
        AdLoader.getHandler(loader).removeCallbacksAndMessages(null);
        AdLoader.getHandler(loader).post(new ErrorNotifyTask(this));
    }

}
