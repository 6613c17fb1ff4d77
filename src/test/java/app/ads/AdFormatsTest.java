/*
 * Exercises each ad format through the app's ad layer against the local AppServer. setUp starts
 * the ad SDK, waits until its fetched configuration has platforms, and builds a FragmentActivity
 * whose window is marked visible. Each test then takes a slot from AdDispatcher.getAdConfig or
 * asks a loader directly, using a proxy listener that records every call into events. It advances
 * the main looper's clock so the delayed ad callbacks fire, then checks the event names and the
 * views left in the containers. Several tests use the fixed timings of those callbacks, such as a
 * reward after two seconds of play.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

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
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.callback2.AdCallbacks;
import ad.cache.AdRecord;
import ad.cache.AdRequestParams;
import ad.cache.AppConfig;
import app.ads3.ActivityAdLoader;
import app.ads3.AnythinkRewardVideoAdapter;
import app.ads3.BannerAdapter2;
import app.ads3.FeedAdAdapter;
import app.ads3.PangleRewardVideoAd;
import app.ads3.ValueHolder;
import app.ads3.SplashAdapter;
import app.ads.loader.AdLoaderAdapter;
import app.ads.wrapper.AdManager2;
import app.ads5.AdRequestConfig;
import app.ads5.BannerAd;
import app.ads5.BannerAdController;
import app.ads5.InterstitialLoader;
import app.ads5.SplashAd;
import app.base.widget.BannerAdView;
import app.client.main.ui.widget.OverlayView;
import app.config2.ConfigBuilder;
import app.device.AdDispatcher;
import app.device.OverlayController;
import sdk.api.ServiceRegistry;
import scanapp.main.feature.home.HomeActivity;
import server.AppServer;

/**
 * Each ad format through the app's own ad layer: the configuration comes from the app server (AdSdkManager.start),
 * AdDispatcher picks the slot of the format, the app's adapter loads and shows it on the network stand-in, and
 * the events reach the caller's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    private Activity activity;
    /**
     * Each entry is a listener method name; for onError, a colon and the first argument are added,
     * as in "onError:12400". Being synchronized, single appends and reads do not interleave.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /** The server's replacement, and the ad SDK started as the app starts it, with the configuration it fetched. */
    static void startAdSdk() throws Exception {
        // The server is started first because the configuration fetch made by manager.start goes
        // to it.
        AppServer.start();
        AdSdkManager manager = AdSdkManager.getInstance();
        AdRequestConfig request = new AdRequestConfig.AdRequestBuilder().token("app-1").scene("panoramic").channel("store").build();
        manager.start(RuntimeEnvironment.getApplication(), request, null);
        // start returns before the configuration arrives, so this waits until both the config and
        // its platform list are set.
        waitFor(() -> manager.getAdConfig() != null && manager.getAdConfig().getPlatform() != null);
    }

    @Before
    public void setUp() throws Exception {
        startAdSdk();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the window is shown to the user, as on a device once the Activity is resumed
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper();
    }

    /** A listener of the given type that writes each call it gets into events ("onAdShow", ...). */
    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods are answered here so the proxy can be compared, hashed and
                // printed; returning null for equals or hashCode would throw a
                // NullPointerException when unboxed to a primitive.
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "listener";
            }
            events.add(method.getName() + (method.getName().equals("onError") ? ":" + args[0] : ""));
            // Returning null suits the listener methods, which the tests treat as void.
            return null;
        });
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, idling the looper and sleeping 20 ms each time, which is about
        // four seconds of wall time. The final assert fails with "condition not reached" if the
        // condition never came true.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private void play(Duration duration) {
        // Moves the Robolectric clock forward by the duration and runs every main-looper task that
        // falls due within it.
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static AdRequestParams request() {
        // All requests use the empty ad code and accept a 1080x1920 view.
        return new AdRequestParams.Builder().adCode("").adViewAcceptedSize(1080, 1920).build();
    }

    private FrameLayout container() {
        // Each call adds a new container to the content, so a test's containers do not share
        // children.
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        return container;
    }

    @Test
    public void splashIsShownInTheContainerAndItsCloseReachesTheCaller() {
        // The second argument picks the format; the ids asserted in these tests map 0 to feed, 1
        // to splash, 3 to interaction and 4 to reward.
        AdRecord slot = AdDispatcher.getAdConfig("", 1);
        assertEquals("ads-splash-1", slot.getAdId());
        FrameLayout container = container();
        new SplashAdapter(request(), slot, activity).loadBanner(container, listener(BannerAd.BannerListener.class));
        play(Duration.ofMillis(100));
        assertTrue(events.toString(), events.contains("onAdShow"));
        assertEquals(1, container.getChildCount());

        // After 100 ms the ad is shown; four more seconds let its close come through.
        play(Duration.ofSeconds(4));
        assertTrue(events.toString(), events.contains("onAdClose"));
    }

    @Test
    public void rewardVideoPlayedToTheEndGrantsTheRewardToTheCaller() {
        AdRecord slot = AdDispatcher.getAdConfig("", 4);
        assertEquals("ads-reward-1", slot.getAdId());
        new PangleRewardVideoAd(request(), slot, activity).showInterstitial(listener(InterstitialLoader.InterstitialCallback.class), false);
        play(Duration.ofMillis(100));
        assertTrue(events.toString(), events.contains("onAdShow"));
        // The reward has not been granted yet at 100 ms; it arrives only after about two seconds
        // of play.
        assertTrue(!events.contains("onRewardVerify"));

        play(Duration.ofSeconds(2));
        assertTrue(events.toString(), events.contains("onRewardVerify"));
    }

    /** A slot whose dynamic priority weights are all negative picks no channel: no ad, and no crash. */
    @Test
    public void slotWithOnlyNegativeDynamicWeightsGivesNoAd() {
        // Every channel weight for the empty code is -1, so no channel can be chosen.
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"switchTo\":0,\"position\":[{\"code\":\"\",\"priority2020\":"
                + "{\"csj\":-1,\"gdt\":-1,\"dk\":-1,\"official\":-1,\"to\":-1,\"ks\":-1,\"ow\":-1}}]}}");
        // The dispatcher answers null instead of throwing.
        assertNull(AdDispatcher.getAdConfig("", 0));
    }

    @Test
    public void aRewardVideoThatIsNotReadyTakesItsTipsDown() {
        AppConfig template = new AppConfig();
        template.setShowRewardVideoTips("");
        // A template with empty reward-video tips text is set, so the tips path is taken.
        AdSdkManager.getInstance().getAdConfig().setTemplate(template);
        AdRecord slot = AdDispatcher.getAdConfig("", 4);
        // The ATRewardVideoAd is built but never loaded, so showLoadedAd reports onError:12400 to
        // the listener.
        new AnythinkRewardVideoAdapter(request(), slot, activity).showLoadedAd(new ATRewardVideoAd(activity, slot.getAdId()),
                listener(InterstitialLoader.InterstitialCallback.class));
        assertTrue(events.toString(), events.contains("onError:12400"));
        // An empty ValueHolder gives showAd no ad to show.
        new PangleRewardVideoAd(request(), slot, activity).showAd(new ValueHolder<>(), listener(InterstitialLoader.InterstitialCallback.class));

        // No OverlayView on a new home screen's decor shows that neither failed show left tips up.
        ViewGroup decor = (ViewGroup) createHome().getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            assertFalse(decor.getChildAt(i) instanceof OverlayView);
        }
    }

    /** Tips started again after the page they were on is destroyed are made for the new page, not the destroyed one. */
    @Test
    public void tipsStartedAgainAfterTheirPageIsDestroyedBelongToTheNewPage() {
        OverlayController tips = new OverlayController(activity);
        tips.start();
        HomeActivity first = createHome();
        // Destroying the first page is reported to the controller before start is called again.
        tips.onActivityDestroyed(first);
        tips.start();
        HomeActivity second = createHome();
        ViewGroup decor = (ViewGroup) second.getWindow().getDecorView();
        View overlay = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(overlay instanceof OverlayView);
        // The overlay's context must be the second page, not the destroyed first one.
        assertSame(second, overlay.getContext());
    }

    private static HomeActivity createHome() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class);
        try {
            // create stops with a NotFoundException; it is swallowed so the partly created
            // activity can still be inspected.
            home.create();
        } catch (Resources.NotFoundException stopped) {
            // the start stops here (README)
        }
        return home.get();
    }

    @Test
    public void interstitialCloseReachesTheCaller() {
        AdRecord slot = AdDispatcher.getAdConfig("", 3);
        assertEquals("ads-interaction-1", slot.getAdId());
        new BannerAdapter2(request(), slot, activity).loadSplash(listener(SplashAd.SplashListener.class));
        play(Duration.ofMillis(100));
        assertTrue(events.toString(), events.contains("onAdShow"));

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The interstitial is the last child added to the content, and clicking it closes it.
        View ad = content.getChildAt(content.getChildCount() - 1);
        ad.performClick();
        play(Duration.ofMillis(100));
        assertTrue(events.toString(), events.contains("onDismiss"));
    }

    @Test
    public void feedAdIsRenderedInTheCallersContainer() {
        AdRecord slot = AdDispatcher.getAdConfig("", 0);
        assertEquals("ads-feed-1", slot.getAdId());
        FrameLayout container = container();
        new FeedAdAdapter(request(), slot, activity).loadBanner(container, listener(BannerAdController.BannerAdListener.class));
        play(Duration.ofMillis(500));
        assertTrue(events.toString(), events.contains("onAdShow"));
        assertTrue(container.getChildCount() > 0);
    }

    /** The network's native feed ad here is an express one, which this path refuses: no callback to tell, and no crash. */
    @Test
    public void aNativeFeedAdAskedWithNoCallbackEndsWithoutACrash() {
        FrameLayout container = container();
        // A null callback and an express feed ad that this path refuses: nothing is added to the
        // container.
        AdManager2.loadNativeFeedAd(activity, 0, container, false, 0, 0, "", null);
        play(Duration.ofMillis(500));
        assertEquals(0, container.getChildCount());
    }

    /** A slot's native ad preloaded into the app's ad cache waits there, not expired. */
    @Test
    public void aPreloadedNativeAdWaitsInTheAdCacheUnexpired() {
        ActivityAdLoader ads = new ActivityAdLoader(activity);
        // After 500 ms the native ad is cached under the empty code and counts as fresh.
        ads.loadNative("", null);
        play(Duration.ofMillis(500));
        assertTrue(ads.hasAd(""));
        assertFalse(ads.isExpired(""));
    }

    @Test
    public void expressFeedAndBannerAreRenderedInTheirContainers() {
        FrameLayout feed = container();
        ServiceRegistry.getPayService().loadExpressFeedAd(new ConfigBuilder(activity, feed), listener(AdCallbacks.AdCloseCallback.class));
        BannerAdView banner = new BannerAdView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner);
        // The banner refreshes every 30 seconds; 500 ms is enough for its first ad, and the
        // express feed reports onAdShow.
        banner.startRefresh(30000);
        play(Duration.ofMillis(500));
        assertTrue(events.toString(), events.contains("onAdShow"));
        assertTrue(feed.getChildCount() > 0);
        assertTrue(banner.getChildCount() > 0);
    }

    /** A banner in the content of a shown screen, refreshing every 30 s; each state it reports goes into events. */
    private BannerAdView banner(Activity host) {
        BannerAdView banner = new BannerAdView(host);
        // Each report becomes "banner:true" or "banner:false" in events.
        banner.setCallback(shown -> events.add("banner:" + shown));
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(banner);
        banner.startRefresh(30000);
        play(Duration.ofMillis(500));
        return banner;
    }

    @Test
    public void aBannerFirstLaidOutInAResumedScreenShowsOneAd() {
        banner(activity);
        // Exactly one entry means a single load within the first 500 ms, not one per layout or
        // resume.
        assertEquals(Collections.singletonList("banner:true"), events);
    }

    @Test
    public void aBannerTakenOffItsScreenLoadsNoMoreWhenTheScreenResumes() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        BannerAdView banner = banner(host.get());
        View ad = banner.getChildAt(0);
        ((ViewGroup) banner.getParent()).removeView(banner);
        host.pause().resume();
        // Sixty-one seconds cover two 30-second refresh periods; finding the same child afterward
        // shows the detached banner never reloaded.
        play(Duration.ofSeconds(61));
        assertSame(ad, banner.getChildAt(0));
    }

    @Test
    public void aSlotTheNetworkRefusesReachesTheCallersErrorPath() {
        AdRecord slot = AdDispatcher.getAdConfig("", 1);
        assertNotNull(slot);
        // An empty ad id makes the network refuse the slot.
        slot.setAdId("");
        new SplashAdapter(request(), slot, activity).loadBanner(container(), listener(BannerAd.BannerListener.class));
        play(Duration.ofSeconds(4));
        // Some onError must arrive within four seconds, and onAdShow must never arrive.
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("onError:")));
        assertTrue(!events.contains("onAdShow"));
    }
    @Test
    public void anAdEventWithNoMethodNameIsReportedWithoutACrash() {
        SplashAdapter splash = new SplashAdapter(request(), AdDispatcher.getAdConfig("", 1), activity);
        // A null method name with empty extra data must pass through reportAction without
        // throwing.
        splash.reportAction(splash.eventBuilder, "splash", null, "");
    }

    @Test
    public void videoAskedThroughTheAppsAdLoaderReachesTheCallerFinished() {
        List<Boolean> finished = new ArrayList<>();
        new AdLoaderAdapter().loadVideo(activity, 4, "", finished::add);
        play(Duration.ofSeconds(2));
        // Two seconds of play give no result while the video is still on screen.
        assertTrue(finished.isEmpty());

        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        play(Duration.ofMillis(100));
        // Closing the video after it has played gives exactly one callback, with true.
        assertEquals(Collections.singletonList(true), finished);
    }
}
