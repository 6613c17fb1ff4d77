package app.device;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import ad.config.model.AdConfig2;
import ad.popup.PopWindowActivity;

import app.ads.AdSdkManager;
import app.ads3.AdActivityLauncher;

/** Identity and navigation helpers of the ad layer and its web bridge (AdHelper, BridgeDispatcher, JsBridge). */
public class NavigationHelper {

    /** The member id of the device login (UserAccount keeps its answer): the page's member id, the digits DigitView draws. */
    public static String getModelId() {
        ad.cache.UserInfoResponse login = AdSdkManager.getInstance().getSplashModel();
        return login == null || login.getModel() == null ? null : login.getModel().getId();
    }

    /** The token of the device login (UserAccount keeps its answer), which the web bridges hand to the page. */
    public static String getChannel() {
        ad.cache.UserInfoResponse login = AdSdkManager.getInstance().getSplashModel();
        return login == null || login.getExt() == null ? null : login.getExt().getToken();
    }

    public static String getPlatform() {
        return AdSdkManager.getInstance().getPlatformName();
    }

    /** Signs a bridge parameter the way the ad requests are signed. */
    public static String decodeValue(String value) {
        return AdRequestParams.digestHex(value);
    }

    /** Opens a link in the app that handles it; false when none does. */
    private static boolean view(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(activity.getPackageManager()) == null) return false;
        activity.startActivity(intent);
        return true;
    }

    public static void storeValue(Activity activity, String url, String userAgent) {
        view(activity, url);
    }

    /** inInner "1": the app's own browser page (as openPage); otherwise the app that handles the link. */
    public static void openMainPage(Activity activity, String url, String inInner, String title) {
        if ("1".equals(inInner)) openPage(activity, url, inInner, title); else view(activity, url);
    }

    public static void handleScheme(Activity activity, String url) {
        view(activity, url);
    }

    public static void openFallbackPage(Activity activity, String type, String url, String title, String style) {
        view(activity, url);
    }

    /** "1" when an app on the device answers the scheme, else "0". */
    public static String resolveValue(Activity activity, String schemeUrl) {
        if (activity == null || TextUtils.isEmpty(schemeUrl)) return "0";
        return new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)).resolveActivity(activity.getPackageManager()) == null ? "0" : "1";
    }

    /** A popup ad page asked for in JSON. */
    public static void handleJsonAction(Activity activity, String json) {
        AdConfig2 config = new AdConfig2();
        try {
            config.jsonToObject(new JSONObject(json));
        } catch (Exception e) {
            return;
        }
        config.fromUrl = "";
        activity.startActivity(new Intent(activity, PopWindowActivity.class).putExtra("adConfig", config));
    }

    /** The popup ad of the given ad code. */
    public static void openRouteByType(int type, String token, Activity activity, String adCode) {
        new AdActivityLauncher().initSplash(activity, adCode);
    }

    /** A configured page (AdHelper.openAdPage: the url and its page settings) in the app's own browser page. */
    public static void openPageByType(int type, String url, String title, Activity activity) {
        openPage(activity, url, "1", title);
    }

    public static void loadUrl(String body) {
        Log.i("NavigationHelper", String.valueOf(body));
    }

    public static void sendEvent(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean isAdPopConfirmed() {
        return DeviceUtils.isOnline();
    }

    /** Opens a link in the app's own browser page. */
    public static void openPage(Activity activity, String url, String inInner, String title) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        ad.popup.WebBrowserActivity.startActivity(activity, new ad.cache.BrowserConfig.Builder().title(title).url(url).build());
    }

    /** The popup window a page asks for: its url in the app's browser page. */
    public static void openDetailPage(Activity activity, String url) {
        openPage(activity, url, "1", "");
    }

    /** Tells the page that opened a popup window (registered under the url's hash) that the window is done. */
    public static void loadUrlQuietly(String url) {
        if (url != null) ad.CallbackRegistry.getInstance().notifyCallback(AdRequestParams.md5Hex(url), url);
    }

    public static boolean isAppInstalled(Activity activity, String action, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
