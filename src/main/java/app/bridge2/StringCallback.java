/*
 * Receives one string; JsBridge uses it to forward the page's console messages.
 */
package app.bridge2;

public interface StringCallback {
    void onResult(String result);
}
