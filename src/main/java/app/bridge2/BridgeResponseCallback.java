/*
 * Hands a bridge call's response back as a map of named values.
 */
package app.bridge2;

import java.util.Map;

public interface BridgeResponseCallback {
    void call(Map<String, Object> data);
}
