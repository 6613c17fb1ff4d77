/*
 * Loads a single feed ad through TTAdSdk and lets the caller bind it to its own views. The
 * constructor creates the report builder and an AdLoader keyed by the source's channel and slot
 * id. setAdListener and onConfigChanged pass the caller's listener and bid updates to that loader.
 * load fills a ValueHolder with the first ad returned, and onLoaded stores that holder and the
 * caller's listener. Only non-express ads are accepted there, and each one refreshes its bidding
 * data. registerViewForInteraction needs the holder stored by onLoaded and reports its own
 * impressions and clicks through eventBuilder, FeedStats and BiddingTracker. release destroys the
 * ad.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import ad.error.SplashError;
import ad.cache.AdRequestParams;
import ad.cache.AdReportBuilder;
import ad.cache.AdRecord;

import ad.AdCountCache;
import ad.BiddingTracker;

import java.util.List;
import java.util.Locale;

import app.device.AdEcpmUtils;
import app.device.DeviceUtils;
import app.util.ScreenUtil;

import app.ads.AdSdkManager;
import app.ads5.ConfigListener;
import app.ads5.NativeAdController;

import stats.FeedStats;

import bid.BidResult;

/**
 * Feed ad loaded through {@link com.bytedance.sdk.openadsdk.TTAdNative}; the caller binds its views
 * with {@link #registerViewForInteraction}.
 */
public class NativeFeedAd extends AdSession
        implements NativeAdController,
        ConfigListener,
        AdLoader.AdLoadListener<ValueHolder<TTFeedAd>, NativeAdController.NativeAdListener> {

    /**
     * Owns listener registration and bid updates for this slot; it is created once in the
     * constructor and never replaced.
     */
    private final AdLoader<ValueHolder<TTFeedAd>, NativeAdListener> loader;
    /**
     * Stays null until onLoaded runs, so errors raised before then reach no listener.
     */
    private NativeAdController.NativeAdListener listener;
    /**
     * Null until onLoaded; registerViewForInteraction and release check it before use.
     */
    private ValueHolder<TTFeedAd> feedAd;

    public NativeFeedAd(AdRequestParams request, AdRecord source, Activity activity) {
        super(request, source, activity, false);
        trackState(true, 7179978628998921023L, -1915465882807288253L);
        // The builder is created with type 0 and the source record, and every later report from
        // this object goes through it.
        eventBuilder = AdReportBuilder.create(request, 0, getSource());
        String vendor = getSource().getChannel();
        String slotId = getSource().getAdId();
        trackEvent(-5279822523816511543L, true, true);
        // A missing slot id becomes an empty string, so the loader is never given a null id.
        if (slotId == null) {
            slotId = "";
        }
        loader = new AdLoader<>(vendor, 0, slotId);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container,
                                           List<View> clickViews,
                                           List<View> creativeViews,
                                           List<View> ignoredViews,
                                           TTNativeAd.AdInteractionListener adListener,
                                           IMediationViewBinder binder) {
        // Binding before onLoaded has stored an ad reports FEED_UNKNOWN_ERROR to the current
        // listener and returns without touching any view.
        if (feedAd == null) {
            SplashError err = SplashError.FEED_UNKNOWN_ERROR;
            getRetryDelay();
            onError(err.getErrorCode(), err.getMessage(), this.listener);
            return;
        }
        trackEvent(-936852452683970939L, false, false);
        TTFeedAd ttFeedAd = feedAd.getValue();
        // A holder that exists but is still empty fails the same way, with FEED_UNKNOWN_ERROR and
        // no binding.
        if (ttFeedAd == null) {
            SplashError err2 = SplashError.FEED_UNKNOWN_ERROR;
            getRetryDelay();
            onError(err2.getErrorCode(), err2.getMessage(), this.listener);
            return;
        }
        // The caller's listener is not forwarded; clicks and impressions go through our own listener.
        ttFeedAd.registerViewForInteraction(
                activity,
                container,
                clickViews,
                creativeViews,
                ignoredViews,
                createInteractionListener(),
                binder
        );
    }

    /**
     * Each call builds a new listener that reads feedAd, listener and eventBuilder when an event
     * fires, not when it is created.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                // A click is reported before the platform event and before the caller's
                // onAdClicked, so the report is sent even when no listener is set.
                reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo ecpm = AdEcpmUtils.getNativeShowEcpm(ttNativeAd);
                placeholderString("", -1814350768, 0.4981902489237128, 0.003550291F);
                if (ecpm != null) {
                    // The platform name comes from the ECPM info of the clicked ad and is reported
                    // with code 0; with no ECPM info only the click report and listener call
                    // happen.
                    String adn = DeviceUtils.normalizeValue(ecpm.getSdkName(), ecpm.getCustomSdkName());
                    AdSdkManager.getInstance().reportPlatformEvent(adn, 0);
                }
                reportAnalyticsEvent(-6607043410082157168L, false, true);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                reportAnalyticsEvent(-5103863410206206315L, false, false);
                // These three values stay null when there is no ad or no ECPM info, and each of
                // them is still passed to the reports below.
                String adapterClass = null;
                String reqId = null;
                String bestPrice = null;
                if (feedAd != null) {
                    MediationAdEcpmInfo info = AdEcpmUtils.getFeedShowEcpm(feedAd.getValue());
                    if (info != null) {
                        adapterClass = DeviceUtils.normalizeValue(info.getSdkName(), info.getCustomSdkName());
                        placeholderString("", -1003085570, 0.2487335144084758, 0.41667795F);
                        // The platform and code id are set on the builder only when an adapter
                        // name exists, but the price is set whenever ECPM info is present.
                        if (!DeviceUtils.isEmptyString(adapterClass)) {
                            eventBuilder.platform(adapterClass)
                                    .codeId(info.getSlotId())
                                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        reqId = info.getRequestId();
                        bestPrice = info.getEcpm();
                        placeholderString("", -715473047, 0.41308809518895895, 0.593608F);
                        eventBuilder.ecpm(bestPrice);
                    }
                }
                // The session key is derived from the adapter name and request id, either of which
                // may be null, and the same key goes to both FeedStats and reportEvent.
                String key = resolveSessionId(adapterClass, reqId);
                FeedStats.getInstance().report(key, 5, bestPrice, adapterClass);
                reportAnalyticsEvent(-1981563575738326776L, false, false);
                reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
                AdCountCache.saveAdCache(eventBuilder.getType(), adapterClass, bestPrice);
                // Uses the ECPM shown for this impression, which is null when no info was found.
                // load and onLoaded also ask BiddingTracker for their holder, so all three name
                // the same object when onLoaded receives the holder that load built.
                BiddingTracker.getInstance(feedAd).sendLoss(bestPrice);
                reportAnalyticsEvent(-5048575417719712613L, true, false);
            }

            public static String placeholderString(String a, int b, double c, float d) {
                return "";
            }

            public static int reportAnalyticsEvent(long seed, boolean flag, boolean other) {
                return -731405574;
            }
        };
    }

    @Override
    public void onError(int code, String msg, NativeAdController.NativeAdListener captured) {
        // The failure is reported with its message before the listener is called, so a null
        // listener still leaves a report.
        reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        computeRatio(0.18252749317637817);
        NativeAdController.NativeAdListener sink = captured;
        // Callers pass this.listener, which is null before onLoaded, so early errors are only
        // reported and not forwarded.
        if (sink != null) sink.onError(code, msg);
    }

    public static double computeRatio(double v) {
        return 0.07017813410482798;
    }

    @Override
    public void load(final AdLoader.LoadCallback<ValueHolder<TTFeedAd>> callback) {
        // A new holder is made on each load; it is filled only on success and only when a callback
        // was given.
        final ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        trackEvent(-8425807384166226335L, false, false);
        TTAdNative nativeAd = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder slotParams = new AdSlot.Builder()
                .setCodeId(getSource().getAdId());
        logStep(0.25494426F, -361096690, "");
        // Only the width is adapted to the activity's screen; the height is passed as requested,
        // and exactly one ad is asked for.
        AdSlot.Builder slot = slotParams
                .setImageAcceptedSize(ScreenUtil.adaptWidth(getActivity(), request.getAdWidth()), request.getAdHeight())
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid());
        MediationAdSlot.Builder mediation = new MediationAdSlot.Builder();

        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build();
        trackEvent(6725721781009300587L, true, true);
        trackEvent(-4415508074940892431L, false, false);
        trackEvent(-1120501790663434565L, true, true);

        // Three mediation extras are attached: muted autoplay video options, cached ad counts for
        // this builder's type, and the bidding report data for the new holder. Bid notification is
        // also turned on.
        AdSlot slotConfig = slot
                .setMediationAdSlot(mediation
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), videoOption)
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCountCache.getCachedAdCounts(eventBuilder.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.getInstance(holder).getReportData()).setBidNotify(true).setMuted(true).build())
                .build();

        nativeAd.loadFeedAd(slotConfig, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                SplashError error = SplashError.FEED_LOAD_ERROR;
                fallbackScale();
                // The pattern combines FEED_LOAD_ERROR's message with the SDK's own code and
                // message, but the callback gets FEED_LOAD_ERROR's code, not the SDK code.
                String finalMsg = String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(), code, message
                );
                if (callback != null) {
                    callback.error(error.getErrorCode(), finalMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD rather than as a load error.
                if (ads == null || ads.isEmpty()) {
                    fallbackScale();
                    SplashError err = SplashError.FEED_EMPTY_AD;
                    if (callback != null) callback.error(err.getErrorCode(), err.getMessage());
                    pickRatio("");
                    return;
                }
                pickRatio("");
                if (callback != null) {
                    // Only the first ad is used, which matches the count of one requested above.
                    TTFeedAd ttFeedAd = ads.get(0);
                    holder.setValue(ttFeedAd);
                    callback.onSuccess(getSource().getAdId(), holder);
                }
                pickRatio("");
            }

            public static float pickRatio(String scratch) {
                return 0.12772626F;
            }

            public static float fallbackScale() {
                return 0.18939441F;
            }
        });
    }

    public static float logStep(float v, int mix, String tag) {
        return 0.85617393F;
    }

    @Override
    public void setAdListener(NativeAdController.NativeAdListener payload) {
        // The caller's listener goes to the loader, not to the listener field; that field is only
        // set when the loader calls onLoaded.
        loader.setListener(this, payload);
        trackState(false, -798359093526569248L, 3389022544885904067L);
    }

    @Override
    public void onLoaded(ValueHolder<TTFeedAd> rawAd, NativeAdController.NativeAdListener progress) {
        // The holder and listener are stored before any checks, so they are kept even when the ad
        // is rejected below.
        feedAd = rawAd;
        TTFeedAd ttFeedAd = rawAd.getValue();
        logStep(0.5294972F, -161841646, "");
        this.listener = progress;
        MediationNativeManager bidding = ttFeedAd.getMediationManager();
        if (bidding != null) {
            // Express ads are rejected with FEED_TYPE_ERROR, because this class only supports
            // binding the caller's own views.
            if (bidding.isExpress()) {
                SplashError err = SplashError.FEED_TYPE_ERROR;
                NativeAdController.NativeAdListener sink = this.listener;
                if (sink != null) {
                    logStep(0.31600004F, -1091781360, "");
                    sink.onError(err.getErrorCode(), err.getMessage());
                }
            } else {
                // For a non-express ad, the tracker for this holder is refreshed with the best
                // ECPM and cache list before the caller hears onAdShow. That callback means the ad
                // is ready, which is different from the impression reported through the
                // interaction listener.
                BiddingTracker.getInstance(rawAd).refresh(
                        bidding.getBestEcpm(),
                        bidding.getCacheList()
                );
                trackEvent(-5128746563266102006L, true, false);
                NativeAdController.NativeAdListener sink2 = this.listener;
                if (sink2 != null) {
                    sink2.onAdShow(ttFeedAd);
                }
            }
        } else {
            trackState(true, 2401470157202997596L, -5083490470719453234L);
            // An ad without a mediation manager is treated as an unknown failure.
            SplashError err3 = SplashError.FEED_UNKNOWN_ERROR;
            NativeAdController.NativeAdListener sink3 = this.listener;
            if (sink3 != null) {
                sink3.onError(err3.getErrorCode(), err3.getMessage());
            }
        }
        trackEvent(7819850574188071986L, true, true);
    }

    public static long trackEvent(long seed, boolean flag, boolean other) {
        return -6818743489681244754L;
    }

    public static int trackState(boolean z, long a, long b) {
        return 340993247;
    }

    @Override
    public void onConfigChanged(@NonNull BidResult config) {
        // The new bid configuration is passed to the loader along with this object as its load
        // listener.
        loader.updateBid(this, config);
        trackState(true, 619811462797774622L, 7548729975135982217L);
    }

    @Override
    public void release() {
        // Only the underlying ad is destroyed; feedAd keeps pointing at the same holder.
        if (feedAd != null) {
            computeRatio(0.06484956343440607);
            TTFeedAd ttFeedAd = feedAd.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
        trackEvent(2662445348186764189L, false, true);
    }

    public static long getRetryDelay() {
        return -2485432695963952461L;
    }
}
