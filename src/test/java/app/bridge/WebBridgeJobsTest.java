package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.provider.Settings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import ad.config.model.InstallParams;
import ad.config.model.PackageDownloadInfo;
import ad.popup.WebBrowserActivity;
import ad.popup.WebBrowserActivity2;
import app.device.UsageAccessHelper;
import app.network.BaseUrl;
import app.share.ShareHolder;
import app.share.WebViewShareHolder;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobsTest {

    /** The page's data store: what a page writes through the bridge it reads back, until it removes it. */
    @Test
    public void pageDataStoreRoundTrip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JsBridge bridge = new JsBridge(() -> activity);
        bridge.writeData("web2-key", "v1");
        assertEquals("v1", bridge.readData("web2-key"));
        bridge.removeData("web2-key");
        assertEquals("", nullToEmpty(bridge.readData("web2-key")));
    }

    /**
     * The bridges' notifyRewardDone and checkIfAppHasRunning's answer reach what WebBrowserActivity2 writes them as
     * (onNeedsReload loads the page's callback; sendJsEvent hands the page the callback with its answer). The page
     * config and url share one hidden extra key, so "{}" serves as both. An installed package without usage access
     * asks for it first (result 17). A page's openWebModuleWithType opens the browser with the url where it reads it.
     */
    @Test
    public void rewardAndAppStateAnswersReachTheBrowserPage() {
        WebBrowserActivity2 page = Robolectric.buildActivity(WebBrowserActivity2.class, new Intent().putExtra("", "{}")).setup().get();
        new JsBridge(page).checkIfAppHasRunning("no.such.app", "", 0, "cb");
        assertEquals("cb-1", page.getWebView().getUrl());
        InstallParams check = new InstallParams();
        check.callback = "cb";
        new WebBridge(page).openWebModuleWithType(1, "http://127.0.0.1:8765/web/help", "cb");
        assertEquals("http://127.0.0.1:8765/web/help", shadowOf(page).getNextStartedActivity().getStringExtra(""));
        check.pkgName = page.getPackageName();
        shadowOf(page.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), check.pkgName, AppOpsManager.MODE_IGNORED);
        UsageAccessHelper.reportUsage(check, page);
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS + " 17", asked.intent.getAction() + " " + asked.requestCode);

        shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new JsBridge(page).showRewardVideo("page_reward", "");
        ShadowLooper.idleMainLooper();
        assertEquals("", page.getWebView().getUrl());
    }

    /** A link to another site does not load in the browser page, whose bridges only the opened page's site reaches. */
    @Test
    public void linkToAnotherSiteDoesNotLoadInTheBrowserPage() {
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, new Intent().putExtra("", "{}")).setup().get();
        shadowOf(page.getWebView()).getWebViewClient().shouldOverrideUrlLoading(page.getWebView(), BaseUrl.route("web/help"));
        assertEquals("{}", page.getWebView().getUrl());
    }

    /** Nor does it load in the second browser page, which holds bridges too. */
    @Test
    public void linkToAnotherSiteDoesNotLoadInTheSecondBrowserPage() {
        WebBrowserActivity2 page = Robolectric.buildActivity(WebBrowserActivity2.class, new Intent().putExtra("", "{}")).setup().get();
        page.getWebView().getWebViewClient().shouldOverrideUrlLoading(page.getWebView(), BaseUrl.route("web/help"));
        assertEquals("{}", page.getWebView().getUrl());
    }

    /** A WeChat share result that arrives once the page's bridge is gone (its weak reference is empty) is dropped. */
    @Test
    public void shareResultAfterTheBridgeIsGoneIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView view = new WebView(activity);
        new ShareHolder(view, null).new WxShareResultReceiver().onReceive(activity, new Intent());
        assertNull(shadowOf(view).getLastLoadedUrl());
    }

    /** So is one that reaches the X5 page's share holder. */
    @Test
    public void shareResultAfterTheX5PagesBridgeIsGoneIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new WebViewShareHolder(null, null).new WxShareResultReceiver().onReceive(activity, new Intent());
    }

    /** And what reaches it once the X5 page's web view is gone: a download's progress, a share result. */
    @Test
    public void resultsAfterTheX5PagesViewIsGoneAreDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JsBridge bridge = new JsBridge(() -> activity);
        WebViewShareHolder holder = new WebViewShareHolder(null, bridge);
        holder.new DownloadReceiver().onReceive(activity, new Intent().putExtra("", new PackageDownloadInfo()));
        holder.new WxShareResultReceiver().onReceive(activity, new Intent());
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
