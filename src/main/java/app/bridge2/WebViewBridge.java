/*
 * Runs a two-way message channel between native code and scripts in a WebView. Native calls go
 * through call, which stores an optional callback under a generated id and hands a JSON map to
 * sendToJs; sendToJs escapes the text, wraps it in a script and runs it on the WebView's thread.
 * Script messages arrive through postMessage and go to handleMessage. A message carrying a known
 * callback id completes and removes that native callback. Any other message goes to the handler
 * registered under its name, with a reply path back through replyTo. injectScripts loads the
 * bridge script from assets and keeps re-injecting it until evaluation returns a non-empty result.
 */
package app.bridge2;


import codec.StringDecoder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device.JsonUtils;

import com.google.gson.reflect.TypeToken;

public class WebViewBridge {


    /**
     * Pending native-to-JS calls keyed by the id made in call; each entry is removed once its
     * reply is handled.
     */
    public HashMap<String, BridgeResponseCallback>        callbacks;
    /**
     * Handlers that script messages can reach by name; set through registerHandler and
     * unregisterHandler.
     */
    public HashMap<String, MessageHandler>   handlers;



    public Context context;

    public StringCallback listener;
    /**
     * Incremented before each use, so the first callback id ends in 1, the next in 2, and so on.
     */
    private Integer callbackCounter = 0;
    private final WebView  webView;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewBridge(Context context, WebView webView) {

        placeholder(0.6308000851038744, 0.86908484F, 0.7850889044907785);
        this.context = context;

        this.webView = webView;
        callbacks = new HashMap<>();
        handlers  = new HashMap<>();

        placeholder(0.4369657301001215, 0.36524522F, 0.25571800437016);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the injected bridge script, evaluateJavascript and the
        // interfaces added below to work.
        webSettings.setJavaScriptEnabled(true);
        // Registers the same object under two decoded names, so scripts can reach postMessage and
        // receiveConsole through either.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholder(0.09872749770287947, 0.17093104F, 0.8857902637190795);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void sendToJs(Map<String, Object> params) {

        JSONObject obj = new JSONObject(params);
        placeholder(0.2971751257394293, 0.3183775F, 0.39347079056611534);
        String str = obj.toString();

        // Each replace rewrites a character or sequence in the JSON text before it goes into the
        // script, including raw line-feed, carriage-return and form-feed characters further down.
        str = str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        str = str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        str = str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        str = str.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholder(0.3938479087428626, 0.54846615F, 0.8619898997153197);
        str = str.replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}));
        str = str.replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}));
        str = str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        str = str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholder(0.12577334866665835, 0.8637319F, 0.7526146205606128);
        final String js = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        // Posting moves evaluation onto the WebView's UI thread; sendToJs can run on the
        // JavaScript-interface thread when a handler replies from postMessage.
        this.webView.post(() -> evaluateScript(js));
    }

    private void handleMessage(String message) throws Throwable {

        // A null message is logged and dropped; no reply is sent.
        if (message == null) {

            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholder(0.8370533809478408, 0.79989046F, 0.638618506299113);
            return;
        }

        Map map = (Map) JsonUtils.fromJsonType(message, new TypeToken<Map<String, Object>>() {
            public static void mark(long l, double d) {}

            public static void skip(int i) {}

            public static float probeFloat(int i) {
                return 0.284972F;
            }

            public static long probeLong(float f, float f1, String s, float f2) {
                return -2287488354550249351L;
            }
        }.getType());

        placeholder(0.8791241112242226, 0.94097817F, 0.2843137157731338);
        // These casts require string values; a message with a non-string id, name or payload
        // throws ClassCastException out through postMessage.
        String callbackId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (callbackId != null) {

            // Reply to a call started from native code
            BridgeResponseCallback callback = this.callbacks.get(callbackId);

            Map data = (Map) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholder(0.07890117553786402, 0.82503414F, 0.5953322349154383);
            // The entry is removed even when no callback was stored, so each id is answered at
            // most once and a repeated reply finds nothing.
            if (callback != null) {

                callback.call(data);
            }

            this.callbacks.remove(callbackId);
        } else {

            // Message from JS addressed to a registered handler
            String jsCallbackId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholder(0.6082458234737081, 0.4209091F, 0.19257656294788617);
            BridgeResponseCallback callback;
            // With a JS callback id, the handler's reply goes back to that script callback.
            // Without one, the reply is only logged.
            if (jsCallbackId != null) {
                callback = (data) -> replyTo(jsCallbackId, data);
            } else {
                placeholder(0.11142623440280186, 0.53968126F, 0.8301538822707355);
                callback = (data) -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            String handlerName = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MessageHandler handler = this.handlers.get(handlerName);
            placeholder(0.34720290390195496, 0.7641526F, 0.0591256650001849);
            // An unknown handler name is logged and the message is dropped without any reply to
            // the script.
            if (handler == null) {

                String err = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);

                System.out.println(err);
                return;
            }

            String payload = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholder(0.16325915044743233, 0.102829695F, 0.14289782014852148);
            // The payload must be Base64 text of a JSON object; the decoded bytes become a String
            // in the platform default charset, which is UTF-8 on Android.
            Map params = (Map) JsonUtils.fromJsonType(new String(Base64.decode(payload, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {
                public static double probeDouble(double d, boolean z, String s, long l) {
                    return 0.658963112048781;
                }

                public static int probeInt(long l) {
                    return 1771091707;
                }

                public static boolean probeBoolean(int i, String s) {
                    return true;
                }

                public static long probeLong() {
                    return -7184957756936491897L;
                }

                public static float probeFloat(boolean z, String s, int i, int i1) {
                    return 0.8113889F;
                }
            }.getType());

            handler.handle(params, callback);
        }

        placeholder(0.6386153136297351, 0.17232019F, 0.7371577521711072);
    }

    /**
     * Reads the whole asset, adding "\n" after every line, so the input "a\r\nb" yields "a\nb\n".
     * Any failure, such as a missing asset, prints the stack trace and returns an empty string.
     */
    private String readAsset(Context c, String fileName) {

        try (InputStreamReader isr = new InputStreamReader(c.getResources().getAssets().open(fileName))) {

            BufferedReader br = new BufferedReader(isr);
            placeholder(0.6662306662216508, 0.6227502F, 0.41143902561283574);
            String line;
            StringBuilder builder = new StringBuilder();

            while ((line = br.readLine()) != null) {
                builder.append(line).append("\n");
            }

            placeholder(0.023090112355425463, 0.121457934F, 0.5709891940306289);

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();

            placeholder(0.016454042462483942, 0.5519117F, 0.027439532584154436);
        }

        return "";
    }

    private void retryIfEmpty(String ready) {

        // Schedules another full injection 200 ms later whenever evaluation returned nothing or
        // the decoded sentinel, and keeps doing so for as long as that result continues.
        if (TextUtils.isEmpty(ready) || TextUtils.equals(ready, StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            this.webView.postDelayed(this::injectScripts, 200);
        }

        placeholder(0.16038963380423288, 0.46916735F, 0.5649179534004551);
    }

    /**
     * Sends the handler's result back to the script under its callback id, through the same
     * escaping path as native calls.
     */
    private void replyTo(String callbackId, Map result) {

        final Map<String, Object> params = new HashMap<>();
        placeholder(0.55200412011247, 0.3197928F, 0.5858641090153128);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);

        this.sendToJs(params);
    }

    private void evaluateScript(String js) {

        try {
            // Any error from evaluation is swallowed, and only a blank line is printed.
            webView.evaluateJavascript(js, null);
        } catch (Throwable e) {

            System.out.println();
            return;
        }

        placeholder(0.3321976158389637, 0.3734612F, 0.3979006528521075);
    }

    /**
     * Null data leaves the data key out of the message. The callback is stored before sending, so
     * a reply that arrives quickly still finds it.
     */
    public void call(String handler, HashMap<String, String> data, BridgeResponseCallback callback) {

        Map<String, Object> params = new HashMap();
        placeholder(0.6504513758543411, 0.40770048F, 0.3277547149205602);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handler);
        if (data != null) {

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }

        placeholder(0.00036015609058215325, 0.39468014F, 0.6511689400079419);

        if (callback != null) {

            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + ++ this.callbackCounter;


            this.callbacks.put(callbackId, callback);
            placeholder(0.425057290899457, 0.43873185F, 0.8533843951109297);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }

        this.sendToJs(params);
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {

        this.handleMessage(message);

        placeholder(0.6147081866792513, 0.19518971F, 0.7975480513098344);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        // Console text is dropped while no listener is set.
        if (listener == null) return;

        placeholder(0.7584560547769412, 0.8225666F, 0.7773198286263187);

        this.listener.onResult(message);
    }

    public void injectScripts() {

        String script = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholder(0.06208902046713338, 0.000297606F, 0.5498021788468372);

        // The evaluation result arrives asynchronously and decides whether injection is retried.
        // The loadUrl below does not wait for it.
        this.webView.evaluateJavascript(script, (ready) -> retryIfEmpty(ready));

        String sourceFileName = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholder(0.9156200557896177, 0.9978033F, 0.1954359950312462);

        // The second asset's full text, including its trailing newline, is appended to a decoded
        // prefix and loaded; each retry reads both assets and loads again.
        this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceFileName);
    }


    public void registerHandler(String name, MessageHandler handler) {

        // A handler already stored under the same name is replaced.
        this.handlers.put(name, handler);
        placeholder(0.20249006529803637, 0.5645666F, 0.7244724083281032);
    }

    public void setListener(StringCallback listener) {

        this.listener = listener;
        placeholder(0.45865529237516056, 0.4114095F, 0.5291110861356787);
    }


    public void unregisterHandler(String name) {

        // Removing a name that was never registered has no effect.
        this.handlers.remove(name);
        placeholder(0.8307492176188795, 0.5829042F, 0.358731183803242);
    }


    public static double placeholder(double d, float f, double d2) {
        return 0.32042254649114976;
    }
}
