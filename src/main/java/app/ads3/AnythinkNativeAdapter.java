/*
 * Adapts an AnyThink native ad to the app's BannerAdController contract, drawing it into a
 * caller-supplied container. loadBanner and showBanner store the container and hand loading to an
 * AdLoader, with this adapter as its AdLoadListener. loadAd requests an ATNative sized from the
 * screen width and returns its NativeAd through the LoadCallback. showAd attaches the shared
 * adView to the container, binds event listeners and renders the ad into it. Impressions and
 * clicks enrich the shared eventBuilder from ATAdInfo, go to FeedStats under a session id and
 * reach the BannerAdListener; the dislike button clears the container.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ad.cache.AdReportBuilder;
import ad.cache.AdRequestParams;
import ad.cache.AdRecord;

import app.ads5.BannerAdController;
import app.ads5.ConfigListener;
import app.device.DeviceUtils;
import app.util.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

import bid.BidResult;

import stats.FeedStats;

public class AnythinkNativeAdapter extends AdSession implements BannerAdController,
        ConfigListener,
        AdLoader.AdLoadListener<NativeAd, BannerAdController.BannerAdListener> {
    /**
     * Assigned in loadAd; the load callback reads this field to pull the loaded NativeAd.
     */
    public ATNative atNative = null;
    /**
     * Holds the ad taken from atNative when loading last finished.
     */
    public NativeAd nativeAd = null;
    /**
     * One ATNativeAdView is made in the constructor and reused across shows; showAd clears its
     * children before each render.
     */
    private ATNativeAdView adView;
    /**
     * Set by showBanner before loading; showAd adds adView to it and the dislike callback empties
     * it.
     */
    private ViewGroup container;
    private AdLoader adLoader;

    public AnythinkNativeAdapter(AdRequestParams requestParams, AdRecord source, Activity activity) {
        super(requestParams, source, activity, false);

        // Type 0 is passed here and to AdLoader below; the interstitial adapter passes 3.
        eventBuilder = AdReportBuilder.create(requestParams, 0, getSource());

        // Created up front with the activity so that showAd reuses the same view for every ad.
        adView = new ATNativeAdView(getActivity());
        // 渠道
        String channelValue = getSource().getChannel();
        // 代码位id
        String codeId = getSource().getAdId();
        // 初始化AdLoader
        if (codeId == null) {
            codeId = "";
        }
        adLoader = new AdLoader<>(channelValue, 0, codeId);
    }

    /**
     * 代码位事件监听
     */
    private void bindNativeAd(NativeAd nativeAd, BannerAdListener listener) {
        // Listeners are bound per showAd call, capturing that call's BannerAdListener.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                String adId = entity.getShowId();
                String price = String.valueOf(entity.getEcpm());
                String channel = DeviceUtils.getTypeName(entity.getNetworkFirmId());
                // applyAdInfo runs first so that the report below carries the network's platform,
                // placement id and eCPM.
                handleAdInfo(AnythinkNativeAdapter.this ,entity);
                String sessionId = resolveSessionId(channel, adId);

                // 5 is the type this adapter passes to FeedStats, where the interstitial adapter
                // passes 2; the price is the eCPM turned into text by String.valueOf.
                FeedStats.getInstance().reportShow(sessionId, 5, price, channel);
                // The impression goes through reportAction with no session id, while the
                // interstitial's show goes through reportEvent with one.
                reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                handleAdInfo(AnythinkNativeAdapter.this, entity);
                reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }

                String adId = entity.getShowId();
                String channel = DeviceUtils.getTypeName(entity.getNetworkFirmId());
                String sessionId = resolveSessionId(channel, adId);
                FeedStats.getInstance().reportClick(sessionId, 5, channel);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {

            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The close button only empties the container; no listener callback or report
                // follows.
                if (container != null) {
                    // 移除view
                    container.removeAllViews();
                }
            }
        });
    }


    @Override
    public void onAdError(int code, String msg, BannerAdListener listener) {
        // Here the caller's code is forwarded unchanged to onError.
        reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull BannerAdListener listener) {
        // Passing false makes showBanner reset adLoader before loading.
        showBanner(adContainer, listener, false);
    }


    @Override
    public void loadAd(AdLoader.LoadCallback<NativeAd> callback) {
        // onNativeAdLoaded reads the atNative field assigned by this statement; if it is null, the
        // callback gets error 12000.
        atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getSource().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());

                if (callback != null) {
                    callback.error(12000, msg);
                }
            }
        });

        // The width is the screen width minus 76 dp in pixels; if that is 852 px, the height is
        // (int)(852 * 0.8) = 681, with the cast dropping the 0.6.
        int width = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dpToPx(getActivity(), 76);
        int height = (int) (width * 0.8);
        // Width, height and -2 are passed under decoded keys as local extras; setLocalExtra comes
        // before makeAdRequest so that the request carries them.
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        atNative.setLocalExtra(map);
        atNative.makeAdRequest();
    }


    @Override
    public void showAd(NativeAd nativeResource, BannerAdListener listener) {
        // 添加布局
        if (adView != null) {
            // Removes any earlier render so views from a previous ad do not stack.
            adView.removeAllViews();
            // adView is added only while it has no parent, using the same size math as loadAd;
            // later shows keep that first attachment.
            if (adView.getParent() == null) {
                int width = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dpToPx(getActivity(), 76);
                int height = (int) (width * 0.8);
                container.addView(adView, new ViewGroup.LayoutParams(width, height));
            }
        }

        // Listeners are bound before rendering and prepare so that impression and click events
        // reach this call's listener.
        bindNativeAd(nativeResource, listener);

        // A render exception is swallowed; visibility and prepare still run afterwards.
        try {
            nativeResource.renderAdContainer(adView, null);
        } catch (Exception e) {
            // 渲染失败时忽略，继续展示
        }

        adView.setVisibility(View.VISIBLE);
        // prepare is called last, on the same adView that was rendered into.
        nativeResource.prepare(adView, null);
    }


    /**
     * Static bridge that lets the anonymous listeners reach the private applyAdInfo.
     */
    public static void handleAdInfo(AnythinkNativeAdapter anythinkNativeAdapter, ATAdInfo aTAdInfo) {
        anythinkNativeAdapter.applyAdInfo(aTAdInfo);
    }

    private void applyAdInfo(ATAdInfo entity) {
        if (entity == null) {
            return;
        }
        // Runs only while the builder's platform equals a decoded marker value; a non-empty
        // network name replaces it and stops later updates.
        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            String platform = DeviceUtils.getTypeName(entity.getNetworkFirmId());
            if (!DeviceUtils.isEmptyString(platform)) {
                eventBuilder.platform(platform);
            }
            String value = String.valueOf(entity.getEcpm());
            eventBuilder.codeId(entity.getNetworkPlacementId()).ecpm(value).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onConfigChanged(@NonNull BidResult config) {
        adLoader.applyBid(this, config);
    }


    @Override
    public void showBanner(ViewGroup adContainer, @NonNull BannerAdListener listener, boolean callbackImmediately) {
        // The container is stored before loading because showAd adds adView to it.
        container = adContainer;
        if (!callbackImmediately) {
            // Only a false flag resets the loader; true loads without resetting it first.
            adLoader.reset();
        }
        adLoader.load(this, listener);
    }

    @Override
    public void destroyBanner() {

    }
}
