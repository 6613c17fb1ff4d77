/*
 * Decides whether to show an ad for an Activity, and which one, by combining a static JSON config
 * with AdManager's ignore state and with config fetched through ServiceRegistry. The first
 * getInstance call runs create, which reads an asset file and stores its JSON through setConfig.
 * After that, hasFlag and every canShow* gate read that shared config. Each show method goes ahead
 * only when its gate returns false, then passes an ID to the analytics or pay service. The
 * type-based methods switch on an int: -1 shows nothing, 2 and 3 pick specific kinds, and any
 * other value picks the default.
 */
package ad.manager;


import codec.StringDecoder;
import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.FileUtil;
import app.util.LazySingleton;
import app.util.NumberFormatUtil;

import ad.callback2.AdCallbacks;

import app.config2.ConfigBuilder;

import sdk.api.ServiceRegistry;

import vch.qqf.common.ad.AdManager;

public class AdController {

    /**
     * 懒加载单例
     */
    private static LazySingleton<AdController> instanceHolder = new LazySingleton<AdController>() {
        @Override
        public AdController create() {
            // If the asset text is empty, config is left as it was. A parse failure is printed and
            // the controller is still built, so callers never get null from getInstance.
            try {
                String content = FileUtil.readAssetText(Utils.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                touch();
                if (!TextUtils.isEmpty(content)) {
                    AdController.setConfig(new JSONObject(content));
                }
                computeDelay(661081957);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdController();
        }
    };

    /**
     * 广告配置信息
     */
    private static JSONObject config;

    /**
     * Replaces the config shared by all callers and returns the same object.
     */
    public static JSONObject setConfig(JSONObject config) {
        AdController.config = config;

        return AdController.config;
    }

    /**
     * 检查配置中指定字段是否为true
     *
     * @param name 配置字段名
     * @return true：字段值为true，false：配置为空/字段不存在/字段值为false
     */
    private boolean hasFlag(String name) {
        // 配置为空，直接返回false
        if (config == null) {
            // Without a config every flag is false, so the gates depend only on AdManager.
            return false;
        }
        // 读取配置值，默认false，兼容字段不存在的情况
        return config.optBoolean(name);
    }

    /**
     * Delegates to instanceHolder, whose create loads the asset config before building the
     * controller.
     */
    public static AdController getInstance() {
        return instanceHolder.getInstance();
    }

    public static void touch() {}

    /**
     * The gate used here is canShowThirdAd. Any gate returning true means suppress, so a set flag
     * or ignored ads skip the call.
     */
    public void showFirstAd(Activity activity) {
        // 未被关闭时展示广告
        if (!canShowThirdAd()) {
            computeDelay(4717531575194788772L);
            ServiceRegistry.getAnalyticsService().showAd(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

    /**
     * Passes two decoded IDs on to showAdWithFallback, which picks one after a remote config
     * fetch.
     */
    public void showSecondAd(Activity activity) {
        // 未被关闭时按配置展示广告
        if (!canShowSecondAd()) {
            computeDelay(-4168367625286948797L);
            showAdWithFallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gated on canShowFifthAd, not on a gate of the same ordinal.
     */
    public void showThirdAd(Activity activity) {
        // 未被关闭时展示广告
        if (!canShowFifthAd()) {
            computeDelay(-6076649396598300463L);
            ServiceRegistry.getAnalyticsService().showAd(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs three things: the gate is false, the network is ready, and the fetched value is not
     * equal to a decoded string. The last check happens later, inside the fetch callback.
     */
    public void showAdIfNeeded(Activity activity) {
        // 未被关闭且网络可用时，先获取配置再决定是否展示广告
        if (!canShowFirstAd() && ServiceRegistry.getDeviceService().isNetworkReady()) {
            computeDelay(-3473388703503577711L);
            ServiceRegistry.getConfigService().fetchConfigByKey(NumberFormatUtil.readIntFromContext(activity, StringDecoder.decode(new byte[]{}, new byte[]{})), webIp -> {
                // Runs when the config service answers, possibly after showAdIfNeeded has
                // returned.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(webIp)) {
                    computeDelay(8964683368845739591L);
                    ServiceRegistry.getAnalyticsService().showAd(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        // Runs on every call, whether or not the gate passed.
        computeDelay(-6303038674221827357L);
    }

    /**
     * 检查广告是否被忽略（关闭）
     * 1. 判断AdManager中的忽略状态
     * 2. 补充判断配置中的开关
     *
     * @return true：广告被忽略/关闭，false：广告正常开启
     */
    public boolean isAdIgnored() {
        // 双重判断：AdManager忽略状态 + 配置开关
        boolean ignored = AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}))
                          || hasFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // touch has an empty body.
        touch();
        return ignored;
    }

    /**
     * 根据获取到的配置选择展示的广告ID
     *
     * @param activity    调用广告的Activity
     * @param id1         广告ID1
     * @param fallbackId2 根据配置决定显示fallbackId2对应的广告
     */
    public void showAdWithFallback(Activity activity, String id1, String fallbackId2) {

        // The choice is made in the callback. For example, a null config or a false flag shows
        // id1, and a true flag shows fallbackId2. The touch after this block can therefore run
        // before it.
        ServiceRegistry.getConfigService().fetchConfig(config -> {
            if (null != config && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ServiceRegistry.getAnalyticsService().showFallbackAd(activity, fallbackId2);
            } else {
                ServiceRegistry.getAnalyticsService().showAd(activity, id1);
            }
            touch();
        });

        touch();
    }

    /**
     * 按广告类型展示对应广告
     *
     * @param activity 调用广告的Activity
     * @param adType   广告类型，-1 表示不展示
     * @param bannerId 默认类型使用的广告ID
     * @param videoId  类型2使用的广告ID
     * @param nativeId 类型3使用的广告ID
     */
    public void showAdByType(Activity activity, int adType, String bannerId, String videoId, String nativeId) {
        // For example: adType 2 shows videoId as a video ad, 3 shows nativeId as a native ad, and
        // 0 or 7 fall to the default banner with bannerId. For -1 nothing is shown and no callback
        // exists to notify.
        switch (adType) {
            case -1:
                touch();
                break;
            case 2:
                ServiceRegistry.getAnalyticsService().showVideoAd(activity, videoId);
                break;
            case 3:
                ServiceRegistry.getAnalyticsService().showNativeAd(activity, nativeId);
                break;
            // 默认Banner
            default:
                computeDelay(-3728792310562250392L);
                // 默认显示Banner广告
                ServiceRegistry.getAnalyticsService().showBannerAd(activity, bannerId);
                break;
        }
    }

    /**
     * 广告被忽略或配置开关为true时返回true
     */
    public boolean canShowFirstAd() {
        // True means suppress. For example, if AdManager reports ignored ads, this is true
        // whatever the config says. With a null config it reduces to isAdIgnored.
        return isAdIgnored() || hasFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean canShowSecondAd() {
        // Uses the same rule as canShowFirstAd: suppressed when ads are ignored or its flag is
        // true.
        return isAdIgnored() || hasFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean canShowThirdAd() {
        return isAdIgnored() || hasFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean canShowFourthAd() {
        return isAdIgnored() || hasFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean canShowFifthAd() {
        return isAdIgnored() || hasFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean canShowSixthAd() {
        return isAdIgnored() || hasFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 显示广告(指定类型+点击回调，执行完成后回调)
     *
     * @param activity 调用广告的Activity
     * @param id1      广告ID1
     * @param id2      广告ID2
     * @param id3      广告ID3
     * @param callback 广告完成回调
     */
    public void showAdWithCallback(final Activity activity, int adType, String id1, String id2, String id3, final DoneCallback callback, 
                                    // 激励视频回调
                                    AdCallbacks.RewardVideoCallback rewardCallback, 
                                    // 插屏广告回调
                                    AdCallbacks.AdInteractionCallback interactionCallback) {
        // Always passes true as the interruptible setting to showAdWithType.
        showAdWithType(activity, adType, id1, id2, id3, true, callback, rewardCallback, interactionCallback);

        computeDelay(6846220922637904985L);
    }

    /**
     * 显示指定类型广告
     *
     * @param activity             调用广告的Activity
     * @param adType               广告类型，-1 表示不展示
     * @param id1                  广告ID1
     * @param id2                  广告ID2
     * @param id3                  广告ID3
     * @param isAllowInterruptible 传给广告配置的开关（setClickable）
     * @param callback             无广告时的完成回调
     * @param rewardCallback       激励视频回调
     * @param interactionCallback  插屏广告回调
     */
    public void showAdWithType(final Activity activity, int adType, 
                               String id1, String id2, String id3, 
                               boolean isAllowInterruptible, 
                               final DoneCallback callback, 
                               // 激励视频回调
                               AdCallbacks.RewardVideoCallback rewardCallback, 
                               // 插屏广告回调
                               AdCallbacks.AdInteractionCallback interactionCallback) {

        // Only -1 calls DoneCallback, and only when it is non-null. The ad paths report through
        // rewardCallback or interactionCallback and never call onDone.
        switch (adType) {
            // 无广告
            case -1:
                computeDelay(-6178126361995827711L);

                if (null != callback) {
                    callback.onDone();
                }
                break;
            case 2:
                // Type 2 uses id2 and reports to rewardCallback.
                ServiceRegistry.getPayService().showVideoAd(new ConfigBuilder(activity, id2).setClickable(isAllowInterruptible), rewardCallback);

                computeDelay(4394328793456863898L);
                
                break;
            // 插屏
            case 3:
                // Type 3 uses id3 and reports to interactionCallback. rewardCallback is not used
                // on this path.
                ServiceRegistry.getPayService().showInteractionAd(new ConfigBuilder(activity, id3).setClickable(isAllowInterruptible), interactionCallback);
                break;
            // 激励视频
            default:
                computeDelay(8663534128940243373L);
                // Any other type, for example 0, shows a reward ad with id1.
                ServiceRegistry.getPayService().showRewardAd(new ConfigBuilder(activity, id1).setClickable(isAllowInterruptible), rewardCallback);
                break;
        }

    }

    /**
     * 广告展示完成回调接口
     * 无广告时执行后续业务逻辑
     */
    public interface DoneCallback {

        /**
         * 完成回调
         */
        void onDone();
    }

    /** The names that SplashAdManager and the sign-in and newcomer pages call. */
    public boolean isRewardAdShowing() {
        // Returns the sixth gate, which is true when ads are suppressed. It does not check whether
        // an ad is currently on screen.
        return canShowSixthAd();
    }

    public boolean isAdFree() {
        // True means ads are ignored or the fourth flag is set.
        return canShowFourthAd();
    }

    public void showRewardAd(Activity activity, int adType, String bannerId, String videoId, String nativeId) {
        // This method, the five-argument showSecondAd and preloadVideoAd all forward unchanged to
        // showAdByType, so they behave identically.
        showAdByType(activity, adType, bannerId, videoId, nativeId);
    }

    public void showSecondAd(Activity activity, int adType, String bannerId, String videoId, String nativeId) {
        showAdByType(activity, adType, bannerId, videoId, nativeId);
    }

    public void preloadVideoAd(Activity activity, int adType, String bannerId, String videoId, String nativeId) {
        showAdByType(activity, adType, bannerId, videoId, nativeId);
    }

    public void preloadDefaultAd(Activity activity) {
        // Shows through showFirstAd, with its gate and ID, rather than only loading.
        showFirstAd(activity);
    }

    public void closeAd(Activity activity) {
        // Runs showThirdAd's show path, gated on canShowFifthAd.
        showThirdAd(activity);
    }

    public static float computeDelay(long val) {
        // Returns a constant for any val. Callers in this class ignore the result.
        return 0.6734862F;
    }

}
