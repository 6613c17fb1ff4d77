package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.newscan.panoramic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.cache.AdConfig2;
import ad.popup.AdPageActivity;
import ad.popup.PopWindowActivity;
import ad.popup.PopupAdActivity;
import ad.view.FeedAdView;
import adcallback.BridgeListener;
import app.ads.wrapper.AdManager2;
import app.ads3.AdRequest;
import app.adutil.AdHelper;
import app.bridge.JsBridge;
import app.bridge.WebBridge;
import app.calendar.AppHelper;
import app.common.AppInfo;
import app.modules.AiFragmentModule;
import app.qrcode.ui.GenerateQrCodeIndexActivity;
import app.web.BaseWebActivity;

/**
 * The ad formats reached from where the app asks for them: the Identify tab's feed ad, the interstitial of a
 * screen's "*_interaction" slot, the popup ad page, and the page ad and reward video that a web page asks for. The
 * ad configuration comes from the app server; the ads are the network stand-ins' placeholder views.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallersTest {

    @Before
    public void setUp() throws Exception {
        AdFormatsTest.startAdSdk();
    }

    private static void play(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), TimeUnit.MILLISECONDS);
    }

    /** Resumes the screen and shows its window to the user, as a device does. */
    private static <T extends Activity> T shown(ActivityController<T> controller) {
        T activity = controller.setup().get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void identifyTabShowsTheFeedAdInItsAdContainer() {
        FragmentActivity host = shown(Robolectric.buildActivity(FragmentActivity.class));
        Fragment tab = new AiFragmentModule().getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        play(Duration.ofMillis(500));

        FeedAdView container = tab.getView().findViewById(R.id.pub_feed_ad_view);
        assertTrue(container.getChildCount() > 0);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void interstitialPopupAndPageAdsComeFromTheirCallers() {
        // the QR page's "qrcode_interaction" slot: the third opening shows the interstitial over the page, a tap closes it
        for (int open = 1; open <= 2; open++) {
            GenerateQrCodeIndexActivity page = shown(Robolectric.buildActivity(GenerateQrCodeIndexActivity.class));
            play(Duration.ofMillis(200));
            ViewGroup content = page.findViewById(android.R.id.content);
            assertEquals(1, content.getChildCount());
        }
        GenerateQrCodeIndexActivity page = shown(Robolectric.buildActivity(GenerateQrCodeIndexActivity.class));
        play(Duration.ofMillis(200));
        ViewGroup content = page.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        content.getChildAt(1).performClick();
        play(Duration.ofMillis(200));
        assertEquals(1, content.getChildCount());

        // the popup ad page (AdHelper through AdActivityLauncher): the banner in its container, close after the countdown
        Activity caller = shown(Robolectric.buildActivity(Activity.class));
        AdHelper.openPage(1, "token-1", caller, "popup_ad");
        Intent popupIntent = shadowOf(caller).getNextStartedActivity();
        assertEquals(PopupAdActivity.class.getName(), popupIntent.getComponent().getClassName());
        PopupAdActivity popup = shown(Robolectric.buildActivity(PopupAdActivity.class, popupIntent));
        play(Duration.ofMillis(500));
        ViewGroup banner = popup.findViewById(R.id.qfq_pop_ad_container);
        assertTrue(banner.getChildCount() > 0);
        assertEquals(banner.getWidth(), banner.getChildAt(0).getWidth());
        View close = popup.findViewById(R.id.qfq_pop_ad_close_rl);
        assertTrue(!close.isEnabled());
        play(Duration.ofSeconds(5));
        assertTrue(close.isEnabled());
        close.performClick();
        close.performClick();
        assertTrue(popup.isFinishing());

        // the page ad a web page opens (JS openPageAd): no network serves that page, so it closes at once
        new JsBridge(() -> caller).openPageAd("{\"\":\"page_ad\"}");
        Intent pageIntent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(pageIntent);
        assertEquals(AdPageActivity.class.getName(), pageIntent.getComponent().getClassName());
        AdPageActivity pageAd = Robolectric.buildActivity(AdPageActivity.class, pageIntent).setup().get();
        assertTrue(pageAd.isFinishing());

        // the popup page a web page asks for in JSON (AdHelper.openJsonPage): a feed slot the network refuses, so it closes
        AdConfig2.PlatformBean platform = AdSdkManager.getInstance().getAdConfig().getPlatform().get(0);
        String feed = platform.getFeed();
        platform.setFeed("");
        AdHelper.openJsonPage(caller, "http://127.0.0.1:8765/page", "{\"noCache\":1}");
        PopWindowActivity popWindow = Robolectric.buildActivity(PopWindowActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        play(Duration.ofMillis(200));
        platform.setFeed(feed);
        assertTrue(popWindow.isFinishing());
    }

    @Test
    public void aScreensPopupLoaderKeptUnderItsTitleServesTheNextCall() {
        FragmentActivity page = shown(Robolectric.buildActivity(FragmentActivity.class));
        String key = FragmentActivity.class.getName() + "cached_popup";
        List<Object> listeners = new ArrayList<>();
        for (int call = 0; call < 2; call++) {
            try {
                AdManager2.loadCachedAd(page, "cached_popup", 1, "{}", null);
            } catch (IllegalArgumentException hiddenTokenCharacters) {
                // the popup's token is drawn from a hidden character set, so its page is not opened here
            }
            listeners.add(AdRequest.getCallback((AdRequest) AdManager2.getLoaderCache().get(key)));
        }
        assertNotSame(listeners.get(0), listeners.get(1));
    }

    @Test
    public void aPagesRewardVideoRewardsOnlyWhenTheNetworkGrantsIt() {
        Activity page = shown(Robolectric.buildActivity(Activity.class));
        List<String> answers = new ArrayList<>();
        BridgeListener reporter = (BridgeListener) Proxy.newProxyInstance(BridgeListener.class.getClassLoader(), new Class<?>[]{BridgeListener.class},
                (proxy, method, args) -> {
                    answers.add(method.getName());
                    return null;
                });
        WebBridge bridge = new WebBridge(page, reporter);
        ViewGroup content = page.findViewById(android.R.id.content);

        // closed before its end: the network grants no reward
        bridge.showVideoAdWithType(4, "page_reward", "");
        play(Duration.ofMillis(100));
        content.getChildAt(content.getChildCount() - 1).performClick();
        play(Duration.ofMillis(100));
        assertEquals(Arrays.asList("onCancel"), answers);

        // played to its end: the reward comes with the network's reward callback
        bridge.showVideoAdWithType(4, "page_reward", "");
        play(Duration.ofSeconds(2));
        content.getChildAt(content.getChildCount() - 1).performClick();
        play(Duration.ofMillis(100));
        assertEquals(Arrays.asList("onCancel", "onReward"), answers);
    }

    @Test
    public void thePopupAndInnerWebPagesAndTheVersionComeFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        for (Class<?> page : new Class<?>[]{PopWindowActivity.class, BaseWebActivity.class}) {
            assertNotNull(page.getName(), pm.resolveActivity(new Intent(app, page), 0));
        }
        assertEquals(AppInfo.VERSION_NAME, AppHelper.getVersionName(app));
    }
}
