/*
 * Loads ads of several kinds into an Activity and answers status queries about ad slots. Status
 * checks look up a slot's configuration through AdDispatcher and pass its channel, a numeric type
 * and the ad ID to AdLoader. The checks differ only in that type number, and isExpired negates the
 * type-0 result. Each load method builds AdRequestParams and asks a factory for a provider. If the
 * provider implements ConfigListener, the method registers a BidResult that forwards success and
 * error to the caller's listener; otherwise it reports error 500. Load methods return this, so
 * calls can be chained.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;

import ad.AdProviderFactory;
import ad.cache.AdRecord;
import ad.cache.AdRequestParams;
import ad.cache.EcpmResult;
import app.ads5.AdCache;
import app.ads5.AdPresenter;
import app.ads5.AdSdkManager;
import app.ads5.BannerAd;
import app.ads5.BannerAdController;
import app.ads5.ConfigListener;
import app.ads5.InterstitialLoader;
import app.ads5.NativeAdController;
import app.ads5.SplashAd;
import app.device.AdDispatcher;
import bid.BidResult;
/**
 * 基于 Activity 的默认 AdCache 实现。
 * 该类负责广告的加载以及状态检查，并按广告类型调用对应的控制器。
 */
public class ActivityAdLoader implements AdCache {

    // 用于执行广告加载和展示的 Activity 上下文
    private final Activity activity;

    /**
     * 构造函数。
     * @param activity 调用广告功能的 Activity
     */
    public ActivityAdLoader(Activity activity) {
        // The Activity supplies the display metrics for width calculations and is passed to every
        // provider factory call.
        this.activity = activity;
    }

    /**
     * 内部通用方法：按类型编号检查指定广告位。
     * @param adCode 广告位 ID
     * @param opType 类型编号
     * @return 广告位无配置时返回 false，否则返回 AdLoader.isAllowed 的结果
     */
    private boolean isAdAllowed(String adCode, int opType) {
        // 1. 获取该广告位的配置信息（包含渠道、广告 ID）
        AdRecord adInfo = AdDispatcher.getAdConfig(adCode, opType);
        // A slot with no configuration is treated as not allowed, so every status check returns
        // false for it, except isExpired, which returns true.
        if (adInfo == null) return false;

        // 2. 交给 AdLoader 校验，广告 ID 为空时按空串处理
        return AdLoader.isAllowed(
                adInfo.getChannel(),
                opType,
                adInfo.getAdId() == null ? "" : adInfo.getAdId()
        );
    }

    /**
     * 获取指定广告位的 ECPM 信息。
     * @param opType 类型编号
     * @param adCode 广告位 ID
     * @return 包含 ECPM 的结果对象；广告位无配置时为 (false, null)
     */
    @Override
    public EcpmResult getAdInfo(int opType, String adCode){

        // 1. 获取该广告位的配置信息（包含渠道、广告 ID）
        AdRecord adInfo = AdDispatcher.getAdConfig(adCode, opType);
        // This mirrors isAdAllowed: an unconfigured slot short-circuits to (false, null) without
        // consulting AdLoader, and a null ad ID is sent as an empty string.
        if (adInfo == null) return new EcpmResult(false, null);

        // 2. 交给 AdLoader 计算结果
        return AdLoader.getEcpm(
                adInfo.getChannel(),
                opType,
                adInfo.getAdId() == null ? "" : adInfo.getAdId()
        );
    }

    // --- 以下是 AdCache 接口中定义的状态检查方法，均委托给 isAdAllowed 处理 ---

    @Override
    public boolean isLoaded(String adCode) { return isAdAllowed(adCode, 7); }

    @Override
    public boolean isShowing(String adCode) { return isAdAllowed(adCode, 3); }

    @Override
    public boolean hasAd(String adCode) { return isAdAllowed(adCode, 0); }

    /**
     * isExpired and hasAd query the same type 0, so for any slot they always return opposite
     * values.
     */
    @Override
    public boolean isExpired(String adCode) { return !isAdAllowed(adCode, 0); }

    @Override
    public boolean isReady(String adCode) { return isAdAllowed(adCode, 1); }

    @Override
    public boolean isPending(String adCode) { return isAdAllowed(adCode, 5); }

    @Override
    public boolean canShow(String adCode) {
        return isAdAllowed(adCode, 4);
    }

    /**
     * 加载原生广告。
     * @param adCode 广告位 ID
     * @param listener 加载监听器
     */
    @Override
    public AdCache loadNative(String adCode, AdLoadListener listener) {
        // The width is the screen width minus 76dp rounded to pixels, with height 0. For example,
        // 1080 px at density 3.0 gives 76*3+0.5 = 228.5, truncated to 228, so the width is 852.
        // The catch swallows any Throwable, so a failure here sends no callback to the listener.
        try {
            // 1. 根据屏幕宽度计算原生广告的展示宽度（减去 76dp 的边距）
            int width = activity.getResources().getDisplayMetrics().widthPixels
                    - (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);
            // 2. 构造加载参数
            AdRequestParams requestParams = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            // 3. 实例化原生广告控制器
            NativeAdController controller = AdProviderFactory.createNativeProvider(requestParams, activity);
            // Only a controller that also implements ConfigListener can report load results. The
            // BidResult passed to onConfigChanged is the only path by which success or error
            // reaches the caller.
            if (controller instanceof ConfigListener) {
                // 4. 注册加载回调
                ((ConfigListener) controller).onConfigChanged(new BidResult() {
                    @Override
                    public void onSuccess() {
                        // A null listener is allowed; results are then simply dropped.
                        if (listener != null) listener.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) listener.onError(code, message);
                    }
                });
            } else {
                // When the controller cannot take a callback, the listener is told synchronously
                // with code 500, and no load result will follow.
                if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        // This is returned whether loading started, failed or threw, so the outcome is known only
        // through the listener.
        return this;
    }

    /**
     * 加载普通横幅广告。
     * @param adCode 广告位 ID
     * @param listener 加载监听器
     */
    @Override
    public AdCache loadBanner(String adCode, AdLoadListener listener) {
        // A fixed 1080x1920 accepted size is used here instead of the screen-derived width. Unlike
        // loadNative, there is no try/catch, so exceptions reach the caller.
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The banner controller comes from createBannerView and follows the same ConfigListener
        // wiring as loadNative.
        BannerAdController adLoader = AdProviderFactory.createBannerView(requestParams, activity);
        if (adLoader instanceof ConfigListener) {
            ((ConfigListener) adLoader).onConfigChanged(new BidResult() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * 加载广告。
     * @param adCode 广告位 ID
     * @param listener 加载监听器
     */
    @Override
    public AdCache loadAd(String adCode, AdLoadListener listener) {
        // 委托给 loadWithRetry，不使用容器
        return loadWithRetry(adCode, false, listener);
    }

    /**
     * 预加载广告。
     * 尺寸计算与 loadNative 相同。
     */
    @Override
    public AdCache preloadAd(String adCode, AdLoadListener listener) {
        // This uses the same width derivation and the same exception swallowing as loadNative, but
        // the provider comes from createDefaultProvider.
        try {
            int width = activity.getResources().getDisplayMetrics().widthPixels
                    - (int) (activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);
            AdRequestParams requestParams = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();

            // The AdPresenter is used only for registering the callback; it is not kept after this
            // method returns.
            AdPresenter controller = AdProviderFactory.createDefaultProvider(requestParams, activity);
            if (controller instanceof ConfigListener) {
                ((ConfigListener) controller).onConfigChanged(new BidResult() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) listener.onError(code, message);
                    }
                });
            } else {
                if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    /**
     * 加载开屏广告。
     * 以交互类型 1 构建加载参数。
     */
    @Override
    public AdCache loadSplash(String adCode, AdLoadListener listener) {
        // Only interactionType 1 is set and no accepted size is given, unlike the other load
        // methods.
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();

        // The SplashAd is obtained from createInterstitialProvider and wired to the listener in
        // the same way as the other load methods.
        SplashAd adLoader = AdProviderFactory.createInterstitialProvider(requestParams, activity);

        if (adLoader instanceof ConfigListener) {
            ((ConfigListener) adLoader).onConfigChanged(new BidResult() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * 加载全屏广告。
     */
    @Override
    public AdCache loadFullScreen(String adCode, AdLoadListener listener) {
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // The provider comes from createRewardProvider. The else-if below behaves the same as the
        // nested null check used elsewhere.
        app.ads5.AdLoader adLoader = AdProviderFactory.createRewardProvider(requestParams, activity);
        if (adLoader instanceof ConfigListener) {
            ((ConfigListener) adLoader).onConfigChanged(new BidResult() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else if (listener != null) {
            listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * 加载横幅广告，可选择是否通过容器方式加载。
     * @param adCode 广告位 ID
     * @param retry 为 true 时通过 newBannerWithContainer 加载（容器参数为 null）
     */
    @Override
    public AdCache loadWithRetry(String adCode, boolean retry, AdLoadListener listener) {
        // 1. 构造加载参数
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        BannerAd adLoader;
        // When retry is true, the banner is created by createBannerByKey with a null second
        // argument; otherwise createBannerProvider is used. Both go through
        // AdSdkManager.getAdProvider() instead of AdProviderFactory. loadAd always passes false.
        if (retry) {
            // 容器模式
            adLoader = AdSdkManager.getAdProvider().createBannerByKey(adRequestParams, null, this.activity);
        } else {
            // 标准加载模式
            adLoader = AdSdkManager.getAdProvider().createBannerProvider(adRequestParams, this.activity);
        }

        // The callback wiring and the code-500 fallback are the same as in the factory-based
        // loaders.
        if (adLoader instanceof ConfigListener) {
            ((ConfigListener) adLoader).onConfigChanged(new BidResult() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else {
            if (listener != null)
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * 加载激励视频广告。
     */
    @Override
    public AdCache loadReward(String adCode, AdLoadListener listener) {
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();


        // The InterstitialLoader comes from createFullscreenProvider with the fixed 1080x1920
        // size. There is no try/catch, so exceptions propagate to the caller.
        InterstitialLoader adLoader = AdProviderFactory.createFullscreenProvider(requestParams, activity);
        if (adLoader instanceof ConfigListener) {
            ((ConfigListener) adLoader).onConfigChanged(new BidResult() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) listener.onError(code, message);
                }
            });
        } else if (listener != null) {
            listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }
}
