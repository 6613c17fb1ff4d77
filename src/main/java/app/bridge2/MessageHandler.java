/*
 * Native handler that JsBridge looks up by name; it replies through the callback.
 */
package app.bridge2;

import java.util.Map;

public interface MessageHandler {
    void handle(Map<String, Object> data, BridgeResponseCallback callback) throws Throwable;
}
