/*
 * Adapts an AnyThink interstitial to the app's SplashAd contract. loadSplash hands the work to an
 * AdLoader, passing this adapter as its AdLoadListener, and the loadAd, showAd and onAdError
 * overrides answer that listener contract. loadAd creates the ATInterstitial for the source's ad
 * id with a load-only listener that reports readiness or failure to the LoadCallback. showAd then
 * swaps in a display listener from createListener before showing. That listener fills the shared
 * eventBuilder from the network's ATAdInfo, sends show and click counts to FeedStats under a
 * session id, and forwards events to the SplashListener.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.cache.AdReportBuilder;
import ad.cache.AdRequestParams;
import ad.cache.AdRecord;

import app.ads5.SplashAd;
import app.ads5.ConfigListener;
import app.device.DeviceUtils;
import app.device.LogUtil;

import bid.BidResult;

import stats.FeedStats;

/**
 * Two SDK listener sets are used in turn on one ATInterstitial: the loading one set in loadAd,
 * then the display one set in showAd, which replaces it.
 */
public class AnythinkInterstitialAdapter extends AdSession implements SplashAd,
        ConfigListener,
        AdLoader.AdLoadListener<ATInterstitial, SplashAd.SplashListener> {

    private AdLoader adLoader;
    /**
     * Reassigned on every loadAd call, and the load callback reads this field rather than a local,
     * so it sees whichever instance the field holds when it fires.
     */
    public ATInterstitial interstitial;

    public AnythinkInterstitialAdapter(AdRequestParams requestParams, AdRecord source, Activity activity) {
        super(requestParams, source, activity, false);
        // Type 3 is passed here and to AdLoader below; the native adapter passes 0 for the same
        // two calls.
        eventBuilder = AdReportBuilder.create(requestParams, 3, getSource());
        String channelValue = getSource().getChannel();
        String codeId = getSource().getAdId();

        // 初始化AdLoader
        if (codeId == null) {
            codeId = "";
        }
        adLoader = new AdLoader<>(channelValue, 3, codeId);
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private applyAdInfo of a given
     * adapter.
     */
    public static void handleAdInfo(AnythinkInterstitialAdapter anythinkInterstitialAdapter, ATAdInfo aTAdInfo) {
        anythinkInterstitialAdapter.applyAdInfo(aTAdInfo);
    }

    /**
     * 代码位事件监听
     */
    private ATInterstitialExListener createListener(SplashAd.SplashListener listener) {
        // A fresh listener is built per showAd call and captures that call's SplashListener; its
        // load-phase callbacks stay empty because loading is answered by the listener set in
        // loadAd.
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // applyAdInfo runs before reportAction so the report carries the network's
                // platform, placement id and eCPM.
                handleAdInfo(AnythinkInterstitialAdapter.this ,entity);
                reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String adId = entity.getShowId();
                String channel = DeviceUtils.getTypeName(entity.getNetworkFirmId());
                // resolveSessionId maps the network name and show id to the session that FeedStats
                // counts under; 2 is the type this adapter passes to FeedStats, where the native
                // adapter passes 5.
                String sessionId = resolveSessionId(channel, adId);
                FeedStats.getInstance().reportClick(sessionId, 2, channel);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String adId = entity.getShowId();
                String price = String.valueOf(entity.getEcpm());
                String channel = DeviceUtils.getTypeName(entity.getNetworkFirmId());
                handleAdInfo(AnythinkInterstitialAdapter.this, entity);
                String sessionId = resolveSessionId(channel, adId);
                FeedStats.getInstance().reportShow(sessionId, 2, price, channel);
                // Unlike the click report, the show report also passes the session id just used
                // for FeedStats.
                reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A playback error goes through onAdError, which reports it and calls the
                // listener's onError; the formatted message holds the SDK error code and its full
                // error info.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                onAdError(12300, msg, listener);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Closing only notifies the listener; no report is sent.
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        };
    }


    @Override
    public void onAdError(int code, String msg, SplashListener listener) {
        // The code argument is not forwarded: the listener always receives 12300 with the given
        // message.
        reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(12300, msg);
        }
    }

    private void applyAdInfo(ATAdInfo entity) {
        if (entity == null) {
            return;
        }
        // The update runs only while the builder's platform equals a decoded marker value; once a
        // non-empty network name replaces it, later callbacks leave codeId, ecpm and extValue as
        // first set.
        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            String platform = DeviceUtils.getTypeName(entity.getNetworkFirmId());
            // An empty network name keeps the current platform, yet codeId and ecpm are still
            // overwritten, so the next callback runs this block again.
            if (!DeviceUtils.isEmptyString(platform)) {
                eventBuilder.platform(platform);
            }
            String value = String.valueOf(entity.getEcpm());

            eventBuilder.codeId(entity.getNetworkPlacementId()).ecpm(value).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void loadAd(AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each call builds a new ATInterstitial; the listener set below only reports the load
        // outcome, and showAd later replaces it.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());// 初始化对象
        // 设置广告监听
        interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The loaded callback is not enough on its own: isAdReady must also be true,
                // otherwise the callback gets error 12300 instead of a resource.
                boolean isReady = interstitial != null && interstitial.isAdReady();
                if (isReady) {
                    if (callback != null) {
                        callback.onLoaded(getSource().getAdId(), interstitial);
                    }
                } else if (callback != null) {
                    callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }


            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }


            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }
        });

        // load is called after setAdListener so that the load callbacks reach the listener just
        // set.
        interstitial.load();
    }


    @Override
    public void loadSplash(@NonNull SplashListener listener) {
        // adLoader receives this adapter as its AdLoadListener along with the caller's listener.
        adLoader.load(this, listener);
    }

    @Override
    public void showAd(ATInterstitial resource, SplashListener listener) {
        // 校验广告是不是能展示
        if (resource == null || !resource.isAdReady()) {
            onAdError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        // 设置监听回调
        resource.setAdListener(createListener(listener));
        // 广告展示
        resource.show(getActivity());
    }

    @Override
    public void onConfigChanged(@NonNull BidResult config) {
        // Bid results go to the same adLoader, again with this adapter as the listener.
        adLoader.applyBid(this, config);
    }
}
