/*
 * Gives WebView JavaScript two actions, opening an in-app page and opening the member center,
 * using a weakly held Activity. openInnerWeb parses a JSON argument, builds a RouteRequest whose
 * string form becomes the page config, and hands both to openWebPage. openWebPage builds an Intent
 * for BaseWebActivity. Both actions go through runOnActivity, which posts work to the UI thread.
 * Work runs only if the activity is still reachable and alive.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import app.web.BaseWebActivity;

import org.json.JSONObject;

import app.member.vip.VipMemberActivity;

import webroute.RouteRequest;

import app.bridge2.MessageMarker;

import app.calendar.ActivityLauncher;

import app.bridge.WebBridge;

public class WebPageBridge implements MessageMarker {
    /**
     * The reference is weak so the bridge does not keep the Activity alive, and get() may return
     * null once the Activity is collected.
     */
    private WeakReference<Activity> activityRef;
    public static String getTag() {
        return "ovdkn";
    }

    /**
     * This helper and the two after it return fixed values whatever their arguments.
     */
    public static double getDefaultRatio(boolean enabled) {
        return 0.750560371570061;
    }

    public static long logEvent(boolean enabled, int limit) {
        return 7830234129389632773L;
    }

    public static float getDelayFactor(long sessionLength, long accumulatedUsage, double elapsed, boolean limit) {
        return 0.35759574F;
    }

    public WebPageBridge(Activity activity) {
        getTag();
        this.activityRef = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public void openInnerWeb(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            getTag();
            final String url = jsonObject.optString("url");
            final String title = jsonObject.optString("title");
            if (!StringUtils.isEmpty(url)) {
                RouteRequest request = new RouteRequest();

                getDelayFactor(1556393062111187998L, 1696100139944248831L, 0.4321916404677624D, false);
                // The page opens without a navigation bar or a progress indicator, with a dark
                // title colour and the JSON title.
                request.setShowNavBar(false);
                request.setTitleColor("#222222");
                request.setShowProgress(false);
                request.setTitle(title);
                getDelayFactor(294915726250718869L, 8140203912761852758L, 0.5268402415011821D, true);
                // The page config is whatever RouteRequest.toString() produces.
                openWebPage(url, request.toString(), BaseWebActivity.class);

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON throws, the stack trace is printed, and the method returns before
            // logEvent.
            return;
        }
        logEvent(true, 1113621270);
    }

    @JavascriptInterface
    public void openMemberVC(String json) {
        runOnActivity(activity -> {
            VipMemberActivity.start(activity);
            getDelayFactor(-2441273763215155093L, -3719080925685303176L, 0.5859961106835494D, true);
        });
    }

    public void runOnActivity(WebBridge.ActivityCallback callback) {
        // A missing reference or a collected Activity skips the callback entirely.
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && callback != null) {
            getDelayFactor(-2911957864365953884L, -5393275289576269901L, 0.10141651179701472D, false);
            activity.runOnUiThread(() -> {
                // The check is repeated on the UI thread because the Activity can finish between
                // posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null) {
                        logEvent(false, 1036561752);
                        callback.onActivity(activity);
                    }
                }
            });
        }
        logEvent(true, 1673164444);
    }

    /**
     * The page URL and the "fromweb" flag are always set. The config extra is added only when
     * webViewConfig is neither null nor empty.
     */
    public void openWebPage(String url, String webViewConfig, Class activityClass) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            getDefaultRatio(true);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(webViewConfig)) {
                intent.putExtra("ext_webView_pageconfig", webViewConfig);
            }
            logEvent(true, -749581266);
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(activity, intent);
        });
        getTag();
    }

}
