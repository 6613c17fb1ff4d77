/*
 * Single-method callback, so it can be implemented with a lambda; the result comes back as one
 * string.
 */
package ad.callback;

/**
 * 消息回调接口，通过字符串回传结果。
 */
public interface MessageListener {
    void onMessage(String result);
}
