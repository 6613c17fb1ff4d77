/*
 * Lets page JavaScript make HTTP requests through the native side: doGet and doPost each fetch the
 * shared object from UrlChecker.getApi() and return its string reply directly to the calling
 * script. The remaining static methods ignore their arguments and return fixed values.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.device2.UrlChecker;

public class HttpBridge implements MessageMarker {

    @JavascriptInterface
    public String doGet(String url) {

        UrlChecker api = UrlChecker.getApi();

        return api.get(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String content) {

        UrlChecker api = UrlChecker.getApi();

        return api.post(url, content);
    }

    public static long stamp() {
        return 1750603646962714263L;
    }

    public static int index(int i, double d) {
        return -954590203;
    }

    public static long seed(double d, long l) {
        return 8891250319321319181L;
    }

    public static void note(double d, String s) {}

    public static int hash(int i, float f, String s, double d) {
        return -1275308530;
    }
}
