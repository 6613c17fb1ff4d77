/*
 * Wraps a mediated reward video from TTAdSdk behind the InterstitialLoader interface. A caller
 * enters through showInterstitial or preloadAd, which start the parent's timeout and hand off to
 * the AdLoader. The loader calls back into loadAd to request and cache the video and into showAd
 * to display it, and onConfigChanged sends a bid result through the same loader. Two report
 * builders are kept, one for the first play and one for the play-again round, and the shared
 * adShowing flag decides which one notifyError reports against.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import ad.error.SplashError;
import ad.core.ActivityTracker;
import ad.cache.AdRequestParams;
import ad.cache.AdReportBuilder;
import ad.cache.AppConfig;
import ad.cache.AdConfig2;
import ad.cache.AdRecord;

import java.util.Locale;
import java.util.Map;

import app.device.AdEcpmUtils;
import app.device.AdDispatcher;
import app.device.DeviceUtils;
import app.device.OverlayController;

import stats.FeedStats;

import app.ads.AdSdkManager;
import app.ads5.InterstitialLoader;
import app.ads5.ConfigListener;

import ad.BiddingTracker;
import ad.AdCountCache;
import ad.AdViewHelper;

import bid.BidResult;

/**
 * 激励视频广告处理类
 * 继承自 AdSession，提供激励视频广告的加载、展示和交互处理功能
 */
public class PangleRewardVideoAd extends AdSession implements InterstitialLoader, ConfigListener, AdLoader.AdLoadListener<ValueHolder<TTRewardVideoAd>, InterstitialLoader.InterstitialCallback> {
    
    
    /** 再玩一次广告的回调接口 */
    private InterstitialCallback callback;
    
    /** 广告展示状态标志 */
    private boolean adShowing;
    
    /** 再玩一次广告的事件构建器 */
    private final AdReportBuilder playAgainSlot;
    
    /**广告加载器*/
    private final AdLoader<ValueHolder<TTRewardVideoAd>, InterstitialCallback> adLoader;

    /** 提示视图控制器 */
    private OverlayController tipsView;

    /**
     * 构造函数
     * 初始化激励视频广告相关组件
     * 
     * @param request 广告请求信息
     * @param slot 广告槽位信息
     * @param context Android上下文
     */
    public PangleRewardVideoAd(AdRequestParams request, AdRecord slot, Activity context) {
        super(request, slot, context, true);
        // Type code 4 is shared by both builders, the loader and AdDispatcher.incrementCounter, so
        // every record from this class falls under one ad type.
        eventBuilder = AdReportBuilder.create(request, 4, getSource());
        // A separate builder flagged playAgain reports the second round, so its events are kept
        // apart from those of the first play.
        playAgainSlot = AdReportBuilder.create(request, 4, getSource()).playAgain(true);
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the loader always receives a non-null id.
        adLoader = new AdLoader<>(channel, 4, adId == null ? "" : adId);
    }


    /**
     * 创建广告交互监听器
     * 处理激励视频广告的各种交互事件（展示、点击、奖励发放等）
     *
     * @param mediationAdManager 广告事件管理器
     * @param adHolder 广告持有者
     * @param callback 广告交互回调
     * @return 激励视频广告交互监听器
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(AdReportBuilder mediationAdManager, ValueHolder<TTRewardVideoAd> adHolder, InterstitialCallback callback) {
        // The ad is read from the holder once, when the listener is built, and every callback
        // below works on that instance.
        TTRewardVideoAd ad = adHolder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            /**
             * 广告展示回调
             * 处理广告展示事件，记录展示日志并上报相关数据
             */
            @Override
            public void onAdShow() {
                // Once this is true, notifyError reports against the play-again builder instead of
                // the first-play builder.
                adShowing = true;

                String adEcpm = null;
                String adSource = null;
                String requestId = null;
                MediationAdEcpmInfo adn = AdEcpmUtils.getRewardShowEcpm(ad);

                // Without ecpm info from the mediation layer, source, request id and price stay
                // null and the builder is not updated, but the show is still reported below.
                if (adn != null) {
                    // 获取广告源和价格信息
                    adSource = DeviceUtils.normalizeValue(adn.getSdkName(), adn.getCustomSdkName());
                    // Platform, code id and the extra value are recorded only when the normalized
                    // source name is non-empty.
                    if (!DeviceUtils.isEmptyString(adSource)) {
                        mediationAdManager.platform(adSource).codeId(adn.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = adn.getRequestId();
                    adEcpm = adn.getEcpm();
                    mediationAdManager.ecpm(adEcpm);
                }

                // 收集广告信息
                Map<String, Object> map = AdViewHelper.collectAdInfo(ActivityTracker.getInstance().getCurrentActivity(), mediationAdManager.getPlatform());
                // Ad info is collected from whichever activity the tracker reports as current,
                // keyed by the platform already set on the builder.
                mediationAdManager.collectInfo(map);

                // 发送广告损失通知
                BiddingTracker.getInstance(adHolder).sendLoss(adEcpm);
                
                // 生成广告会话ID并上报展示事件
                String lastSessionId = PangleRewardVideoAd.this.resolveSessionId(adSource, requestId);
                // The session id is resolved from the same source and request id as in the click
                // handler, and the show is reported under it with the price, which may be null.
                FeedStats.getInstance().reportShow(lastSessionId, 0, adEcpm, adSource);
                PangleRewardVideoAd.this.reportEvent(mediationAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", lastSessionId);
                // The shown price is cached per ad type and source, and those cached counts are
                // attached as a slot extra on the next load.
                AdCountCache.saveAdCache(mediationAdManager.getType(), adSource, adEcpm);
                AdDispatcher.incrementCounter(4);

                // 通知回调
                if (callback != null) {
                    callback.onAdShow(adEcpm);
                }
                // The tips overlay exists only if showAd created it from the template flag, so it
                // is null-checked in every callback.
                if (PangleRewardVideoAd.this.tipsView != null) {
                    PangleRewardVideoAd.this.tipsView.onForeground();
                }
            }

            /**
             * 广告点击回调
             * 处理广告点击事件，记录点击日志并上报相关数据
             */
            @Override
            public void onAdVideoBarClick() {
                // The click is reported before the ecpm info is read, so it is recorded even when
                // that info is missing.
                PangleRewardVideoAd.this.reportAction(mediationAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo adn = AdEcpmUtils.getRewardShowEcpm(ad);
                String adSource = null;
                String requestId = null;
                if (adn != null) {
                    requestId = adn.getRequestId();
                    adSource = DeviceUtils.normalizeValue(adn.getSdkName(), adn.getCustomSdkName());
                }
                String sessionId = PangleRewardVideoAd.this.resolveSessionId(adSource, requestId);
                FeedStats.getInstance().reportClick(sessionId, 0, adSource);
                // The platform event is sent with type 4 and a source that is null when no ecpm
                // info exists.
                AdSdkManager.getInstance().reportPlatformEvent(adSource,4);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            /**
             * 广告关闭回调
             * 处理广告关闭事件，清理资源并通知回调
             */
            @Override
            public void onAdClose() {
                // On close, the slot id rather than the source name is passed to onMessage. When
                // no ecpm info exists, an empty string is sent.
                PangleRewardVideoAd.this.reportAction(mediationAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                
                String adSource = "";
                MediationAdEcpmInfo adn = AdEcpmUtils.getRewardShowEcpm(ad);
                if (adn != null) {
                    adSource = adn.getSlotId();
                }
                if (callback != null) {
                    callback.onMessage(adSource);
                }
                // The overlay is dismissed here, destroyed on error and only stopped on skip. The
                // mediation manager is released after the callbacks have run.
                if (tipsView != null) {
                    tipsView.dismiss();
                }

                // 释放广告资源
                releaseAd(ad);
            }

            /**
             * 广告出错回调
             * 处理广告展示错误事件，释放广告资源
             */
            @Override
            public void onVideoError() {
                // Only the first-play listener clears adShowing. An error in the play-again round
                // leaves the flag set, so notifyError reports it against the play-again builder.
                if (eventBuilder == mediationAdManager) {
                    adShowing = false;
                }
                SplashError errorType = SplashError.REWARD_VIDEO_SHOW_ERROR;
                PangleRewardVideoAd.this.notifyError(errorType.getErrorCode(), errorType.getMessage(), callback);
                if (PangleRewardVideoAd.this.tipsView != null) {
                    PangleRewardVideoAd.this.tipsView.destroy();
                }
                releaseAd(ad);
            }

            /**
             * 跳过视频回调
             * 处理用户跳过视频播放事件
             */
            @Override
            public void onSkippedVideo() {
                PangleRewardVideoAd.this.reportAction(mediationAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onSkippedVideo();
                }
                if (tipsView != null) {
                    // A skip stops the overlay but keeps it, and the ad is not released, unlike on
                    // close or error.
                    tipsView.stop();
                }
            }

            /**
             * 视频播放完成回调
             * 处理视频播放完成事件
             */
            @Override
            public void onVideoComplete() {
                PangleRewardVideoAd.this.reportAction(mediationAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            /**
             * 奖励到达回调
             * 处理奖励发放事件
             */
            @Override
            public void onRewardArrived(boolean success, int type, Bundle extra) {
                // The reward is forwarded only when success is true, and type and extra are
                // ignored. The verify callback below is empty, so this is the only path that
                // reports a reward.
                if (success && callback != null) {
                    callback.onRewardVerify();
                }
            }
            
        /**
         * 奖励验证结果回调（不做处理）
         */
        @Override
        public void onRewardVerify(boolean success, int rewardAmount, String name, int serverRespCode, String rewardVerifyConfig) {}
        };
    }

    /**
     * 释放广告资源
     * 销毁广告的聚合管理器
     *
     * @param ad 激励视频广告
     */
    private void releaseAd(TTRewardVideoAd ad) {
        // A null ad or a null mediation manager is skipped, so a second call for the same ad does
        // nothing beyond the null checks.
        if (ad != null) {
            MediationRewardManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    /**
     * 结束父类持有的超时控制
     */
    private void notifyListener() {
        // Cancels the parent's timeout only if one has been created. It runs on load error, at the
        // start of showAd and in notifyError.
        if (timeoutHandler != null) {
            timeoutHandler.cancel();
        }
    }

    /**
     * 加载广告
     * 使用 Pangle SDK 加载激励视频广告
     *
     * @param loadCallback 广告加载回调
     */
    @Override
    public void loadAd(AdLoader.LoadCallback<ValueHolder<TTRewardVideoAd>> loadCallback) {
        // The holder is created before the slot because the bidding tracker is looked up by this
        // holder here and again in the show path.
        ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        //step1:创建TTAdNative对象,用于调用广告相关的api
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The slot carries the cached ad counts and the bidding report data as extras. Bid
        // notification is on, and playback is muted at volume 0 without a SurfaceView.
        MediationAdSlot.Builder mMediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdCountCache.getCachedAdCounts(eventBuilder.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        BiddingTracker.getInstance(holder).getReportData())
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0.0F)
                .setUseSurfaceView(false);
        // Reward amount and name are set only for a positive amount, so zero or a negative value
        // leaves the SDK defaults.
        if (this.request.getRewardAmount() > 0) {
            mMediationAdSlotBuilder.setRewardAmount(this.request.getRewardAmount());
            mMediationAdSlotBuilder.setRewardName(this.request.getRewardName());
        }
        // Orientation maps 0 to SDK value 1 and any other value, for example 1, to 2. The OAID
        // from AdSdkManager is sent as the user id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(this.request.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(mMediationAdSlotBuilder.build())
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            /**视频加载失败回调
             * @param code 错误码
             * @param message 错误信息
             */
            @Override
            public void onError(int code, String message) {
                // The timeout is cancelled even when no loadCallback is present. The error text is
                // formatted from the error's own message, the SDK code and the SDK message, in
                // that order.
                notifyListener();
                if (loadCallback != null) {
                    SplashError splashError = SplashError.REWARD_VIDEO_LOAD_ERROR;
                    String errorMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), splashError.getMessage(), code, message);
                    loadCallback.error(splashError.getErrorCode(), errorMessage);
                }
            }

            /**视频广告加载回调
             * @param ad 激励视频广告
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            /**视频广告的缓存数据
             * @param ad 激励视频广告
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Success is reported from the cached callback rather than from
                // onRewardVideoAdLoad. The holder is filled only when a loadCallback exists.
                if (loadCallback != null) {
                    holder.setValue(ad);
                    loadCallback.success(getSource().getAdId(), holder);
                }
            }

            // This no-argument overload stays empty, and only the overload that carries the ad
            // fills the holder.
            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * 配置变更回调
     * 当广告配置发生变化时触发
     *
     * @param bidResult 竞价结果
     */
    @Override
    public void onConfigChanged(@NonNull BidResult bidResult) {
        // A bid result goes through the same loader that showInterstitial fetches from, with this
        // object as its load listener.
        adLoader.dispatch(this, bidResult);
    }

    /**
     * 展示激励视频广告
     * 显示已加载的激励视频广告并设置交互监听器
     *
     * @param adHolder 广告持有者
     * @param callback 广告回调接口
     */
    @Override
    public void showAd(ValueHolder<TTRewardVideoAd> adHolder, InterstitialCallback callback) {
        // The timeout is cancelled before any readiness check, so it is cleared even when the show
        // fails below.
        notifyListener();
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        AppConfig template = adConfigModel != null ? adConfigModel.getTemplate() : null;
        // The overlay is created only when the template flag matches the decoded value. It is
        // created before the readiness check, so both failure branches destroy it.
        if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
            tipsView = new OverlayController(getActivity());
            tipsView.start();
        }
        TTRewardVideoAd ad = adHolder.getValue();
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();

            if (mediationManager != null && mediationManager.isReady()) {
                // The tracker gets the manager's best ecpm and cache list before the listeners are
                // attached, so onAdShow sends its loss notice from current data. The play-again
                // listener uses the callback stored by requestAd, not the argument.
                BiddingTracker.getInstance(adHolder).refresh(mediationManager.getBestEcpm(), mediationManager.getCacheList());

                //step6:设置广告视频的交互回调
                ad.setRewardAdInteractionListener(createInteractionListener(eventBuilder, adHolder, callback));

                //step7:设置广告播放再玩一次交互回调
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot, adHolder, this.callback));
                //step8:展示广告
                ad.showRewardVideoAd(getActivity());
            } else {
                // A present ad whose manager is null or not ready fails with NOT_READY, while a
                // null ad falls through to UNKNOWN below.
                SplashError splashError = SplashError.REWARD_VIDEO_NOT_READY;
                notifyError(splashError.getErrorCode(), splashError.getMessage(), callback);
                if (tipsView != null) {
                    tipsView.destroy();
                }
            }
        } else {
            SplashError splashError = SplashError.REWARD_VIDEO_UNKNOWN_ERROR;
            notifyError(splashError.getErrorCode(), splashError.getMessage(), callback);
            if (tipsView != null) {
                tipsView.destroy();
            }
        }
    }

    /**
     * 展示激励视频广告
     * 通过加载器获取并展示激励视频广告
     *
     * @param callback 广告回调接口
     * @param alreadyPreloaded 是否已预加载
     */
    @Override
    public void showInterstitial(@NonNull InterstitialCallback callback, boolean alreadyPreloaded) {
        // The timeout starts before the fetch. Without a preload, the loader is reset before
        // fetching.
        startTimeout();
        if (!alreadyPreloaded) {
            adLoader.reset();
        }
        adLoader.fetch(this, callback);
    }

    @Override
    public void preloadAd(@NonNull InterstitialCallback callback) {
        // A preload runs the same path with alreadyPreloaded true, so the loader is not reset.
        showInterstitial(callback,true);
    }

    /**
     * 设置再玩一次广告的回调
     *
     * @param callback 广告回调接口
     */
    @Override
    public void requestAd(InterstitialCallback callback) {
        // This only stores the callback. It takes effect when a later showAd builds the play-again
        // listener.
        this.callback = callback;
    }

    /**
     * 处理广告错误
     * 上报错误事件并通知回调
     *
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     * @param callback 广告回调接口
     */
    @Override
    public void notifyError(int errorCode, String errorMessage, InterstitialCallback callback) {
        // The builder is chosen by adShowing. For example, an error before any show reports to
        // eventBuilder, and an error after onAdShow has set the flag reports to playAgainSlot.
        reportAction(this.adShowing ? this.playAgainSlot : this.eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        notifyListener();
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
        }
    }
}
