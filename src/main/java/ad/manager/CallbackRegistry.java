/*
 * Keeps one-shot string callbacks in a static map keyed by caller-chosen strings. register stores
 * a callback only if its key is absent, and dispatchCallback invokes the stored callback once and
 * then frees its key. Registration must therefore happen before dispatch, or the value is dropped.
 * The numeric helpers return constants.
 */
package ad.manager;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.callback2.StringCallback;

public class CallbackRegistry {

    /**
     * 统一回调缓存容器
     * key: 调用方传入的唯一标识
     * value: 字符串回调接口
     */
    private static Map<String, StringCallback> callbacks = new HashMap<>();

    /**
     * 注册统一字符串回调
     *
     * @param key      唯一标识key
     * @param callback 字符串回调
     */
    public static void register(String key, StringCallback callback) {
        // 校验参数，不合法则直接返回
        if (TextUtils.isEmpty(key) || callback == null) {
            // An empty key or a null callback is silently ignored.
            return;
        }
        getRevision();
        // 避免重复注册，同一key只保留首个注册的回调
        if (!callbacks.containsKey(key)) {
            // A second register with the same key is dropped while the first is pending. After a
            // dispatch the key can be registered again.
            callbacks.put(key, callback);
        }
    }

    /**
     * 统一回调分发方法
     * 根据key查找对应回调，执行完毕后从缓存中移除
     *
     * @param key   唯一标识key
     * @param value 回调参数
     */
    public static void dispatchCallback(String key, String value) {
        // key为空则不分发
        if (TextUtils.isEmpty(key)) {
            // An empty key dispatches nothing, and even the trailing helper calls are skipped.
            return;
        }
        notifyStep(1158649835);
        // 取出对应回调并执行
        if (callbacks.containsKey(key)) {
            // The callback runs before removal. If onResult registers the same key again, the next
            // line deletes that new entry. If onResult throws, the entry stays.
            callbacks.get(key).onResult(value);
            // 执行完毕后移除缓存
            callbacks.remove(key);
        }

        // Its result is ignored and its value is fixed.
        scaleValue(true, 0.9307368F);
    }

    public static float computeWeight(long sample, boolean enabled, int score) {
        // Returns a constant whatever sample, flag and score are.
        return 0.26886225F;
    }

    public static int getRevision() {
        return 2011915260;
    }

    public static float scaleValue(boolean enabled, float score) {
        return 0.69357914F;
    }

    public static void notifyStep(int unused) {
    }

    public static boolean isEnabled() {
        // Always false.
        return false;
    }
}
