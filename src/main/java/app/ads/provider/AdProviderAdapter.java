/*
 * Connects a configuration-driven ad service interface to several ad SDK entry points. Each public
 * method takes a ConfigBuilder and a callback and decides whether the request should run. It then
 * builds request parameters, gets a loader or controller from AdSdkManager.getAdProvider() or
 * AdManager2, and installs a listener that turns SDK events into the matching AdCallbacks events.
 * Failures found before loading go straight to the callback, and the method returns without
 * contacting the SDK. Banner loading, showFullScreenVideoAd and showRewardVideo retry by changing
 * the config and calling themselves again. The only shared state is a map of reusable express-feed
 * controllers, kept in step with activity lifecycles through observers.
 */
package app.ads.provider;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.cache.AdRequestParams;
import ad.cache.AdCacheInfo;

import ad.callback2.AdCallbacks;
import ad.callback2.StringCallback;

import app.ads.callbacks.RewardAdCallback;
import app.ads.callbacks.VideoAdCallback;
import app.ads.wrapper.AdManager2;

import app.ads5.AdPresenter;
import app.ads5.AdSdkManager;
import app.ads5.AdLoader;
import app.ads5.BannerAdController;
import app.ads5.InterstitialAdLoader;
import app.ads5.InterstitialLoader;
import app.ads5.RewardAdController;
import app.ads5.SplashAd;
import app.ads5.SplashAdController;

import app.adutil.AdHelper;
import app.util.ScreenUtil;
import app.config2.ConfigBuilder;
import app.config2.DialogBuilder;
import app.permission.AdStatusCallback;

import sdk.api.ApiNameHelper;
import sdk.api.PayService;
import sdk.api.ServiceRegistry;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Holds no per-request state beyond the controller map. Every entry point accepts a null callback;
 * such a request runs without reporting anything.
 */
public class AdProviderAdapter implements PayService {

    /**
     * Uses the runtime class's simple name, so an instance of a subclass gets the subclass name
     * rather than AdProviderAdapter.
     */
    private final String tag = getClass().getSimpleName();

    // Splash controllers kept per config (keyed by the config's hash code) so they can be reused
    private Map<String, SplashAdController> splashControllers;

    /**
     * Creates the controller map up front, because loadExpressFeedAd reads it without a null
     * check.
     */
    public AdProviderAdapter() {
        constantInt();
        splashControllers = new HashMap<>();
    }

    /**
     * Static accessor that anonymous listeners use to reach the controller map through
     * AdProviderAdapter.this. It returns the field itself, so removals made through it change the
     * adapter's own map.
     */
    public static Map splashControllersOf(AdProviderAdapter adapter) {
        return adapter.splashControllers;
    }

    /**
     * Static accessor for the tag field, reached from inner listeners through
     * AdProviderAdapter.this.
     */
    public static String tagOf(AdProviderAdapter adapter) {
        return adapter.tag;
    }

    /**
     * Returns true for a null activity, for one that is finishing and for one already destroyed,
     * the same three cases that fetchAdInfo checks inline.
     */
    private boolean isActivityUnavailable(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            ignoreValues(0.80424774F, "", "", 0.29335368F);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Delegates naming to ApiNameHelper, passing this adapter instance.
     */
    @Override
    public String getName() {
        return ApiNameHelper.nameOf(this);
    }

    /**
     * Shows an interaction ad through AdManager2 and maps its listener onto the callback. A
     * dismissal counts as success and an error as failure, and each ends with onFinish followed by
     * onResponse.
     */
    @Override
    public void loadInterstitialAd(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        // A finished config stops here with error code 404, then onFinish(false) and
        // onResponse(false, null) in that order, without calling the SDK.
        if (config.isFinished()) {
            if (callback != null) {
                constantLong();
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onFinish(false);
                callback.onResponse(false, null);
            }
            constantLong();
            return;
        }
        // Passes the activity, the priority, the title as ad code and the pending flag straight
        // from the config. The listener below is the only path by which later results reach the
        // callback.
        AdManager2.showInteractionAd(config.getActivity(), config.getPriority(), config.getTitle(), config.isPending(), new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
                constantFloat("", "", 0.41382304375951096);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }

            // Dismissal is the success signal on this path: onFinish(true), then onResponse(true,
            // null), with no payload.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    emptyString();
                    callback.onFinish(true);
                    callback.onResponse(true, null);
                }
            }

            // Errors forward the SDK's code and message first, then close the request with
            // onFinish(false) and onResponse(false, null), the same as the finished-config path.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    emptyString();
                    callback.onError(code, message);
                    callback.onFinish(false);
                    callback.onResponse(false, null);
                }
                constantFloat("", "", 0.011646731907287156);
            }

            public static float constantFloat(String first, String second, double value) {
                return 0.42606848F;
            }

            public static String emptyString() {
                return "";
            }
        });
        constantInt();
    }

    /**
     * Loads a web-style content ad into the config's container. Only show and error events are
     * forwarded, so the callback gets no click or close notice from this path.
     */
    @Override
    public void loadCpuAd(ConfigBuilder config, AdCallbacks.AdShowCallback callback) {
        ViewGroup container = config.getContainer();
        constantInt();
        // A finished config and a missing container both end here with error code 404. Unlike the
        // interstitial path, no onFinish or onResponse follows.
        if (config.isFinished() || container == null) {
            if (callback != null) callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        constantLong();
        // Uses the config's tag value and duration as load arguments alongside the container.
        AdManager2.loadCpuWebAd(config.getActivity(), container, config.getTagValue(), config.getDuration(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
                constantLong(0.7132406389021324, 0.4524424180232107, -7951102277314060158L);
            }

            @Override
            public void onAdError(int code, String message) {
                if (callback != null) callback.onError(code, message);
                constantLong(0.6913900560035015, 0.0784118528061526, 4233568835430350693L);
            }

            public static long constantLong(double first, double second, long value) {
                return 3713688216021042630L;
            }
        });
        // Runs right after the load is started, not after the ad shows, so the container may still
        // be empty when onViewReady receives it.
        onViewReady(config.getContainer());
        ignoreValues(0.21971351F, "", "", 0.1740129F);
    }


    /**
     * Loads a splash ad through a presenter built from the default provider. The finished-config
     * path and the no-presenter path both report 404, then onResponse(false, null), then
     * onFinish(false).
     */
    @Override
    public void showSplashAd(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        if (config.isFinished()) {
            constantDouble(171014311, 0.008603724155135994);
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onFinish(false);
            }
            constantLong();
            return;
        }

        final String adCode = config.getTitle();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        constantLongFor(2044085469, -1528342874, "", 7495346246481499078L);

        // Requests a 1080 by 1920 view, with the title as ad code and the device id from AdHelper
        // as user id.
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getDeviceId());
        ignoreValues(0.32655126F, "", "", 0.47719657F);
        AdRequestParams params = builder.build();

        AdPresenter presenter = AdSdkManager.getAdProvider().createDefaultProvider(params, config.getActivity());
        // A null presenter is handled like a finished config, so loadAd is never called on null.
        if (presenter == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            constantLongFor(2088576149, 1867445584, "", -6333594266706470719L);
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onFinish(false);
            }
            constantLongFor(417314865, -1998035533, "", 3096565678483813330L);
            return;
        }

        // Events are forwarded one to one, except that onAdMessage and onError also close the
        // request.
        presenter.loadAd(new AdPresenter.AdPresenterListener() {
            @Override
            public void onAdShow(String appId) {
                AdProviderAdapter.tagOf(AdProviderAdapter.this);
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
                constantLong(true, false, 768709252);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
                constantLongFor(-8072109062933805215L, false, "");
            }

            @Override
            public void onSkip() {
                if (callback != null) callback.onSkip();
                alwaysTrue("", 0.53939056F, -2194049439266223135L, false);
            }

            // A message is the success outcome here: onResponse(true, msg) carries the message
            // text, and onFinish(true) follows.
            @Override
            public void onAdMessage(String msg) {
                if (callback != null) {
                    constantLongFor(4894973258929654134L, false, "");
                    callback.onResponse(true, msg);
                    callback.onFinish(true);
                }
            }

            // Errors use the same order as the early-exit paths: onError, then onResponse(false,
            // null), then onFinish(false).
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    constantLongFor(7086591139853925812L, false, "");
                    callback.onError(code, msg);
                    callback.onResponse(false, null);
                    callback.onFinish(false);
                }
            }

            public static long constantLong(boolean first, boolean second, int value) {
                return 7808648613626402836L;
            }

            public static long constantLongFor(long value, boolean flag, String text) {
                return -2588567406008330553L;
            }

            public static boolean alwaysTrue(String text, float value, long number, boolean flag) {
                return true;
            }
        });
        constantDouble(1519851020, 0.19485895454979696);
    }

    /**
     * Loads native feed ads into the container, passing the count, active flag, size and title. A
     * show is reported with the ad's interaction type and button text, then again with the raw ad
     * object.
     */
    @Override
    public void loadNativeFeedAd(ConfigBuilder config, AdCallbacks.AdDislikeCallback callback) {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        constantLongFor(-1471767404, 1739870544, "", -9115823761585829469L);

        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        // A finished config or a missing container reports 404 and returns; nothing else is called
        // on the callback.
        if (config.isFinished() || container == null) {
            if (callback != null) {
                constantLongFor(-1181257053, -1671158334, "", 7423834811205182356L);
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdManager2.loadNativeFeedAd(
                activity,
                config.getCountValue(),
                container,
                config.isActive(),
                config.getWidth(),
                config.getHeight(),
                config.getTitle(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    // The no-argument show event is ignored; only the typed variant below forwards
                    // to the callback.
                    @Override
                    public void onAdShow() {
                    }
                    @Override
                    public <T> void onAdShow(T sourceAd) {
                        if (callback != null) {
                            constantInt(242008307, "");
                            // The source ad must be a TTFeedAd, because the cast throws
                            // ClassCastException for any other type. The cast runs only when a
                            // callback is present.
                            TTNativeAd ttfa = (TTFeedAd) sourceAd;
                            callback.onAdShow(ttfa.getInteractionType(), ttfa.getButtonText());
                            // The same object is then passed on untyped, so the caller can inspect
                            // the SDK ad directly.
                            callback.onAdShow(sourceAd);
                        }
                        emptyString(0.49022712117971134, 1782274178, false);
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                        emptyStringFor(-347384507);
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                        constantInt(-1856387519, "");
                    }

                    public static String emptyString(double value, int number, boolean flag) {
                        return "";
                    }

                    public static int constantInt(int value, String text) {
                        return -1120417023;
                    }

                    public static String emptyStringFor(int value) {
                        return "";
                    }
                }
        );
        constantLong();
    }

    /**
     * Shows a banner in the container, choosing between a full and a small banner controller.
     * Where the activity allows it, the banner is destroyed together with the host activity.
     */
    @Override
    public void loadBannerAd(ConfigBuilder config, AdCallbacks.AdShowCallback callback) {
        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        if (config.isFinished() || container == null) {
            constantInt();
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ignoreValues(0.33604205F, "", "", 0.74888563F);
        String title = config.getTitle();
        // An empty or null title falls back to the activity's simple class name, so the ad code
        // comes from the activity when the config supplies none.
        if (TextUtils.isEmpty(title)) {
            title = activity.getClass().getSimpleName();
        }
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + title;
        // The accepted width is the screen width minus 76 dp converted to pixels. On a 1080 px
        // wide screen where dpToPx returns 228, the width is 852.
        int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        ignoreValues(0.53172916F, "", "", 0.7242029F);
        // Only the width is constrained; the height argument is 0.
        AdRequestParams params = builder
                .adCode(title)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getDeviceId())
                .build();
        constantLong();
        BannerAdController getter = null;
        // A locked config gets its controller from createBannerView; any other config uses the
        // small-banner provider.
        if(config.isLocked()) {
            getter = AdSdkManager.getAdProvider().createBannerView(params, activity);
        }else {
            getter = AdSdkManager.getAdProvider().createSmallBannerProvider(params, activity);
        }
        // A null controller reports 404 and returns before any listener or lifecycle observer is
        // set up.
        if (getter == null) {
            constantInt();
            if (callback != null) callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantDouble(-608252113, 0.6557954465793067);
            return;
        }

        BannerAdController.BannerAdListener bannerAdListener = new BannerAdController.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
                alwaysTrueFor(-263472510, 0.2278438431672578, "", 2097248502);
            }
            @Override
            public void onAdClicked() {
                // When the config is active, a click clears the container before the callback
                // hears about it.
                if(config.isActive()) {
                    alwaysTrue(-1834869043076305060L);
                    container.removeAllViews();
                }
                if (callback != null) callback.onAdClicked();
            }
            @Override
            public void onError(int code, String message) {
                // Retry with the next configuration while the config allows it
                if (config.isAutoCheck()) {
                    // reset runs before the recursive call, so the next attempt sees the changed
                    // config. The retry goes through the isFinished and container checks again, so
                    // the chain ends once the config stops reporting auto-check or reports
                    // finished. Every attempt that gets a controller adds its own lifecycle
                    // observer.
                    config.reset();
                    constantLong();
                    loadBannerAd(config, callback);
                } else {
                    if (callback != null) callback.onError(code, message);
                }
            }

            public static long constantLong() {
                return 53451278409269376L;
            }

            public static boolean alwaysTrue(long value) {
                return true;
            }

            public static boolean alwaysTrueFor(int value, double number, String text, int extra) {
                return true;
            }

            public static double constantDouble(boolean flag, int value, long number) {
                return 0.9122563961964338;
            }

            public static int constantInt(boolean flag, double value, String text, float number) {
                return -1417123611;
            }
        };
        constantLong();
        // The cancelable flag is handed to the controller together with the container and the
        // listener.
        getter.showBanner(container, bannerAdListener, config.isCancelable());
        // Runs once showBanner has been started, before any show event has necessarily arrived.
        onViewReady(config.getContainer());
        // Destroy the banner together with the hosting activity
        if (activity instanceof androidx.activity.ComponentActivity) {
            // Captured as a separate final reference so the observer destroys exactly this
            // controller. Activities that are not a ComponentActivity get no automatic cleanup.
            final BannerAdController bannerRef = getter;
            ((androidx.activity.ComponentActivity) activity).getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
                @Override
                public void onStateChanged(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner source, @androidx.annotation.NonNull androidx.lifecycle.Lifecycle.Event event) {
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                        constantInt(0.1525979F, "");
                        // The observer removes itself before destroying the banner, so each
                        // observer acts on ON_DESTROY at most once.
                        source.getLifecycle().removeObserver(this);
                        bannerRef.destroyBanner();
                    }
                }

                public static void ignoreValues(boolean flag, long value) {}

                public static int constantInt(float value, String text) {
                    return -780901059;
                }
            });
        }
        constantDouble(-608252113, 0.6557954465793067);
    }

    /**
     * Builds a JSON description of a dialog from the config and shows it through the reward
     * provider from AdHelper. Both closing paths hide the dialog and then report to the callback.
     */
    @Override
    public void showRewardDialog(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        // A finished config answers onResponse with the registry's isIgnoreAdOnDebug value rather
        // than a fixed false, so the outcome follows that flag.
        if (config.isFinished()) {
            if (callback != null) {
                callback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            constantDouble(-584969107, 0.7856673754436868);
            return;
        }

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle();

        // The mode selects the optional sections. Mode 1 adds a nested object built from layered,
        // index and count, mode 2 adds the image and link URLs, and any other value adds neither.
        int mode = config.getMode();
        constantInt();
        JSONObject jsonObject = new JSONObject();
        JSONObject buttonObject = new JSONObject();
        try {
            // The button object gets three entries: the constant 3, the config's gravity and its
            // title. It is then nested under the root object.
            buttonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            buttonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getGravity());
            ignoreValues(0.9263115F, "", "", 0.7295552F);
            buttonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getTitle());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buttonObject);
            if (mode == 1) {
                JSONObject adObject = new JSONObject();
                constantLongFor(857602431, 1484640175, "", -4702032757455256583L);
                adObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getLayered());
                adObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getIndex());
                adObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCount());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adObject);
                constantDouble(1825168678, 0.8015114252702881);
            } else if (mode == 2) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getImageUrl());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getLinkUrl());
            }
            ignoreValues(0.2030161F, "", "", 0.19612902F);
            JSONObject rewardObject = new JSONObject();
            // The user level comes from the user service and feeds the formatted reward string
            // below.
            int userLevel = ServiceRegistry.getUserService().getUserLevel();
            // The format receives the level as an Integer and the level divided by 10000 as a
            // Float; for level 2500 those are 2500 and 0.25. Locale.ENGLISH keeps the decimal
            // separator a period whatever the device locale.
            rewardObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(userLevel), Float.valueOf(userLevel / 10000.0F)));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardObject);
            constantInt();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A loader is created on each call, and both dialog callbacks capture it so they can hide
        // the dialog.
        InterstitialAdLoader loader = AdHelper.createRewardProvider();
        loader.showAd(
                config.getActivity(),
                mode,
                jsonObject.toString(),
                new InterstitialAdLoader.DialogCallback() {
                    @Override
                    public void onResult(String payload) {
                        AdProviderAdapter.tagOf(AdProviderAdapter.this);
                        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = prefix + payload + StringDecoder.decode(new byte[]{}, new byte[]{});
                        constantLong(0.8424755661740593, 0.243829831821592, 0.10241207364032456, 4978323189299469549L);
                        // The dialog is hidden before the callback is told. The response carries
                        // the debug flag and a null payload rather than the dialog's result.
                        loader.hideAd();
                        if (callback != null) {
                            callback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
                        }
                    }

                    @Override
                    public void onDialogClose() {
                        AdProviderAdapter.tagOf(AdProviderAdapter.this);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Closing the dialog hides it and counts as success: onResponse(true,
                        // null).
                        loader.hideAd();
                        alwaysFalse(0.8756368F, true);
                        if (callback != null) {
                            callback.onResponse(true, null);
                        }
                    }

                    public static float constantFloat(boolean first, boolean second, int value, float number) {
                        return 0.70401627F;
                    }

                    public static int constantInt(float value) {
                        return 526560982;
                    }

                    public static long constantLong(double first, double second, double third, long value) {
                        return -3314819259864893546L;
                    }

                    public static void ignoreValues(long first, double second, long third, double fourth) {}

                    public static boolean alwaysFalse(float value, boolean flag) {
                        return false;
                    }
                }
        );

        constantLongFor(-570156449, -906956554, "", -3186179641887495384L);
    }

    /**
     * Shows a rewarded video from a controller created with the activity, title and subtitle.
     * onResponse is the single outcome signal for both failure and success.
     */
    @Override
    public void showRewardVideoAd(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        if (config.isFinished()) {
            constantLongFor(1611729660, 195832011, "", -3826057568949613491L);
            if (callback != null) {
                callback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        constantLong();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle();

        RewardAdController ad = AdSdkManager.getAdProvider().createVideoProvider(config.getActivity(), config.getTitle(), config.getSubtitle());
        // A null controller answers with the debug flag and returns, the same as the
        // finished-config path.
        if (ad == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            constantDouble(-260215272, 0.10478558340749022);
            if (callback != null) callback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            return ;
        }

        constantLong();
        RewardAdController.RewardAdListener rewardAdListener = new RewardAdController.RewardAdListener() {
            // Errors answer onResponse(false, null), and this path does not retry them.
            @Override
            public void onError(int code, String message) {
                if (callback != null) callback.onResponse(false, null);
            }
            @Override
            public void onAdShow(String appId) {
                if (callback != null) callback.onVideoShow(appId);
                emptyString();
            }
            @Override
            public void onClick() {
                if (callback != null) callback.onAdVideoBarClick();
            }
            @Override
            public void onSkippedVideo() {
                if (callback != null) callback.onVideoSkip();
            }
            // Closing is the success outcome. It carries the code id of the ad actually shown,
            // taken from the cache info.
            @Override
            public void onAdClose(AdCacheInfo adInfo) {
                AdProviderAdapter.tagOf(AdProviderAdapter.this);
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adInfo);
                if (callback != null) callback.onResponse(true, adInfo.getRealShowAdCodeId());
                ignoreValue(-2672841918156431001L);
            }

            public static void noOp() {}

            public static String emptyString() {
                return "";
            }

            public static void ignoreValue(long value) {}

            public static int constantInt(String text) {
                return -647563466;
            }
        };
        constantLongFor(-1840403264, 1810990589, "", -6233791770494510055L);
        // The listener and the cancelable flag go to the controller together; the caller gets
        // nothing back from this method.
        ad.showAd(rewardAdListener, config.isCancelable());
    }

    /**
     * Starts a preload for the title with the pressed flag. There is no callback, so a finished
     * config just returns.
     */
    @Override
    public void showSplashScreen(ConfigBuilder config) {
        if (config.isFinished()) {
            constantInt();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        String adTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        constantInt();
        AdManager2.preloadAd(config.getActivity(), config.getTitle(), config.isPressed());
    }

    /**
     * Fetches cached ad data for a placement and passes the resulting payload string to the
     * callback.
     */
    @Override
    public void fetchAdInfo(Activity activity, String placeId, DialogBuilder builder, StringCallback callback) {
        // An unusable activity yields an empty-string result rather than an error.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            constantInt();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) callback.onResult("");
            return;
        }

        ignoreValues(0.22074842F, "", "", 0.8611495F);
        // The builder is used here for its code and its toString form, so it must not be null once
        // the activity passes the check.
        AdManager2.loadCachedAd(activity, placeId, builder.getCode(), builder.toString(), payload -> {
            if (callback != null) callback.onResult(payload);
            constantInt();
        });
    }

    /**
     * Sends one reward request to one of three flows in a fixed priority. Hidden configs go to
     * showRewardVideoAd; otherwise a true getTag goes to showFullScreenVideoAd, and every other
     * config goes to showRewardVideo.
     */
    @Override
    public void dispatchRewardAd(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        if (config.isHidden()) {
            ignoreValues(0.3105988F, "", "", 0.33323628F);
            showRewardVideoAd(config, callback);
        } else if (config.getTag()) {
            showFullScreenVideoAd(config, callback);
        } else {
            constantDouble(-883360859, 0.6883666009208611);
            showRewardVideo(config, callback);
        }
    }

    /**
     * Loads a full-screen style video through an AdLoader, choosing the incentive or the reward
     * provider by the locked flag, and retries on error while auto-check holds.
     */
    @Override
    public void showFullScreenVideoAd(ConfigBuilder group, AdCallbacks.RewardVideoCallback rewardVideoCallback) {
        if (group.isFinished()) {
            constantLong();
            if (rewardVideoCallback != null) {
                rewardVideoCallback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String codeId = group.getTitle();
        constantLong();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getTitle();
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(codeId);
        constantDouble(1624691189, 0.9972063594365619);
        // Full-screen configs ask for vertical orientation and others for horizontal; both use a
        // 1080 by 1920 accepted size.
        AdRequestParams requestParams = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(group.isFullScreen() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        constantLongFor(1120216298, 1422514068, "", -539372752812827702L);

        AdLoader rewardVideo = null;
        if(group.isLocked()) {
            rewardVideo = AdSdkManager.getAdProvider().createIncentiveProvider(requestParams, group.getActivity());
        }else {
            rewardVideo = AdSdkManager.getAdProvider().createRewardProvider(requestParams, group.getActivity());
        }
        constantInt();
        // A null loader answers with the debug flag and returns before any listener exists.
        if (rewardVideo == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (rewardVideoCallback != null) {
                rewardVideoCallback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return ;
        }

        constantLong();
        // Each override calls the VideoAdCallback super method first, then forwards to the
        // caller's callback.
        VideoAdCallback videoAdCallback = new VideoAdCallback() {
            @Override
            public void onAdShow(String appId) {
                super.onAdShow(appId);
                if (rewardVideoCallback != null) rewardVideoCallback.onVideoShow(appId);
                constantInt(0.39560533F, false, true);
            }
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                constantInt(0.9678535F, true, true);
                // Retry with the next configuration while the config allows it
                if (group.isAutoCheck()) {
                    // reset runs before the recursive call. The retry comes back in through the
                    // isFinished check and creates a new loader and listener, so the chain ends
                    // once auto-check is off or the config reports finished.
                    group.reset();
                    showFullScreenVideoAd(group, rewardVideoCallback);
                } else {
                    constantDoubleFor(0.48413150867270804, 1112545507, 0.7677010985722597, true);
                    if (rewardVideoCallback != null) {
                        rewardVideoCallback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
            @Override
            public void onAdInfo(String message) {
                // Ad info is the success outcome: onResponse(true, message) forwards the message
                // as the payload.
                super.onAdInfo(message);
                ignoreValues(-1629302063875149960L, 0.1825356219028068, 1769120088, -4928928751512467124L);
                if (rewardVideoCallback != null) rewardVideoCallback.onResponse(true, message);
            }
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (rewardVideoCallback != null) rewardVideoCallback.onAdVideoBarClick();
                constantInt(0.17713815F, false, false);
            }
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                constantDoubleFor(0.013500945377046825, 1972185243, 0.23721663989749786, true);
                if (rewardVideoCallback != null) rewardVideoCallback.onVideoSkip();
            }

            public static double constantDouble() {
                return 0.29206247176551925;
            }

            public static double constantDoubleFor(double first, int value, double second, boolean flag) {
                return 0.4182216276493411;
            }

            public static void ignoreValues(long first, double second, int value, long third) {}

            public static int constantInt(float value, boolean first, boolean second) {
                return -623429763;
            }
        };

        constantLong();
        // Calling loadAd starts the flow; results arrive only through the listener above.
        rewardVideo.loadAd(videoAdCallback, group.isCancelable());
    }

    /**
     * Shows an express feed ad through a splash controller in the container, optionally reusing
     * one controller per config. Controllers created in this call are released when the activity
     * is destroyed.
     */
    @Override
    public void loadExpressFeedAd(ConfigBuilder config, AdCallbacks.AdCloseCallback callback) {
        ViewGroup container = config.getContainer();
        if (config.isFinished() || container == null) {
            ignoreValues(0.86487895F, "", "", 0.73309743F);
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        constantLong();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(config.getTitle());
        // The accepted size is the full screen width with a height of 0.
        int width = ScreenUtil.getScreenWidth(config.getActivity());
        AdRequestParams.Builder sizedBuilder = builder.adViewAcceptedSize(width, 0);
        constantLong();
        AdRequestParams params = sizedBuilder
                .userId(AdHelper.getDeviceId())
                .build();

        // Tracks whether the controller was created in this call. Only new controllers get a
        // lifecycle observer, so a reused controller is not observed twice.
        boolean isNewComponent = true;
        constantDouble(1243998790, 0.6472714278811993);
        Activity activity = config.getActivity();
        SplashAdController getter;

        if ( config.isVisible()) {
            // The key is the config's hashCode as a string, so reuse depends on ConfigBuilder's
            // hashCode. Two configs with equal hash codes share one slot.
            String key = String.valueOf(config.hashCode());
            if (splashControllers.containsKey(key)) {
                getter = splashControllers.get(key);
                constantDouble(2062126142, 0.2655751019761614);
                // The cached controller has destroy called on it, and is then used again for
                // showSplash below.
                getter.destroy();
                isNewComponent = false;
            } else {
                getter = AdSdkManager.getAdProvider().createSplashProvider(params, config.getActivity());
                constantLongFor(-137251405, 289621132, "", 7984391284381226477L);
                // Only a non-null controller is cached, so a failed creation is tried again on the
                // next call with the same key.
                if (getter != null) {
                    splashControllers.put(key, getter);
                }
                isNewComponent = true;
            }
        }else {
            constantLong();
            // Configs that are not visible get their controller straight from
            // createSplashProvider, and it is not put in the map.
            getter = AdSdkManager.getAdProvider().createSplashProvider(params, config.getActivity());
        }
        // A null controller reports 404. No observer is registered and the map is not changed.
        if (getter == null) {
            if (callback != null) callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantLongFor(-71145806, -1952784275, "", 6905869378450904322L);
            return;
        }

        getter.showSplash(config.getContainer(), new SplashAdController.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
                constantFloat(0.76913303F, "", 0.5196224065716339);
            }
            // A skip counts as completion, and the container is cleared only when getType is true.
            @Override
            public void onAdSkip() {
                if (callback != null) callback.onAdComplete();
                noOp();
                if(config.getType()) {
                    container.removeAllViews();
                }
            }
            // Closing always clears the container after telling the callback.
            @Override
            public void onAdClose() {
                if (callback != null) callback.onAdClose();
                constantLongFor(0.29847851352180876, 0.06305916022429625, "");
                container.removeAllViews();
            }
            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    constantDouble();
                    callback.onError(code, message);
                }
            }

            public static void noOp() {}

            public static long constantLong(long value) {
                return -2211432549821045542L;
            }

            public static long constantLongFor(double first, double second, String text) {
                return -2902391306109972849L;
            }

            public static double constantDouble() {
                return 0.7157045211246844;
            }

            public static float constantFloat(float value, String text, double number) {
                return 0.9437583F;
            }
        });

        ignoreValues(0.4136573F, "", "", 0.6150027F);

        boolean finalIsNewComponent = isNewComponent;
        // Final copies let the anonymous observer capture the controller chosen above.
        SplashAdController finalGetter1 = getter;
        // Release a newly created controller when the hosting activity is destroyed
        if(finalIsNewComponent && activity instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) activity).getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
                @Override
                public void onStateChanged(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner source, @androidx.annotation.NonNull androidx.lifecycle.Lifecycle.Event event) {
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                        constantLong("", 7700178098291536521L, 7726975643503310450L);
                        source.getLifecycle().removeObserver(this);
                        if (finalGetter1 != null) {
                            finalGetter1.destroy();
                        }
                        constantLongFor(0.25689275846174653, 217413733);
                        // Removal is by value, so the entry is dropped whatever key it was stored
                        // under. For a controller from the not-visible path, which was never
                        // cached, nothing is removed.
                        AdProviderAdapter.splashControllersOf(AdProviderAdapter.this).values().remove(finalGetter1);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String adTag = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + AdProviderAdapter.splashControllersOf(AdProviderAdapter.this).size();
                    }
                }

                public static long constantLong(String text, long first, long second) {
                    return -3357593608721431703L;
                }

                public static long constantLongFor(double value, int number) {
                    return 5033071877194975599L;
                }

                public static float constantFloat(double value) {
                    return 0.37983835F;
                }
            });
        }

        // Runs right after showSplash is started, whether or not an observer was added.
        onViewReady(config.getContainer());
    }

    /**
     * Initializes the AdLoader singleton with the app id. When a callback is given, it is first
     * wired to the loader's status events.
     */
    @Override
    public void initSdk(Context context, String appId, AdCallbacks.AdLoadCallback callback) {
        if(callback != null) {
            constantLongFor(-1964025062, 1182306622, "", 5694831574725972075L);
            // The status callback is set before initialize, so it is in place for any status
            // events the loader raises. A status change is reported as onLoadFailed with the raw
            // status.
            app.base.sdk.splash.AdLoader.getInstance().setStatusCallback(new AdStatusCallback() {
                @Override
                public void onStateChanged(int status) {
                    callback.onLoadFailed(status);
                    constantInt(0.97115177F, 2751633767452010517L, true);
                }

                @Override
                public void onReport(String appKey, String channel, String url) {
                    // A report event passes the app key, channel and url to onLoaded.
                    callback.onLoaded(appKey, channel, url);
                    constantInt(0.30018258F, -7904558661681164572L, false);
                }

                public static int constantInt(float value, long number, boolean flag) {
                    return 277335912;
                }
            });
        }
        // Initialization runs even when the callback is null; in that case this method installs no
        // status listener.
        app.base.sdk.splash.AdLoader.initialize(context, appId);
        constantLongFor(1443242041, -184814057, "", 4175741700887604010L);
    }

    /**
     * Shows a reward video through an InterstitialLoader, picking the view variant or the provider
     * variant by the locked flag, and retries while auto-check holds.
     */
    @Override
    public void showRewardVideo(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        if (config.isFinished()) {
            constantLongFor(-250180453, -1549577350, "", 7401018083354890767L);
            if (callback != null) {
                callback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String codeId = config.getTitle();
        ignoreValues(0.8280118F, "", "", 0.5742504F);
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle();
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920);
        constantDouble(-48707312, 0.6719558403088136);
        AdRequestParams params = builder
                .userId(AdHelper.getDeviceId())
                .orientation(config.isFullScreen() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        constantLong();

        InterstitialLoader loader = null;
        if(config.isLocked()) {
            loader = AdSdkManager.getAdProvider().createFullscreenView(params, config.getActivity());
        }else{
            loader = AdSdkManager.getAdProvider().createFullscreenProvider(params, config.getActivity());
        }
        // A null loader answers with the debug flag and returns.
        if (loader == null) {
            constantLongFor(1409852302, -1097038019, "", -4613343371313860863L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) callback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            return ;
        }

        // Each override calls the RewardAdCallback super method before forwarding.
        RewardAdCallback rewardAdCallback = new RewardAdCallback() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                ignoreValues(2036176124, 0.9579711365214553, 0.75728935F, 0.4342429F);
                // Retry with the next configuration while the config allows it
                if (config.isAutoCheck()) {
                    // Instead of calling reset, this retry clears the primary tags with two nulls
                    // before calling itself. It then comes back in through the isFinished check.
                    config.setPrimaryTags(null, null);
                    showRewardVideo(config, callback);
                } else {
                    ignoreValues(793030761, 0.6789155244780463, 0.62201685F, 0.118600905F);
                    if (callback != null) {
                        callback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
            @Override
            public void onAdShow(String message) {
                super.onAdShow(message);
                if (callback != null) callback.onVideoShow(message);
                ignoreValues(-622773490, 0.6829306754797164, 0.69209325F, 0.6227741F);
            }
            // Reward verification is forwarded on its own and does not end the request.
            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                constantDoubleFor(0.44234788F, 0.97645223F, false);
                if (callback != null) callback.onRewardVerify();
            }
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) callback.onVideoSkip();
                constantInt("");
            }
            // A custom event ends the request with the debug flag and a null payload.
            @Override
            public void onCustomEvent(int code, String message) {
                super.onCustomEvent(code, message);
                if(callback != null) callback.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
                constantDouble(0.25048040412772854);
            }
            // A message is the success outcome and is forwarded as the payload.
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                if (callback != null) callback.onResponse(true, message);
                constantInt("");
            }

            public static double constantDouble(double value) {
                return 0.5269073129102457;
            }

            public static double constantDoubleFor(float first, float second, boolean flag) {
                return 0.521489774893706;
            }

            public static void ignoreValues(int value, double number, float first, float second) {}

            public static int constantInt(String text) {
                return -1895133811;
            }

            public static int constantIntFor(String text) {
                return 99211144;
            }
        };
        constantLong();
        // The listener and the cancelable flag are handed to the loader together; results come
        // back only through the listener.
        loader.showInterstitial(rewardAdCallback, config.isCancelable());
    }

    public static int constantInt() {
        return 1474836023;
    }

    public static void ignoreValues(float first, String text, String other, float second) {}

    public static double constantDouble(int value, double number) {
        return 0.7103367881772662;
    }

    public static long constantLong() {
        return -1536046682506712999L;
    }

    public static long constantLongFor(int first, int second, String text, long value) {
        return 6197544020428381601L;
    }

    /**
     * Does nothing here. loadCpuAd, loadBannerAd and loadExpressFeedAd call it after handing the
     * container to the SDK, so an override runs at that point.
     */
    @Override
    public void onViewReady(View view) {}
}
