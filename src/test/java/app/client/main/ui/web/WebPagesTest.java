package app.client.main.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ad.config.model.PackageDownloadInfo;
import ad.popup.WebBrowserActivity;
import app.network.BaseUrl;
import app.web.CommonWebFragment;
import app.webbridge.AdBridge;
import navigation.WebFragmentModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The web tab (its module as the tab list makes it from the server's config): a tab that opens its page on selection
 * hands the page's address on the server to the app's browser. (The browser itself can't open it yet: its page-config
 * and url extras are read under one hidden name, WebBrowserActivity.readIntentData.)
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static WebFragmentModule webTab(Activity host, String json) {
        WebFragmentModule module = new WebFragmentModule();
        module.init(host, QfqStringUtil.fromJson(json, QfqModuleConfig.class));
        return module;
    }

    @Test
    public void selectingAPageTabOpensItsServerPageInTheBrowser() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String page = BaseUrl.route("luckygroup/chat/list2");
        webTab(host, "{\"name\":\"chat\",\"action\":1,\"url\":\"" + page + "\"}").onModuleSelected(host, true, true);
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.getExtras().toString().contains(page));
    }

    @Test
    public void tabWithoutAPageMakesNoFragmentAndAnEmbeddedTabOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(webTab(host, "{\"name\":\"chat\",\"action\":1}").createFragment());
        webTab(host, "{\"name\":\"chat\",\"url\":\"" + BaseUrl.route("luckygroup/chat/list2") + "\"}").onModuleSelected(host, true, true);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** A link to another site does not load in the web tab's page, whose bridges only the opened page's site reaches. */
    @Test
    public void linkToAnotherSiteDoesNotLoadInTheTabPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonWebFragment tab = (CommonWebFragment) webTab(host, "{\"name\":\"chat\",\"url\":\"{}\"}").createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        String opened = tab.getTbsWebView().getUrl();
        tab.getTbsWebView().getWebViewClient().shouldOverrideUrlLoading(tab.getTbsWebView(), BaseUrl.route("web/help"));
        assertEquals(opened, tab.getTbsWebView().getUrl());
    }

    /** A tab page recreated from its saved state keeps its url (config and url share one hidden key, so "{}" serves as both). */
    @Test
    public void recreatedTabPageKeepsItsUrl() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CommonWebFragment tab = (CommonWebFragment) webTab(host.get(), "{\"name\":\"chat\",\"url\":\"{}\"}").createFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "tab").commitNow();
        CommonWebFragment again = (CommonWebFragment) host.recreate().get().getSupportFragmentManager().findFragmentByTag("tab");
        assertEquals("{}", CommonWebFragment.getUrl(again));
    }

    /** A tab page whose view is gone takes no more of the download and share broadcasts meant for its page. */
    @Test
    public void removedTabPageTakesNoMoreBroadcasts() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonWebFragment tab = (CommonWebFragment) webTab(host, "{\"name\":\"chat\",\"url\":\"{}\"}").createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        String shown = tab.getTbsWebView().getUrl();
        PackageDownloadInfo progress = new PackageDownloadInfo();
        progress.pgCallback = "done";
        LocalBroadcastManager.getInstance(host).sendBroadcastSync(new Intent("").putExtra("", progress));
        assertEquals(shown, tab.getTbsWebView().getUrl());
    }

    /** A reward video the page asked for tells the page it closed (the bridge's onReward reaches onVideoClose). */
    @Test
    public void rewardVideoAnswerReachesThePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = WebViewFragment.newInstance(QfqStringUtil.fromJson("{\"url\":\"{}\"}", QfqModuleConfig.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AdBridge bridge = (AdBridge) shadowOf((android.webkit.WebView) tab.getWebView().getView()).getJavascriptInterface("DRQFQ");
        AdBridge.forwardResult(bridge, true, "a\"b", true);
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:QFQ.onVideoAdClose(\"a\\\"b\",true)", tab.getWebView().getUrl());
    }
}
