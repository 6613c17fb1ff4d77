/*
 * Static entry point that turns caller requests for dialog, feed, banner, splash, interstitial,
 * reward-video and full-screen-video ads into AdRequestParams and hands them to the provider
 * returned by AdSdkManager.getAdProvider(). Each provider's listener is adapted back to the
 * caller's callback type. Most public methods are thin overloads that fill in defaults and funnel
 * into loadNativeFeedAd, loadExpressFeedAd, loadRewardVideo, loadFullScreenVideo,
 * loadInteractionAdByType, loadCachedAd or showRedirectDialog. Dialog loaders and their pending
 * MessageListeners live in three static unsynchronized HashMaps, which a lifecycle observer clears
 * when the host Activity is destroyed. Four loaders call themselves again with a default placement
 * when a request marked fullscreen fails, and the view-based ads register ON_DESTROY observers
 * that destroy their provider.
 */
package app.ads.wrapper;


import codec.StringDecoder;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import ad.cache.AdRequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.config2.DialogBuilder;
import ad.callback.AdListenerAdapter;
import ad.callback.FeedAdAdapter;
import ad.callback.VideoAdListener;
import ad.callback.MessageListener;
import ad.callback.ForwardingAdListener;
import ad.callback.VideoShowListener;
import ad.callback.VideoListener;
import ad.callback.AbstractAdListener;
import ad.callback.AdRequestBuilder;
import ad.callback.AbstractVideoListener;

import app.checkin.UserViewModel;

import app.calendar.AdContainerWatcher;
import app.util.ScreenUtil;

import app.adutil.AdHelper;

import app.device.AdDispatcher;

import app.ads5.InterstitialAdLoader;
import app.ads5.BannerAdController;
import app.ads5.AdSdkManager;
import app.ads5.SplashAdController;
import app.ads5.AdLoader;
import app.ads5.InterstitialLoader;
import app.ads5.DialogAdLoader;
import app.ads5.BannerAd;
import app.ads5.SplashAd;
import app.ads5.AdPresenter;
import app.ads5.NativeAdController;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告加载与展示的静态入口。
 */
public class AdManager2 {

    /**
     * The DialogBuilder's code becomes the sourceType and its toString() becomes the message;
     * dialogTagSuffix is used as the cache title, so a null or empty suffix gives an uncached
     * loader that is dismissed when its dialog closes.
     */
    public static void loadAdByParams(final Activity hostActivity, String dialogTagSuffix, DialogBuilder data, final MessageListener callback) {
        loadCachedAd(hostActivity, dialogTagSuffix, data.getCode(), data.toString(), callback);
    }

    /**
     * Builds one JSON payload and shows it through a fresh loader from
     * AdHelper.createRewardProvider(), with no caching. A nested frame object holds a fixed 3,
     * linkType and loadTag; type 1 adds a link section with url, count and content, and type 2
     * adds two top-level text properties. A user object carrying the coin balance is always added.
     * A null host reports onResponse(false, null) at once, without building anything.
     */
    private static void showRedirectDialog(Activity host, int type, int linkType, String loadTag, String redirectUrl, int adCount, String adContent, String redirectText, String adUrl, final VideoListener adListener) {
        final String dialogTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTag;
        if (null == host) {
            if(null != adListener){
                adListener.onResponse(false, null);
            }
            return;
        }

        JsonObject advertData = new JsonObject();
        JsonObject frameParam = new JsonObject();
        frameParam.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);

        frameParam.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), linkType);
        frameParam.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), loadTag);
        advertData.add(StringDecoder.decode(new byte[]{}, new byte[]{}), frameParam);
        // showLinkDialog passes 1 and showAdInfoDialog passes 2; any other type sends only the
        // frame and user sections.
        if(type == 1){
            JsonObject linkDialogData = new JsonObject();
            linkDialogData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), redirectUrl);
            linkDialogData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adCount);
            linkDialogData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adContent);
            advertData.add(StringDecoder.decode(new byte[]{}, new byte[]{}), linkDialogData);
        }

        if(type == 2){
            advertData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), redirectText);
            advertData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), adUrl);
        }

        JsonObject userInfo = new JsonObject();
        // The balance is formatted twice, as the raw int and divided by 10000, e.g. 25000 coins
        // gives 25000 and 2.5; the 1.0f factor forces float division, since int division would
        // give 2. Locale.ENGLISH keeps the number format independent of the device locale.
        int myScore = UserViewModel.getInstance().getCoinBalance();
        userInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), myScore, 1.0f * myScore / 10000));
        advertData.add(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo);

        final InterstitialAdLoader loader = AdHelper.createRewardProvider();
        // Both outcomes hide the loader before notifying the caller; onResult reports failure
        // (false, null) and only onDialogClose reports success (true, null).
        loader.showAd(host, type, advertData.toString(), new InterstitialAdLoader.DialogCallback() {
            @Override
            public void onResult(String msg) {
                getBlankText();
                String resultMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                loader.hideAd();
                if(null != adListener){
                    adListener.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                getBlankText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loader.hideAd();
                if(null != adListener){
                    adListener.onResponse(true, null);
                }
            }
        });

    }

    /**
     * 请求信息流广告，使用默认宽高
     * @param hostActivity 宿主Activity
     * @param type sourceType，信息流广告来源类型
     * @param container 要显示广告的容器
     * @param adRemovable 点击广告时是否移除容器子view
     * @param placement 广告位id
     * @param callback 广告请求结果回调接口，用于返回广告view，或者广告错误回调
     */
    public static void loadFeedAd(Activity hostActivity, int type, ViewGroup container, boolean adRemovable, String placement, QfqAdLoader.QfqFeedCallback callback){
        // Width and height of 0 make loadNativeFeedAd compute its default size.
        loadNativeFeedAd(hostActivity, type, container, adRemovable, 0, 0, placement, callback);
    }

    public static void requestFullScreenVideo(Activity activity, String adKey, VideoListener adListener) {
        // Only the title is set, so isBuilt, isFullscreen, isSkippable and the orientation keep
        // AdRequestBuilder's defaults.
        AdRequestBuilder request = new AdRequestBuilder().setTitle(adKey);
        loadFullScreenVideo(activity, request, adListener);
    }

    /**
     * Returns the live static map itself, so changes made by a caller affect the loader cache
     * directly.
     */
    public static Map getLoaderCache() {
        return loaderCache;
    }

    /**
     * 请求信息流广告，点击广告时移除容器子view
     * @param hostActivity 宿主Activity
     * @param type sourceType，信息流广告来源类型
     * @param container 要显示广告的容器
     * @param width 容器宽，单位px
     * @param height 容器高，单位px
     * @param placement 广告位id
     * @param callback 广告请求结果回调接口，用于返回广告view，或者广告错误回调
     */
    public static void loadFeedAdWithSize(Activity hostActivity, int type, ViewGroup container, int width, int height, String placement, QfqAdLoader.QfqFeedCallback callback){
        // Always passes adRemovable as true, so a click clears the container.
        loadNativeFeedAd(hostActivity, type, container, true, width, height, placement, callback);
    }

    /**
     * 请求信息流广告，使用默认宽高，点击广告时移除容器子view
     * @param hostActivity 宿主Activity
     * @param type sourceType，信息流广告来源类型
     * @param container 要显示广告的容器
     * @param placement 广告位id
     * @param callback 广告请求结果回调接口，用于返回广告view，或者广告错误回调
     */
    public static void loadFeedAdDefault(Activity hostActivity, int type, ViewGroup container, String placement, QfqAdLoader.QfqFeedCallback callback){
        loadFeedAdWithSize(hostActivity, type, container, 0, 0, placement, callback);
    }

    public static void loadAdByType(Activity hostActivity, AdRequestBuilder request, VideoListener callback){
        if(request.getType() == 5){
            // 类型 5 为激励视频
            loadRewardVideo(hostActivity, request, callback);
        }else{
            // Every type other than 5, including 0, is treated as full-screen video.
            loadFullScreenVideo(hostActivity, request, callback);
        }
    }

    /**
     * 加载弹窗广告。title 不为空时按 Activity 缓存加载器，并在 Activity 销毁时释放
     * @param context 宿主Activity
     * @param title 加载器缓存的标识，为空时不缓存，关闭后释放
     * @param sourceType 来源类型
     * @param msg 业务信息
     * @param callback 结果回调
     */
    public static void loadCachedAd(final Activity context, String title, int sourceType, String msg, final MessageListener callback) {
        // The cache key is the Activity's full class name followed by the title, e.g.
        // "com.x.MainActivity" + "sign" gives "com.x.MainActivitysign". An empty title always
        // creates a new loader.
        DialogAdLoader provider;
        if(!TextUtils.isEmpty(title) && loaderCache.containsKey(context.getClass().getName() + title)){
            provider = loaderCache.get(context.getClass().getName() + title);
        }else {
            provider = AdHelper.createProvider();
        }

        // Only titled loaders are cached; the first loader created for a key is stored, and later
        // calls reuse it from the lookup above.
        if(!TextUtils.isEmpty(title)){
            String simpleName = context.getClass().getName();
            String key = simpleName + title;

            if(!loaderCache.containsKey(key)){
                loaderCache.put(key, provider);
            }

            // observedActivities acts as a set of class names, so one observer is attached per
            // Activity class while its name is present; hosts that are not ComponentActivity never
            // get one, and their cached loaders stay in the map.
            if(!observedActivities.containsKey(simpleName) && context instanceof ComponentActivity){
                observedActivities.put(simpleName, "");
                ((ComponentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy, the observer detaches itself, forgets the class name so a
                        // later instance can register again, and dismisses and drops every cached
                        // loader whose key begins with that class name.
                        if(event == Lifecycle.Event.ON_DESTROY){
                            source.getLifecycle().removeObserver(this);
                            observedActivities.remove(simpleName);
                            Iterator iterator = loaderCache.entrySet().iterator();
                            while (iterator.hasNext()){
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String element = (String)entry.getKey();
                                if(element.startsWith(simpleName)){
                                    // 释放该 Activity 缓存的加载器
                                    ((DialogAdLoader)entry.getValue()).dismiss();
                                    // Removing through the iterator is what allows entries to be
                                    // dropped while the entry set is traversed; calling
                                    // loaderCache.remove here would throw
                                    // ConcurrentModificationException.
                                    iterator.remove();
                                }
                            }
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderCache.size();
                        }
                    }
                });
            }
        }


        // The pending key is the title plus the message's hashCode, e.g. title "sign" with hash
        // 123 gives "sign123"; a null title becomes "null123" through string concatenation. msg
        // must be non-null or hashCode() throws.
        final String key = title + msg.hashCode();
        // Only the first listener for a key is kept; a second call with the same title and message
        // while the first is still pending keeps the earlier listener, and the dialog that
        // resolves later finds no entry.
        if(null != callback && !pendingCallbacks.containsKey(key)){
            // 同一 key 只登记一次回调
            pendingCallbacks.put(key, callback);
        }
        provider.showDialog(context, sourceType, msg, new DialogAdLoader.DialogListener() {
            @Override
            public void onDialogResult(String msg, String result) {
                app.debug.DebugLog.logWarning(msg);
                // The result is delivered once and the entry is removed, with a null or empty
                // result passed as ""; a close that follows then finds no entry, so a listener
                // gets at most one message.
                if(pendingCallbacks.containsKey(key)){
                    pendingCallbacks.get(key).onMessage(TextUtils.isEmpty(result) ? "" : result);
                    pendingCallbacks.remove(key);
                }
                getBlankText();
                String resultMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
            }

            @Override
            public void onDialogClose() {
                // A close with no prior result still resolves the listener, with "".
                if(pendingCallbacks.containsKey(key)){
                    pendingCallbacks.get(key).onMessage("");
                    pendingCallbacks.remove(key);
                }

                // Only uncached (untitled) loaders are dismissed on close; cached ones stay until
                // their Activity's ON_DESTROY.
                if(TextUtils.isEmpty(title) && null != provider){
                    // 未缓存的加载器用完即释放
                    provider.dismiss();
                }
                getBlankText();
                String closeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
            }
        });
    }

    /**
     * 请求原生信息流广告
     * @param activity 宿主Activity，为空或正在结束时不加载
     * @param sourceType sourceType，信息流广告来源类型
     * @param container 要显示广告的容器
     * @param adRemovable 点击广告时是否移除容器子view
     * @param width  容器宽，单位px，不大于0时取屏幕宽减去76dp
     * @param height 容器高，单位px，不大于0时取width/2
     * @param placement 广告位id，为空时使用Activity的类名
     * @param callback 广告请求结果回调接口，用于返回广告view，或者广告错误回调
     */
    public static void loadNativeFeedAd(final Activity activity, int sourceType, final ViewGroup container, final boolean adRemovable, int width, int height, String placement, final QfqAdLoader.QfqFeedCallback callback) {
        // A null or finishing host returns without notifying the callback.
        if(null == activity || activity.isFinishing()){
            return;
        }
        int fw = width;
        // Width 0 or less defaults to the screen width minus 76dp, and height 0 or less to half
        // the width; e.g. a 1080px screen where dpToPx(76) is 228 gives 852 by 426.
        if(fw <= 0){
            fw = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76f);
        }

        int fh = height;
        if(fh <= 0){
            fh = fw / 2;
        }

        // An empty placement falls back to the Activity's simple class name.
        if(TextUtils.isEmpty(placement)){
            placement = activity.getClass().getSimpleName();
        }

        AdRequestParams adContext = new AdRequestParams.Builder()
                .adCode(placement)
                .adViewAcceptedSize(fw, fh)
                .userId(AdHelper.getDeviceId())
                .build();
        // A null controller is reported to the callback as error 404, and nothing is shown.
        NativeAdController nativeAdController = AdSdkManager.getAdProvider().createNativeProvider(adContext, activity);
        if (null == nativeAdController) {
            if (null != callback) {
                callback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // No separate load call follows; show, click and error events all arrive through the
        // listener registered here.
        nativeAdController.setAdListener(new NativeAdController.NativeAdListener() {
            @Override
            public <T> void onAdShow(T message) {
                // The container is made visible before the ad is rendered into it.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The show payload is cast to TTFeedAd, so a provider delivering another type here
                // would throw ClassCastException.
                ad.AdHelper.renderFeedAd(activity, sourceType, container, (TTFeedAd) message, nativeAdController, callback);
                AdDispatcher.addAdContainer(container);
                if (null != callback) {
                    callback.onAdShow();
                }

                // A QfqNativeFeedCallback receives the raw payload as well, after the plain
                // onAdShow.
                if(callback instanceof QfqAdLoader.QfqNativeFeedCallback){
                    ((QfqAdLoader.QfqNativeFeedCallback)callback).onAdShow(message);
                }
            }

            @Override
            public void onAdClicked() {
                // With adRemovable, a click empties the container; a FeedAdAdapter callback is
                // also told to log its state.
                if (adRemovable) {
                    container.removeAllViews();
                }
                if (callback instanceof FeedAdAdapter) {
                    ((FeedAdAdapter) callback).logState();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (null != callback) {
                    callback.onAdError(code, msg);
                }
            }
        });

        // The container is registered with the watcher after the listener is attached, whether or
        // not an ad arrives.
        AdContainerWatcher.listenAdContainer(container);
    }

    /**
     * 请求插屏广告
     * @param hostActivity 宿主Activity
     * @param request 广告请求对象
     * @param callback 广告请求结果回调接口
     */
    public static void loadInteractionAd(final Activity hostActivity, final AdRequestBuilder request, final IAdCallback.IInteractionAdCallback callback){
        // A missing host or request fails at once with onResponse(false, null).
        if(null == hostActivity || null == request){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if(null != callback){
                callback.onResponse(false, null);
            }
            return;
        }

        final String placementKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getTitle();
        // The ad is requested at a fixed 1080x1920 size, tagged with the device id.
        AdRequestParams adContext = new AdRequestParams.Builder()
                .adCode(request.getTitle())
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();

        AdPresenter presenter = AdSdkManager.getAdProvider().createDefaultProvider(adContext, hostActivity);
        if(null == presenter){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if(null != callback){
                callback.onResponse(false, null);
            }
            return;
        }

        // Maps presenter events onto the callback: a message means success (onResponse(true,
        // msg)), and an error means failure with a null payload. request.isSkippable() is passed
        // as the skip flag.
        presenter.showAd(new AdPresenter.AdPresenterListener() {
            @Override
            public void onAdShow(String msg) {
                getBlankText();
                String showMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getTitle();
                if(null != callback){
                    callback.onAdShow(msg);
                }
            }

            @Override
            public void onAdClicked() {
                if(null != callback){
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if(null != callback){
                    callback.onSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getBlankText();
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                if(null != callback){
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdMessage(String msg) {
                getBlankText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if(null != callback){
                    callback.onResponse(true, msg);
                }
            }
        }, request.isSkippable());
    }

    /**
     * 显示链接弹窗
     * @param hostActivity 宿主Activity
     * @param linkType 链接样式
     * @param loadTag 广告请求标签
     * @param redirectUrl 链接地址
     * @param adCount 显示次数
     * @param adContent 弹窗正文内容
     * @param callback 广告请求结果回调接口
     */
    public static void showLinkDialog(Activity hostActivity, int linkType, String loadTag, String redirectUrl, int adCount, String adContent, final VideoListener callback) {
        // Type 1 selects the link-dialog payload; the two info-dialog fields are null.
        showRedirectDialog(hostActivity, 1, linkType, loadTag, redirectUrl, adCount, adContent, null, null, callback);
    }

    /**
     * Returns the live map of pending dialog listeners, not a copy.
     */
    public static Map getPendingCallbacks() {
        return pendingCallbacks;
    }

    /**
     * Returns the live map used as the set of observed Activity class names.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    public static void requestRewardVideo(Activity activity, String adKey, VideoListener adListener) {
        AdRequestBuilder request = new AdRequestBuilder().setTitle(adKey);
        loadRewardVideo(activity, request, adListener);
    }

    /**
     * 请求模板信息流广告，显示在请求对象携带的容器中
     * @param activity 宿主Activity，为空或正在结束时不加载
     * @param request 广告请求对象，需携带容器
     * @param adListener 广告请求结果回调接口
     */
    public static void loadExpressFeedAd(final Activity activity, final AdRequestBuilder request, final AbstractAdListener adListener) {
        // A null request, host or container, or a finishing host, returns silently without calling
        // adListener.
        ViewGroup container = request == null ? null : request.getContainer();
        if(null == activity || activity.isFinishing() || null == container){
            return;
        }

        String placement = request.getTitle();
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + placement;
        // An empty title falls back to the Activity's simple class name for the ad code.
        if(TextUtils.isEmpty(placement)){
            placement = activity.getClass().getSimpleName();
        }

        // Width is the screen width minus 76dp; the height is passed as 0.
        final AdRequestParams adContext = new AdRequestParams.Builder()
                .adCode(placement)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76f), 0)
                .userId(AdHelper.getDeviceId())
                .build();
        final ViewGroup containerGroup = container;
        final BannerAdController bannerController;
        // isBuilt selects which provider factory is used; the same switch appears in the other
        // loaders.
        if(request.isBuilt()){
            bannerController = AdSdkManager.getAdProvider().createBannerView(adContext, activity);
        }else{
            bannerController = AdSdkManager.getAdProvider().createSmallBannerProvider(adContext, activity);
        }

        // Forwards every event to adListener, adding two behaviours: a click clears the container
        // when the request isMuted, and an error on a fullscreen request triggers a retry instead
        // of being forwarded.
        ForwardingAdListener listener = new ForwardingAdListener(adListener){
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if(request.isMuted()){
                    containerGroup.removeAllViews();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The retry switches the request to its default placement and calls this method
                // again with the same listener, which builds a new controller and adds another
                // lifecycle observer.
                if(request.isFullscreen()){
                    request.useDefaultPlacement();
                    loadExpressFeedAd(activity, request, adListener);
                }else{
                    super.onError(errorCode, errorMsg);
                }
            }
        };

        // A null controller is routed through listener.onError, so a fullscreen request retries
        // here too instead of failing straight away.
        if (null == bannerController){
            listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        bannerController.showBanner(containerGroup, listener, request.isSkippable());
        AdContainerWatcher.listenAdContainer(containerGroup);
        // Each call adds its own observer, which destroys that banner when the Activity is
        // destroyed.
        if(activity instanceof ComponentActivity){
            ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if(event == Lifecycle.Event.ON_DESTROY){
                        source.getLifecycle().removeObserver(this);
                        bannerController.destroyBanner();
                    }
                }
            });
        }
    }

    /**
     * Fixed value returned by getBlankText().
     */
    private static final String blankText;
    /**
     * Cached dialog loaders keyed by Activity class name plus title; filled by loadCachedAd and
     * emptied per class on ON_DESTROY.
     */
    private static Map<String, DialogAdLoader> loaderCache;
    /**
     * Listeners waiting for a dialog result, keyed by title plus message hash; each entry is
     * removed as soon as it is delivered.
     */
    private static Map<String, MessageListener> pendingCallbacks;
    /**
     * Class names that already have a destroy observer; only the keys matter, and the values are
     * always "".
     */
    private static Map<String, String> observedActivities;
    static {
        blankText = "";
        loaderCache = new HashMap<>();
        pendingCallbacks = new HashMap<>();
        observedActivities = new HashMap<>();
    }

    /**
     * Unlike the other loaders, this one neither null-checks the request nor sets a view size or
     * user id; adType becomes the interaction type.
     */
    public static void loadInteractionAdByType(Activity activity, final int adType, final AdRequestBuilder request, final SplashAd.SplashListener adListener) {
        String placement = request.getTitle();

        AdRequestParams adContext = new AdRequestParams.Builder()
                .adCode(placement)
                .interactionType(adType)
                .build();

        final SplashAd splashAd;
        // isBuilt selects a popup provider, and otherwise an interstitial provider.
        if(request.isBuilt()){
            splashAd = AdSdkManager.getAdProvider().createPopupProvider(adContext, activity);
        }else{
            splashAd = AdSdkManager.getAdProvider().createInterstitialProvider(adContext, activity);
        }

        // A null provider reports error 404 to the listener, with no retry.
        if (null == splashAd){
            if(null != adListener){
                adListener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        splashAd.loadSplash(new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                if(null != adListener){
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if(null != adListener){
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if(null != adListener){
                    adListener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A fullscreen request retries with its default placement and the same listener;
                // otherwise the error is passed on.
                if(request.isFullscreen()){
                    request.useDefaultPlacement();
                    loadInteractionAdByType(activity, adType, request, adListener);
                }else{
                    if(null != adListener){
                        adListener.onError(code, msg);
                    }
                }
            }
        });
    }

    /**
     * 请求激励视频广告
     * @param activity 宿主Activity
     * @param request 广告请求对象
     * @param adListener 广告请求结果回调接口
     */
    public static void loadRewardVideo(final Activity activity, final AdRequestBuilder request, final VideoListener adListener) {
        // A missing host or request fails at once with onResponse(false, null).
        if(null == activity || null == request){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if(null != adListener){
                adListener.onResponse(false, null);
            }
            return;
        }

        String placement = request.getTitle();
        String adUnitId = StringDecoder.decode(new byte[]{}, new byte[]{}) + placement;
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(placement)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId());
        AdRequestParams adContext = builder.orientation(request.isLandscape() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        AdLoader loader;
        // isBuilt selects the incentive provider, and otherwise the reward provider.
        if(request.isBuilt()){
            loader = AdSdkManager.getAdProvider().createIncentiveProvider(adContext, activity);
        }else{
            loader = AdSdkManager.getAdProvider().createRewardProvider(adContext, activity);
        }

        if(null == loader){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if(null != adListener){
                adListener.onResponse(false, null);
            }
            return;
        }

        loader.showAd(new AdListenerAdapter() {
            @Override
            public void onAdShow(String payload) {
                // VideoAdListener is checked first, so a listener that implements both interfaces
                // gets only the no-argument onVideoShow; a plain VideoListener hears nothing on
                // show.
                super.onAdShow(payload);
                if(null != adListener){
                    if(adListener instanceof VideoAdListener){
                        ((VideoAdListener)adListener).onVideoShow();
                    }else if(adListener instanceof VideoShowListener){
                        ((VideoShowListener)adListener).onVideoShow(payload);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if(null != adListener){
                    adListener.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // On failure, a fullscreen request retries with its default placement; otherwise
                // the caller gets onResponse(false, null).
                if(request.isFullscreen()){
                    request.useDefaultPlacement();
                    loadRewardVideo(activity, request, adListener);
                }else{
                    if(null != adListener){
                        adListener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdInfo(String message) {
                // The ad-info event is the success path, delivering onResponse(true, message).
                super.onAdInfo(message);
                if(null != adListener){
                    adListener.onResponse(true, message);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        });
    }

    /**
     * 请求CPU内容广告，广告位来源类型为1022
     * @param hostActivity 宿主Activity
     * @param adContainer 放置cpu广告的容器
     * @param title 广告位标识
     * @param callback 显示回调
     */
    public static void loadCpuAd(Activity hostActivity, final ViewGroup adContainer, String title, final QfqAdLoader.QfqCpuAdCallback callback){
        // Always requests content for source type 1022.
        loadCpuWebAd(hostActivity, adContainer, title, 1022, callback);
    }

    public static void loadFeedAdInGroup(Activity activity, ViewGroup container, String adKey, AbstractAdListener adListener){
        AdRequestBuilder request = new AdRequestBuilder();
        // A fresh request carries only the container and the title, so muted, fullscreen, built
        // and skippable keep their defaults.
        loadExpressFeedAd(activity, request.setContainer(container).setTitle(adKey), adListener);
    }

    public static void loadFeedAdAtIndex(final Activity hostActivity, int type, ViewGroup container, int height, String placement, QfqAdLoader.QfqFeedCallback callback){
        // A width of 0 lets loadNativeFeedAd use its default width with the given height, and
        // adRemovable is true.
        loadFeedAdWithSize(hostActivity, type, container, 0, height, placement, callback);
    }

    public static void loadFullScreenVideo(final Activity activity, final AdRequestBuilder request, final VideoListener adListener) {
        // A missing host or request fails at once with onResponse(false, null).
        if(null == activity || null == request){
            if(null != adListener){
                adListener.onResponse(false, null);
            }
            return;
        }

        String placement = request.getTitle();
        String adUnitId = StringDecoder.decode(new byte[]{}, new byte[]{}) + placement;
        // Unlike loadRewardVideo, the orientation is taken straight from the request.
        AdRequestParams adContext = new AdRequestParams.Builder()
                .adCode(placement)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .orientation(request.getOrientation())
                .build();
        InterstitialLoader interstitialAgent;
        // isBuilt selects a full-screen view provider, and otherwise the full-screen provider.
        if(request.isBuilt()){
            interstitialAgent = AdSdkManager.getAdProvider().createFullscreenView(adContext, activity);
        }else{
            interstitialAgent = AdSdkManager.getAdProvider().createFullscreenProvider(adContext, activity);
        }
        if(null == interstitialAgent){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if(null != adListener){
                adListener.onResponse(false, null);
            }
            return;
        }

        AbstractVideoListener listener = new AbstractVideoListener() {
            @Override
            public void onAdShow(String payload) {
                super.onAdShow(payload);
                if(null != adListener){
                    if(adListener instanceof VideoAdListener){
                        ((VideoAdListener)adListener).onVideoShow();
                    }else if(adListener instanceof VideoShowListener){
                        ((VideoShowListener)adListener).onVideoShow(payload);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if(null != adListener){
                    adListener.onVideoSkip();
                }
            }

            @Override
            public void onCustomEvent(int code, String msg) {
                // A custom event is reported to the caller as a failure.
                super.onCustomEvent(code, msg);
                if(null != adListener){
                    adListener.onResponse(false, null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if(request.isFullscreen()){
                    // This retry clears the placement info with setPlacementInfo(null, null)
                    // rather than calling useDefaultPlacement, then reloads with the same
                    // listener.
                    request.setPlacementInfo(null, null);
                    loadFullScreenVideo(activity, request, adListener);
                }else{
                    if(null != adListener){
                        adListener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                if(null != adListener){
                    adListener.onResponse(true, message);
                }
            }
        };
        // The skippable flag from the request is passed to the interstitial.
        interstitialAgent.showInterstitial(listener, request.isSkippable());
    }

    public static void loadAdSimple(Activity activity, DialogBuilder data) {
        // A null title gives an uncached loader, and a null callback registers no pending entry.
        loadAdByParams(activity, null, data, null);
    }

    /**
     * The splash is built on a banner provider at 1080x1920, without a user id. Inside the
     * listener the callback is used without a null check, so it must be non-null once a loader
     * exists.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, final String adCode, final QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequestParams adContext = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        final BannerAd loader = AdSdkManager.getAdProvider().createBannerProvider(adContext, activity);
        if(loader == null){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if(null != callback){
                callback.onError();
            }
            return;
        }

        // Skip and timeout both end as onClose, and the show event reports the requested adCode in
        // place of the platform.
        loader.loadBanner(container, new BannerAd.BannerListener() {
            @Override
            public void onAdShow(String platform, String id) {
                callback.onAdShow(adCode, id);
            }

            @Override
            public void onAdClose() {
                callback.onClose();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError();
            }

            @Override
            public void onSkip() {
                callback.onClose();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }
        });

        // Only ComponentActivity hosts get an observer that destroys the loader on ON_DESTROY.
        if(activity instanceof ComponentActivity){
            ((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if(event == Lifecycle.Event.ON_DESTROY){
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                        getBlankText();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    public static void loadCpuWebAd(Activity activity, ViewGroup container, String title, int sourceType, final QfqAdLoader.QfqCpuAdCallback callback) {
        // The custom user id is random for each call: the UUID text after a replace, cut to its
        // first 16 characters.
        String userId = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(0, 16);
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId)
                .build();
        // Only an ad impression (onAdShow) and a data error (onAdError with code 0) reach the
        // callback; the other events just build local strings.
        CpuAdView cpuAdView = new CpuAdView(activity, title, sourceType, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String placement) {
                if(null != callback){
                    callback.onAdShow();
                }
                getBlankText();
                String impressionMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + placement;
            }

            @Override
            public void onAdClick() {
                getBlankText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onContentImpression(String placement) {
                getBlankText();
                String impressionMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + placement;
            }

            @Override
            public void onContentClick() {
                getBlankText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onExitLp() {
                getBlankText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void loadDataError(String errorMsg) {
                if(null != callback){
                    callback.onAdError(0, errorMsg);
                }
                getBlankText();
                String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                if(null != map) {
                    Object firstText = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object secondText = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object thirdText = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object firstCount = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object secondCount = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object thirdCount = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object fourthCount = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder contentBuild = new StringBuilder();
                    if (firstText instanceof String) {
                        contentBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        contentBuild.append(firstText);
                    }
                    if (secondText instanceof String) {
                        contentBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        contentBuild.append(secondText);
                    }
                    if (thirdText instanceof String) {
                        contentBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        contentBuild.append(thirdText);
                    }
                    if (firstCount instanceof Integer) {
                        contentBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        contentBuild.append(firstCount);
                    }
                    if (secondCount instanceof Integer) {
                        contentBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        contentBuild.append(secondCount);
                    }
                    if (thirdCount instanceof Integer) {
                        contentBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        contentBuild.append(thirdCount);
                    }
                    if (fourthCount instanceof Integer) {
                        contentBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        contentBuild.append(fourthCount);
                    }
                    getBlankText();
                    String statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentBuild.toString();
                }
            }
        });
        // Data is requested before the view is attached; the container is emptied first, so the
        // CPU view becomes its only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    public static void loadRewardOrFullScreen(Activity activity, boolean isReward, String title, VideoListener callback) {
        if(isReward){
            // isReward chooses the reward loader, and otherwise the full-screen loader; both are
            // built from a request carrying only the title.
            requestRewardVideo(activity, title, callback);
        }else{
            requestFullScreenVideo(activity, title, callback);
        }
    }

    /**
     * 请求信息流广告，使用默认宽度并指定高度
     * @param hostActivity 宿主Activity
     * @param adType sourceType，信息流广告来源类型
     * @param container 要显示广告的容器
     * @param adRemovable 点击广告时是否移除容器子view
     * @param height 容器高，单位px
     * @param placement 广告位id
     * @param callback 广告请求结果回调接口，用于返回广告view，或者广告错误回调
     */
    public static void loadFeedAdWithHeight(Activity hostActivity, int adType, ViewGroup container, boolean adRemovable, int height, String placement, QfqAdLoader.QfqFeedCallback callback){
        // A width of 0 gives the default width, and the given height is kept only if it is
        // positive.
        loadNativeFeedAd(hostActivity, adType, container, adRemovable, 0, height, placement, callback);
    }

    /**
     * 请求Banner广告
     * @param activity 宿主Activity
     * @param placement 广告位id
     * @param container 要显示广告的容器
     * @param listener 广告请求结果回调接口
     */
    public static void showBannerAd(final Activity activity, String placement, ViewGroup container, final SplashAdController.SplashAdListener listener) {
        // The banner spans the full screen width, with a height of 0, and is created through the
        // splash provider.
        AdRequestParams adContext = new AdRequestParams.Builder()
                .adCode(placement)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .userId(AdHelper.getDeviceId())
                .build();
        final SplashAdController controller = AdSdkManager.getAdProvider().createSplashProvider(adContext, activity);
        // A null controller reports error 404 to the listener, which may itself be null.
        if(null == controller){
            if(null != listener){
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The controller is shown before the destroy observer is added, and that observer releases
        // it on ON_DESTROY.
        controller.showSplash(container, listener);
        if(activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        controller.destroy();
                    }
                }
            });
        }
    }

    public static void loadVideoAd(Activity activity, int type, String title, VideoListener callback) {
        // Type 5 means reward video, matching loadAdByType; every other type is full screen.
        loadRewardOrFullScreen(activity, type == 5, title, callback);
    }

    public static void showInteractionAdQuietly(Activity activity, int type, String placement, boolean isFeedAd) {
        // Every event is handled locally, so no outcome is reported to the caller.
        showInteractionAd(activity, type, placement, isFeedAd, new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                getBlankText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClicked() {
                getBlankText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onDismiss() {
                getBlankText();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int code, String message) {
                getBlankText();
                String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }
        });
    }

    /**
     * 显示广告信息弹窗
     * @param hostActivity 宿主Activity
     * @param linkType 链接样式
     * @param loadTag 广告请求标签
     * @param redirectText 弹窗文本
     * @param adUrl 广告链接
     * @param callback 广告请求结果回调接口
     */
    public static void showAdInfoDialog(Activity hostActivity, int linkType, String loadTag, String redirectText, String adUrl, final VideoListener callback) {
        showRedirectDialog(hostActivity, 2, linkType, loadTag, null, 0, null, redirectText, adUrl, callback);
    }

    public static void showInteractionAd(Activity activity, int interactionType, String placement, boolean isfeedAd, SplashAd.SplashListener callback) {
        String placementKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + placement;
        // With isfeedAd, a detail Activity is launched and the callback is never used; otherwise
        // an interaction ad is loaded with the placement as the title.
        if(isfeedAd){
            AdHelper.launchDetailActivity(activity, interactionType, placement);
        }else{
            AdRequestBuilder request = new AdRequestBuilder().setTitle(placement);
            loadInteractionAdByType(activity, interactionType, request, callback);
        }
    }

    public static String getBlankText() {
        // Always returns the value set in the static block.
        return blankText;
    }

    /**
     * 预加载广告
     * @param context 宿主Activity
     * @param key 广告位id
     * @param immediately 未使用，始终按 true 预加载
     */
    public static void preloadAd(Activity context, String key, boolean immediately) {
        // The immediately flag is ignored; the splash controller is always called with true.
        AdSdkManager.getSplashController().showSplash(context, key, true);
    }
}
