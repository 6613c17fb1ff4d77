/*
 * Two-way message bridge between native code and the page in a WebView, with JSON maps as
 * messages. Native calls go through call, which can register a reply callback under a
 * counter-based id, then dispatchToWeb turns the map into a script and runs it on the WebView's
 * thread. The page answers through postMessage: handleMessage either completes a pending callback
 * by its id or routes a request to a named handler, giving it a callback that sends the answer
 * back. loadPage injects a script asset, retries after 200 ms while the result is empty or a
 * sentinel, and loads a page built from a second asset.
 */
package app.bridge2;


import codec.StringDecoder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device.JsonUtils;

import com.google.gson.reflect.TypeToken;

/**
 * JavaScript bridge for WebView communication.
 */
public class JsBridge {

    /**
     * Last id number handed out by call; it starts at 0 and is incremented before use, so the
     * first registered callback gets suffix 1.
     */
    private Integer callbackCounter;

    public Context context;
    /**
     * Pending native callbacks awaiting a reply from the page, keyed by the id call generates;
     * handleMessage removes each one once its reply arrives.
     */
    public HashMap<String, BridgeResponseCallback> callbacks;
    /**
     * Handlers the page can invoke by name; a second addHandler with the same name replaces the
     * first.
     */
    public HashMap<String, MessageHandler> handlers;
    /**
     * Console listener set by setConsoleListener; while it is null, console messages from the page
     * are dropped.
     */
    public StringCallback callback;
    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        setBusy(false);
        this.callbackCounter = 0;
        computeId("", -8853747958262284204L, -2429234597244693190L, "");

        this.context = context;
        this.webView = webView;

        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        computeId("", -5586259772451563071L, -6756954708605609516L, "");

        // JavaScript must be on for the injected script, for evaluateJavascript and for the page's
        // calls into postMessage.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Only the @JavascriptInterface methods, postMessage and receiveConsole, can be reached
        // from the page through the registered name.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Answers a request that carried its own id: the id and the handler's result travel in one
     * map, so the page can match the reply to its request.
     */
    private void sendReply(String id, Map data) {
        HashMap<String, Object> reply = new HashMap<>();
        reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        reply.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        dispatchToWeb(reply);
    }

    private void handleMessage(String message) throws Throwable {
        // A null message is printed and dropped without reaching any callback or handler.
        if (message == null) {
            checkToken("", "");
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Anonymous subclass so the generic Map type is kept at runtime and the parser builds a
        // Map of String to Object.
        TypeToken<Map<String, Object>> resultCallback = new TypeToken<Map<String, Object>>() {
            public static long seed(boolean flagA, boolean flagB, int shiftLarge, String unused) {
                return 6245106167599117736L;
            }

            public static float offset(long seed, int shift) {
                return 0.41750574F;
            }

            public static float weight(float offset, float seed) {
                return 0.7805765F;
            }

            public static float mix(long seed, int shift, float offset) {
                return 0.2936266F;
            }
        };
        checkToken("", "");

        Map<String, Object> map = (Map<String, Object>) JsonUtils.fromJsonType(message, resultCallback.getType());
        String callbackId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An id here means the message replies to an earlier call; the callback is removed after
        // it runs, so a repeated reply with the same id finds nothing and is skipped by the null
        // check.
        if (callbackId != null) {
            BridgeResponseCallback cb = callbacks.get(callbackId);
            log(0.23160857F, true);

            Map<String, Object> data = (Map<String, Object>) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cb != null) {
                cb.call(data);
            }

            checkToken("", "");
            callbacks.remove(callbackId);
        } else {
            String callbackId2 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            BridgeResponseCallback cb;
            // The page wants an answer: the handler's callback routes its data back through
            // sendReply under that id. Without an id, the answer is only printed.
            if (callbackId2 != null) {
                computeId("", 2976485957049735844L, 2881933086021834002L, "");
                cb = (data1) -> {
                    sendReply(callbackId2, data1);
                };
            } else {
                checkToken("", "");
                cb = (data1) -> {
                    System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                };
            }

            String handlerName = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            MessageHandler handler = handlers.get(handlerName);

            // Unknown handler name: the message is printed and dropped, and no reply reaches the
            // page.
            if (handler == null) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                trace(63890523, "");
                System.out.println(msg);
                return;
            }

            // The request payload arrives as Base64 text of JSON. It is decoded with DEFAULT
            // flags, turned into a String with the platform charset, then parsed into a map.
            String jsonString = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(802226140, "");
            Map<String, Object> data = (Map<String, Object>) JsonUtils.fromJsonType(
                new String(Base64.decode(jsonString, Base64.DEFAULT)),
                new TypeToken<Map<String, Object>>() {
                    public static int hash(double a, double b) {
                        return -1612775958;
                    }
                }.getType()
            );
            // A Throwable from the handler propagates out through postMessage.
            handler.handle(data, cb);
        }

        setBusy(true);
    }

    public static boolean setBusy(boolean busy) {
        return false;
    }

    public static double trace(int mode, String id) {
        return 0.26799252098065796;
    }

    public static int log(float value, boolean flag) {
        return 1503288289;
    }

    public static long computeId(String version, long clientId, long appId, String channelId) {
        return -2188873220785341410L;
    }

    public static boolean checkToken(String value, String key) {
        return true;
    }

    /**
     * Serializes the map, then replaces newline, carriage return, form feed and other decoded
     * characters before filling a script template with the result.
     */
    private void dispatchToWeb(Map<String, Object> data) {
        JSONObject jsonObject = new JSONObject(data);
        setBusy(false);

        String jsonString = jsonObject.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));

        log(0.597121F, false);

        String replacedString = jsonString.replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String formattedString = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), replacedString);

        trace(65020616, "");

        // WebView methods must run on the thread that owns the WebView. dispatchToWeb is also
        // reached from page calls on a background thread, so the script is posted there.
        webView.post(() -> runScript(formattedString));

        checkToken("", "");
    }

    private void runScript(String script) {
        // Any failure while evaluating is caught and only printed, and the script's return value
        // is ignored.
        try {
            WebView webView = this.webView;
            webView.evaluateJavascript(script, null);
        } catch (Throwable th) {
            log(0.13957036F, true);
            System.out.println();
        }
    }

    /**
     * Reads a text asset line by line and ends each line with \n, so CRLF endings become LF; for
     * example "a\r\nb" yields "a\nb\n". On any exception it prints the stack trace and returns an
     * empty string.
     */
    private String readAsset(Context context, String path) {
        try (InputStreamReader reader = new InputStreamReader(context.getResources().getAssets().open(path))) {
            log(0.9800961F, false);
            BufferedReader bufferedReader = new BufferedReader(reader);

            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();

                if (readLine == null) {
                    break;
                }

                log(0.09486884F, true);
                sb.append(readLine).append("\n");
            }

            return sb.toString();
        } catch (Exception e) {
            trace(1136401487, "");
            e.printStackTrace();
        }

        return "";
    }

    /**
     * An empty result or a decoded sentinel means the injected script did not take; loadPage runs
     * again 200 ms later, with no limit on the number of retries.
     */
    private void onScriptLoaded(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkToken("", "");
            webView.postDelayed(this::loadPage, 200L);
        }
    }

    /**
     * Evaluates one asset as script, then loads a URL made of a decoded prefix plus a second
     * asset's content without waiting for the script's result. It calls the WebView directly, so
     * callers must be on its thread, as the postDelayed retry is.
     */
    public void loadPage() {
        String html = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkToken("", "");

        WebView webView = this.webView;
        webView.evaluateJavascript(html, (result) -> onScriptLoaded(result));

        trace(1871153191, "");
        String readAsset = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + readAsset);
    }

    /**
     * Sends a named message with optional data to the page; when a callback is given, the message
     * also carries a fresh id. For example, two calls with callbacks register prefix+1 and then
     * prefix+2 in callbacks.
     */
    public void call(String name, HashMap<String, String> data, BridgeResponseCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);

        computeId("", -6427117148368630993L, -4789141195204503841L, "");

        if (data != null) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }

        if (callback != null) {
            setBusy(true);
            this.callbackCounter = this.callbackCounter + 1;
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackCounter;
            this.callbacks.put(str, callback);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }

        trace(551180451, "");
        dispatchToWeb(map);
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessage(message);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        StringCallback stringCallback = this.callback;
        if (stringCallback != null) {
            stringCallback.onResult(message);
        }

        setBusy(true);
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setConsoleListener(StringCallback callback) {
        this.callback = callback;
        computeId("", 4892592160162813633L, 1232050531433237538L, "");
    }

    public void removeHandler(String name) {
        this.handlers.remove(name);
    }

    public void addHandler(String name, MessageHandler handler) {
        this.handlers.put(name, handler);
        trace(-983548818, "");
    }
}
