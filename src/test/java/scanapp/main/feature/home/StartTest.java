/*
 * Follows the app's start from the launcher through the splash and the consent screen. It also
 * tests what shapes the main screen: the server switch that picks the tab list, tab preloading and
 * the SDK login callback. launchToSplash builds HomeActivity from a launcher intent, then builds
 * the splash from the intent that HomeActivity started. It keeps the home controller in a field so
 * a test can check that the main screen closes too. AdLoader's splash config, ModuleManager's list
 * and provider, and the SDK login are process-wide, so each test that changes one restores it in a
 * finally block or in the @After method.
 */
package scanapp.main.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;

import com.newscan.panoramic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.base.sdk.splash.AdLoader;
import app.base.sdk.splash.PrivacyActivity;
import app.base.sdk.splash.SplashConfig;
import app.base.sdk.splash.StatusBarSplashActivity;
import app.client.main.application.MainApplication;
import navigation.ModuleManager;
import vch.qqf.common.module.QfqFragmentModule;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set only by launchToSplash; it stays null in tests that never call it.
     */
    private ActivityController<HomeActivity> home;

    /** The SDK login state is process-wide (static); each test starts from a fresh process's state. */
    @After
    public void forgetTheLogin() {
        app.sdk.init.SdkManager.getInstance().logout(RuntimeEnvironment.getApplication(), false);
    }

    /** Starts the launcher as a device does, then the splash that it opens first. */
    private ActivityController<StatusBarSplashActivity> launchToSplash() {
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        try {
            home.create();
        } catch (Resources.NotFoundException stopped) {
            // The start stops here, after the splash is opened: SoftInputLayoutFixer looks a resource up by hidden
            // (emptied) names (README).
        }
        // The splash intent was recorded before create threw, so it can still be read here.
        Intent splash = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(StatusBarSplashActivity.class.getName(), splash.getComponent().getClassName());
        // Building the splash through setup() runs its start, during which it asks for consent
        // with a started-for-result activity.
        return Robolectric.buildActivity(StatusBarSplashActivity.class, splash).setup();
    }

    @Test
    public void theLauncherOpensTheSplashWhichAsksForConsent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        ActivityController<StatusBarSplashActivity> splash = launchToSplash();
        // The consent screen was started for a result, so its answer has to reach the splash
        // through receiveResult, not a plain start.
        Intent consent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), consent.getComponent().getClassName());
        assertFalse(PrivacyActivity.isAgreed(splash.get()));
        assertFalse(splash.get().isFinishing());
    }

    @Test
    public void refusingConsentClosesTheSplashAndTheMainScreen() throws Exception {
        ActivityController<StatusBarSplashActivity> splash = launchToSplash();
        Intent consent = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        // The consent screen is not built (its onCreate parses a hidden, emptied colour and throws); its exit
        // button runs finishWithResult(RESULT_CANCELED), and its answer goes back to the splash.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, consent).get();
        Method finishWithResult = PrivacyActivity.class.getDeclaredMethod("finishWithResult", int.class);
        finishWithResult.setAccessible(true);
        finishWithResult.invoke(privacy, Activity.RESULT_CANCELED);
        // Before the answer reaches the splash, the main screen is still open; closing it is the
        // splash's reaction to the cancelled result.
        assertFalse(home.get().isFinishing());
        shadowOf(splash.get()).receiveResult(consent, shadowOf(privacy).getResultCode(), null);
        // Runs whatever handling of the result the splash posted to the main looper before the
        // finishing checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.get().isFinishing());
        assertTrue(home.get().isFinishing());
        assertFalse(PrivacyActivity.isAgreed(privacy));
    }

    @Test
    public void decliningWhereAgreementIsNotRequiredGivesNoConsent() throws Exception {
        // Kept so the finally block can put the shared splash config back for later tests.
        SplashConfig before = AdLoader.getInstance().getSplashConfig();
        SplashConfig optional = new SplashConfig();
        // With agreement optional, the test checks that declining still gives RESULT_CANCELED and
        // records no agreement.
        optional.setMustAgreeProtocol(false);
        AdLoader.getInstance().init(RuntimeEnvironment.getApplication(), optional);
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).get();
        Method decline = PrivacyActivity.class.getDeclaredMethod("onNegativeClick", View.class);
        decline.setAccessible(true);
        try {
            // The handler is given a null view; if it failed, invoke would throw and the test
            // would fail.
            decline.invoke(privacy, (View) null); // the first page's decline button
        } finally {
            AdLoader.getInstance().init(RuntimeEnvironment.getApplication(), before);
        }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertFalse(PrivacyActivity.isAgreed(privacy));
    }

    /** With no splash config set, the consented splash's load runs out of time and offers the retry. */
    @Test
    public void aSplashLoadThatRunsOutWithNoConfigOffersTheRetry() {
        SplashConfig before = AdLoader.getInstance().getSplashConfig();
        // A null config is the case under test; the config saved above is restored in the finally
        // block.
        AdLoader.getInstance().init(RuntimeEnvironment.getApplication(), null);
        try {
            StatusBarSplashActivity splash = Robolectric.buildActivity(StatusBarSplashActivity.class).setup().get();
            Intent consent = shadowOf(splash).getNextStartedActivityForResult().intent;
            // RESULT_OK stands for consent given, so the splash goes on to load.
            shadowOf(splash).receiveResult(consent, Activity.RESULT_OK, null);
            // Moves the main looper's clock on by 16 seconds so that the load's time limit passes
            // within the test.
            ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
            assertTrue(splash.findViewById(R.id.ll_progress_container).hasOnClickListeners());
        } finally {
            AdLoader.getInstance().init(RuntimeEnvironment.getApplication(), before);
        }
    }

    @Test
    public void theServerTurnSwitchPicksTheFullTabsElseTheReviewTabs() {
        ad.cache.AppConfig config = new com.google.gson.Gson().fromJson(
                "{\"bottomNavigationList\":{\"list\":[{\"name\":\"QFQ_INDEX\"}]},"
                        + "\"verifyBottomNavigationList\":{\"list\":[{\"name\":\"QFQ_SCAN_AUDIT\"}]}}", ad.cache.AppConfig.class);
        // The server keeps the full mode off: the review list is chosen.
        app.ads.AdSdkManager.getInstance().updateConfig("{\"code\":0,\"model\":{\"turn\":0}}");
        // Turn 0 picks verifyBottomNavigationList, whose only entry is QFQ_SCAN_AUDIT.
        assertEquals("QFQ_SCAN_AUDIT", ModuleManager.getInstance().selectBottomNavigation(config).getList().get(0).get("name"));
        // With no config at all, no list is chosen and null comes back.
        assertNull(ModuleManager.getInstance().selectBottomNavigation(null));
        // The server turns the full mode on.
        app.ads.AdSdkManager.getInstance().updateConfig("{\"code\":0,\"model\":{\"turn\":1}}");
        // Turn 1 picks bottomNavigationList, whose only entry is QFQ_INDEX.
        assertEquals("QFQ_INDEX", ModuleManager.getInstance().selectBottomNavigation(config).getList().get(0).get("name"));
    }

    /** With the third tab the default, the preloaded tabs before it are attached hidden and only the third shown. */
    @Test
    public void preloadedTabsBeforeTheDefaultOneAreAttachedHidden() {
        // Three tabs, each with supportPreloading set to 1, and defaultIndex 2, so tab2 is the
        // default and tab0 and tab1 come before it.
        ad.cache.AppConfig tabList = new com.google.gson.Gson().fromJson("{\"bottomNavigationList\":{\"defaultIndex\":2,\"list\":["
                + "{\"name\":\"tab0\",\"supportPreloading\":1},{\"name\":\"tab1\",\"supportPreloading\":1},"
                + "{\"name\":\"tab2\",\"supportPreloading\":1}]}}", ad.cache.AppConfig.class);
        List<String> shown = new ArrayList<>();
        ModuleManager tabs = ModuleManager.getInstance();
        tabs.setBottomNavigationList(tabList.getBottomNavigationList());
        // Every tab name gets a fresh module; only attaches with hidden false are recorded.
        tabs.setModuleProvider(name -> new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                return new Fragment();
            }

            @Override
            public void attachFragment(Context context, boolean hidden) {
                if (!hidden) {
                    // The test declares no config, so config is a member inherited from
                    // QfqFragmentModule, and each module reports its own tab's name.
                    shown.add(config.getName());
                }
            }
        });
        try {
            tabs.loadModules(RuntimeEnvironment.getApplication());
        } finally {
            // The provider and the list are reset even if loading throws, so the singleton does
            // not carry them into other tests.
            tabs.setModuleProvider(null);
            tabs.setBottomNavigationList(null);
        }
        // Exactly one attach was not hidden, and it was for tab2, the default index.
        assertEquals(Collections.singletonList("tab2"), shown);
    }

    @Test
    public void aLoginListenerAddedAfterTheLoginHearsItsResultAtOnce() {
        app.sdk.init.SdkManager manager = app.sdk.init.SdkManager.getInstance();
        // The result is announced before any listener exists, so the test shows that a late
        // listener is answered from the stored result.
        manager.notifyResult(true, null);
        // A one-element array, because a lambda can only write to captured state through an
        // effectively final reference.
        boolean[] heard = new boolean[1];
        manager.addResultCallback(success -> heard[0] = success);
        // The callback has already run by the time addResultCallback returns; the @After logout
        // clears this login for the next test.
        assertTrue(heard[0]);
    }
}
