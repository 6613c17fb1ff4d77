/*
 * Adapts a splash ad SDK to the app's banner-style ad interface, with instance state shared
 * between loading and showing. showBanner stores the container and hands the listener to the
 * AdLoader field. This adapter is that loader's AdLoadListener: loadAd requests a splash ad and
 * returns it in a ValueHolder once rendered, and bindSplashAd takes that holder. bindSplashAd
 * registers show, click and close callbacks that report events and forward to the listener, then
 * posts attaching the splash view into the container. showBanner must therefore have set the
 * container before bindSplashAd runs.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import ad.error.SplashError;
import ad.cache.AdConfig2;
import ad.cache.AdRequestParams;
import ad.cache.AdReportBuilder;
import ad.cache.AdRecord;

import java.util.Locale;
import java.util.Map;

import app.device.AdDispatcher;
import app.device.AdEcpmUtils;
import app.device.DeviceUtils;
import app.util.ScreenUtil;

import app.ads.AdSdkManager;

import ad.AdCountCache;
import ad.AdViewHelper;
import ad.BiddingTracker;

import stats.FeedStats;

import app.ads5.BannerAd;
import app.ads5.ConfigListener;

import bid.BidResult;

/**
 * Implements BannerAd so callers can drive a full-screen splash through the same
 * container-and-listener calls used for banners.
 */
public class SplashAdapter extends AdSession
        implements BannerAd, ConfigListener,
        AdLoader.AdLoadListener<ValueHolder<CSJSplashAd>, BannerAd.BannerListener> {

    /**
     * Keyed by the source channel, type 1 and the ad id; a null ad id is replaced by an empty
     * string in the constructor.
     */
    private final AdLoader<ValueHolder<CSJSplashAd>, BannerAd.BannerListener> loadHelper;
    /**
     * Set on the first show callback so show reporting, cache saving and onAdShow happen only once
     * per adapter.
     */
    private boolean adShown = false;
    /**
     * Set by showBanner and read by attachSplashView, so showBanner must run before a bound ad is
     * attached.
     */
    private ViewGroup container;
    /**
     * Set by bindSplashAd; attachSplashView and destroy read it.
     */
    private CSJSplashAd splashAd;
    /**
     * Set by the first load or render failure and never cleared in this class, so one adapter
     * reports at most one such failure.
     */
    private boolean errorReported;

    public SplashAdapter(AdRequestParams context, AdRecord config, Activity activity) {
        super(context, config, activity, false);
        // Event type 1 is also the key for the ad counts sent with the request and saved after a
        // show.
        this.eventBuilder = AdReportBuilder.create(context, 1, getSource());
        String placement = getSource().getChannel();
        String adId = getSource().getAdId();
        if (adId == null) {
            adId = "";
        }
        this.loadHelper = new AdLoader<>(placement, 1, adId);
    }

    private void handleError(SplashError errorType,
                             CSJAdError error,
                             AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        // Only the first failure is reported
        if (errorReported) {
            return;
        }
        errorReported = true;

        // Builds the callback message from the error type's own message plus the SDK's error code
        // and text, formatted with the device's default locale.
        String msg = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorType.getMessage(),
                error.getCode(),
                error.getMsg());
        // A null callback is tolerated; the failure is then only marked as reported.
        if (callback != null) {
            callback.error(errorType.getErrorCode(), msg);
        }
    }

    private void attachSplashView(BannerListener listener) {
        // Both checks are needed: a VISIBLE container in a hidden window fails the first one. In
        // either case the container is left untouched and the listener gets
        // SPLASH_CONTAINER_INVISIBLE.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {

            SplashError errorType = SplashError.SPLASH_CONTAINER_INVISIBLE;
            reportError(errorType.getErrorCode(), errorType.getMessage(), listener);
            return;
        }

        View splashView = splashAd.getSplashView();
        if (splashView != null) {
            // A view can have only one parent, and addView throws if the splash view is still
            // attached elsewhere, so it is detached first; removeAllViews then clears any earlier
            // content.
            ViewParent parent = splashView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashView);
            }
            container.removeAllViews();

            container.addView(splashView);
        }
    }

    @Override
    public void destroy() {
        // Only the mediation manager is released; if no ad was bound, destroy does nothing.
        if (splashAd != null) {

            MediationSplashManager manager = splashAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }

    }

    @Override
    public void loadAd(AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        ValueHolder<CSJSplashAd> holder = new ValueHolder<>();

        // 1. 计算宽高
        int width = request.getAdWidth();
        int height = request.getAdHeight();
        // Zero means the request gave no size, so the screen size is used; a request of 0 by 600
        // on a 1080-pixel-wide screen becomes 1080 by 600.
        if (width == 0) {
            width = ScreenUtil.getScreenWidth(getActivity());
        }
        if (height == 0) {
            height = ScreenUtil.getScreenHeight(getActivity());
        }

        // 2. 创建 AdNative
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The bidding report data comes from the tracker tied to this request's holder, the same
        // instance bindSplashAd later refreshes and onSplashAdShow uses to send a loss.
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.getInstance(holder).getReportData())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCountCache.getCachedAdCounts(eventBuilder.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(request.isSplashShakeBtn());

        String config = AdDispatcher.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        String splash = null;
        // A force-waterfall value of 1 skips the bottom code, so no fallback request info is
        // attached.
        if (adConfig != null && adConfig.getIsForceWaterfall() != 1) {
            AdConfig2.UnitedEnable unEnable = adConfig.getCsj_unEnable();
            if (unEnable != null) {
                splash = unEnable.getSplashBottomCode();
            }
        }

        // The fallback request is attached only when both the channel id and the bottom code are
        // non-empty.
        if (!TextUtils.isEmpty(config) && !TextUtils.isEmpty(splash)) {
            builder.setMediationSplashRequestInfo(new MediationSplashRequestInfo
                    (StringDecoder.decode(new byte[]{}, new byte[]{}),
                            splash, config, null) {
            });
        }

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(builder.build())
                .build();

        // The final argument is the load timeout in milliseconds, here 3.5 seconds.
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The ad is delivered only after rendering succeeds; with a null callback the
                // holder is never filled.
                if (callback != null) {
                    holder.setValue(csjSplashAd);

                    callback.onSuccess(getSource().getAdId(), holder);
                }
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load and render failures share handleError, so whichever comes first is the only
                // one the callback sees.
                handleError(SplashError.SPLASH_LOAD_ERROR, csjAdError, callback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                handleError(SplashError.SPLASH_RENDER_ERROR, csjAdError, callback);

            }
        }, 3500);

    }

    @Override
    public void onConfigChanged(@NonNull BidResult result) {
        // Passes new bid results to the loader together with this adapter.
        loadHelper.applyConfig(this, result);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerListener listener) {
        // Manual loads always reset the loader, since auto is false.
        showBanner(container, listener, false);

    }

    public static boolean isAdShown(SplashAdapter splashAdapter) {
        return splashAdapter.adShown;
    }

    @Override
    public void bindSplashAd(ValueHolder<CSJSplashAd> holder, BannerListener listener) {
        // A holder without an ad reports SPLASH_UNKNOWN_ERROR and returns before any callback is
        // set or view attached.
        splashAd = holder.getValue();
        if (splashAd == null) {

            SplashError error = SplashError.SPLASH_UNKNOWN_ERROR;
            reportError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }

        MediationBaseManager manager = splashAd.getMediationManager();
        if (manager != null) {
            // Updates the shared tracker with the best eCPM and the cached candidates of this
            // load.
            BiddingTracker.getInstance(holder).refresh(manager.getBestEcpm(), manager.getCacheList());
        }

        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // Repeated show callbacks return here; the flag is set before any reporting so
                // re-entry is also ignored.
                if (isAdShown(SplashAdapter.this)) {
                    return;
                }

                adShown = true;

                String platform = null;
                String codeId = null;
                String requestId = null;
                String ecpm = null;

                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashShowEcpm(csjSplashAd);
                if (ecpmInfo != null) {
                    platform = DeviceUtils.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    codeId = ecpmInfo.getSlotId();
                    // Platform and code id reach the event builder only when a platform name is
                    // known, but the eCPM is recorded whenever show info exists.
                    if (!DeviceUtils.isEmptyString(platform)) {
                        eventBuilder.platform(platform)
                                .codeId(codeId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();

                    ecpm = ecpmInfo.getEcpm();
                    eventBuilder.ecpm(ecpm);
                }

                String reqId = resolveSessionId(platform, requestId);

                // Uses the builder's platform, which may still hold an earlier value when no
                // platform was found above.
                Map<String, Object> data = AdViewHelper.collectViewInfo(csjSplashAd.getSplashView(), eventBuilder.getPlatform());
                eventBuilder.collectInfo(data);

                // Show and click statistics both use type 3 for splash.
                FeedStats.getInstance().reportShow(reqId, 3, ecpm, platform);
                reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reqId);

                AdCountCache.saveAdCache(eventBuilder.getType(), platform, ecpm);
                // The loss notice carries the eCPM that actually won the show, possibly null.
                BiddingTracker.getInstance(holder).sendLoss(ecpm);

                if (listener != null) {
                    listener.onAdShow(codeId, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                String requestId = null;
                String channelId = null;

                // Without show info, requestId and channel stay null and resolveSessionId receives
                // nulls.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashShowEcpm(csjSplashAd);
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    channelId = DeviceUtils.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }

                String reqId = resolveSessionId(channelId, requestId);
                FeedStats.getInstance().reportClick(reqId, 3, channelId);

                reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                AdSdkManager.getInstance().reportPlatformEvent(channelId, 1);

                if (listener != null) {
                    listener.onAdClicked();
                }

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Every close type is forwarded the same way; closeType is not examined.
                if (listener != null) {

                    listener.onAdClose();
                }
            }

        });

        // Attach the splash view from the container's UI queue
        container.post(() -> attachSplashView(listener));

    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener listener, boolean auto) {

        reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // A null container is stored as is; a later attachSplashView would then fail when it reads
        // the container's visibility.
        this.container = container;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        // Automatic calls keep the loader's state and only rebind the listener.
        if (!auto) {
            loadHelper.reset();
        }
        loadHelper.bindListener(this, listener);
    }

    @Override
    public void reportError(int errorCode, String errorMsg, BannerListener listener) {

        // The action is reported with the error text before the listener is told, even when the
        // listener is null.
        reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);

        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }
}
