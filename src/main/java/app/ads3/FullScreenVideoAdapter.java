/*
 * Loads and shows a mediated full-screen video ad through the openadsdk API, relaying the ad's
 * lifecycle to an AdPresenterListener. loadAd or showAd arms a timeout and hands the adapter to
 * AdLoader.show. load() builds the slot and requests the ad, and only passes it on through
 * callback.onLoaded once it is cached and its mediation manager is ready. onAdLoaded attaches the
 * interaction listener and displays the ad. Show, click, close and skip events go through static
 * dispatch methods into private handlers that share eventBuilder for reporting, and handleError
 * and handleAdShow cancel the shared loader.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import ad.error.SplashError;
import ad.cache.AdRequestParams;
import ad.cache.AdReportBuilder;
import ad.cache.AdRecord;

import java.util.Locale;

import app.device.AdEcpmUtils;
import app.device.DeviceUtils;

import app.ads.AdSdkManager;
import app.ads5.AdPresenter;
import app.ads5.AdPresenter.AdPresenterListener;
import app.ads5.ConfigListener;
import ad.BiddingTracker;
import ad.AdCountCache;

import stats.FeedStats;

import bid.BidResult;

/**
 * 穿山甲全屏视频广告实现类.
 */
public class FullScreenVideoAdapter extends AdSession
        implements AdPresenter, ConfigListener,
        AdLoader.AdLoadListener<ValueHolder<TTFullScreenVideoAd>, AdPresenterListener> {
    /**
     * Built once in the constructor from the source channel, SDK id and ad id; showAd,
     * onConfigChanged and cancelPending all act on this same instance.
     */
    private final AdLoader<ValueHolder<TTFullScreenVideoAd>, AdPresenterListener> loader;

    /**
     * 全屏视频广告.
     */
    public FullScreenVideoAdapter(AdRequestParams request, AdRecord source, Activity context, boolean condition) {
        super(request, source, context, condition);
        // Built before anything can load, because load(), handleError and every show/click handler
        // report through this builder.
        this.eventBuilder = AdReportBuilder.create(request, getSdkId(), getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id reaches AdLoader as an empty string, but setCodeId and callback.onLoaded
        // below still read getSource().getAdId() directly.
        adId = adId == null ? "" : adId;
        this.loader = new AdLoader<>(channel, getSdkId(), adId);
    }

    @Override
    public void loadAd(@NonNull AdPresenterListener listener) {
        // Loading is a show with condition true, so loadAd never resets the loader.
        showAd(listener, true);
    }

    @Override
    public void showAd(@NonNull AdPresenterListener listener, boolean condition) {
        // The timeout is armed before the loader starts any request.
        scheduleTimeout();
        // The loader is reset only when the caller passes false, so the following show starts from
        // a reset loader.
        if (!condition) {
            this.loader.reset();
        }
        this.loader.show(this, listener);
    }

    @Override
    public void load(final AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        // A fresh, empty holder per request; the ad is stored in it only on success.
        // BiddingTracker.getInstance is keyed on this holder here, and on the holder received
        // later in onAdLoaded and handleAdShow.
        final ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Two extra objects ride on the slot: the bidding tracker's report data for this holder,
        // and the cached ad counts stored under eventBuilder's type by handleAdShow after earlier
        // shows.
        MediationAdSlot.Builder adslotBuild = new MediationAdSlot.Builder().setVolume(0.5f).setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        BiddingTracker.getInstance(holder).getReportData())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdCountCache.getCachedAdCounts(eventBuilder.getType()));
        // Reward fields are set only with a request and a positive amount; an amount of 0 or below
        // leaves them unset.
        if (this.request != null && this.request.getRewardAmount() > 0) {
            adslotBuild.setRewardAmount(this.request.getRewardAmount()).setRewardName(this.request.getRewardName());
        }
        AdSlot param = new AdSlot.Builder().setCodeId(getSource().getAdId()).setOrientation(1)
                .setMediationAdSlot(adslotBuild.build()).setUserID(AdSdkManager.getInstance().getOaid()).build();
        ttan.loadFullScreenVideoAd(param, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The callback receives the scene's own error code, not the SDK's; the SDK code
                // and message survive only inside the formatted text.
                SplashError scene = SplashError.INTERACTION_LOAD_ERROR;
                String text = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        scene.getMessage(), code, message);
                AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> cb = callback;
                if (cb != null) {
                    cb.error(scene.getErrorCode(), text);
                }
            }

            // Left empty so success is signalled only from the cached callback, once the video is
            // ready to play.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // A null ad fails with NOT_READY; dispatchDestroy then does nothing, because
                // releaseMediation skips null.
                if (ad == null) {
                    SplashError scene = SplashError.INTERACTION_NOT_READY;
                    AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> cb = callback;
                    if (cb != null) {
                        cb.error(scene.getErrorCode(), scene.getMessage());
                    }
                    FullScreenVideoAdapter.dispatchDestroy(FullScreenVideoAdapter.this, ad);
                    return;
                }
                MediationBaseManager mbm = ad.getMediationManager();
                // A missing or not-ready mediation manager also counts as not ready, and that ad's
                // manager is destroyed so it is not kept.
                if (mbm == null || !mbm.isReady()) {
                    SplashError scene = SplashError.INTERACTION_NOT_READY;
                    AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> cb = callback;
                    if (cb != null) {
                        cb.error(scene.getErrorCode(), scene.getMessage());
                    }
                    FullScreenVideoAdapter.dispatchDestroy(FullScreenVideoAdapter.this, ad);
                    return;
                }
                // With no callback the ad is neither stored in the holder nor released.
                if (callback != null) {
                    holder.setValue(ad);
                    callback.onLoaded(getSource().getAdId(), holder);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

        });
    }

    @Override
    public void onAdLoaded(final ValueHolder<TTFullScreenVideoAd> result, final AdPresenterListener listener) {
        final TTFullScreenVideoAd ad = result.getValue();
        // An empty holder is routed through handleError, so the loader is cancelled and the error
        // is reported as well as passed to the listener.
        if (ad == null) {
            SplashError scene = SplashError.INTERACTION_UNKNOWN_ERROR;
            handleError(scene.getErrorCode(), scene.getMessage(), listener);
            return;
        }
        MediationBaseManager mbm = ad.getMediationManager();
        // The tracker gets the best eCPM and the cache list before display, so sendLoss in
        // handleAdShow works from current bidding data.
        if (mbm != null) {
            BiddingTracker.getInstance(result).refresh(mbm.getBestEcpm(), mbm.getCacheList());
        }
        // The listener is attached before showFullScreenVideoAd so that the first onAdShow is not
        // missed.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                FullScreenVideoAdapter.dispatchAdShow(FullScreenVideoAdapter.this, result, listener);
            }

            @Override
            public void onAdVideoBarClick() {
                FullScreenVideoAdapter.dispatchVideoBarClick(FullScreenVideoAdapter.this, ad, listener);
            }

            @Override
            public void onAdClose() {
                FullScreenVideoAdapter.dispatchAdClose(FullScreenVideoAdapter.this, ad, listener);
            }

            // Completion is not forwarded; only skip reaches the presenter listener.
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
                FullScreenVideoAdapter.dispatchSkip(FullScreenVideoAdapter.this, listener);
            }

        });
        ad.showFullScreenVideoAd(getActivity());
    }

    @Override
    public void onConfigChanged(@NonNull BidResult controller) {
        // A new BidResult is applied to the loader.
        this.loader.applyConfig(this, controller);
    }

    @Override
    public void handleError(int code, String msg, AdPresenterListener listener) {
        // Cancelling first keeps the loader from delivering a result after the failure has been
        // reported and passed to the listener.
        cancelPending();
        reportAction(eventBuilder, getScene(), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * Builds the impression report from the winning eCPM info. When none is available, sdk, token
     * and price all stay null, yet the session id is still resolved and every report is still
     * sent.
     */
    private void handleAdShow(ValueHolder<TTFullScreenVideoAd> target, AdPresenterListener listener) {
        TTFullScreenVideoAd ad = target.getValue();
        cancelPending();
        MediationAdEcpmInfo ecpm = AdEcpmUtils.getFullScreenShowEcpm(ad);
        String sdk = null;
        String token = null;
        String price = null;
        if (ecpm != null) {
            sdk = DeviceUtils.normalizeValue(ecpm.getSdkName(), ecpm.getCustomSdkName());
            // Platform and code id are set only for a non-empty SDK name, but the eCPM price is
            // recorded even when the name is empty.
            if (!DeviceUtils.isEmptyString(sdk)) {
                eventBuilder.platform(sdk).codeId(ecpm.getSlotId())
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            token = ecpm.getRequestId();
            price = ecpm.getEcpm();
            eventBuilder.ecpm(price);
        }
        String sessionId = resolveSessionId(sdk, token);
        FeedStats.getInstance().reportShow(sessionId, getAdType(), price, sdk);
        // The shown price goes to the bidding tracker as a loss notice, after FeedStats has the
        // impression and before the listener hears of it.
        BiddingTracker.getInstance(target).sendLoss(price);
        if (listener != null) {
            listener.onAdShow(price);
        }
        reportEvent(eventBuilder, getScene(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
        // Saved under the same type key that load() reads through getCachedAdCounts, so the next
        // request carries this show's SDK and price.
        AdCountCache.saveAdCache(eventBuilder.getType(), sdk, price);
    }

    private void handleAdClick(TTFullScreenVideoAd ad, AdPresenterListener listener) {
        // The click is reported before the eCPM lookup, so it is logged even when no eCPM info
        // exists.
        reportAction(eventBuilder, getScene(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        MediationAdEcpmInfo ecpm = AdEcpmUtils.getFullScreenShowEcpm(ad);
        String sdk = null;
        String token = null;
        if (ecpm != null) {
            token = ecpm.getRequestId();
            sdk = DeviceUtils.normalizeValue(ecpm.getSdkName(), ecpm.getCustomSdkName());
        }
        String sessionId = resolveSessionId(sdk, token);
        FeedStats.getInstance().reportClick(sessionId, getAdType(), sdk);
        // The resolved SDK name, possibly null, is reported together with this adapter's SDK id.
        AdSdkManager.getInstance().reportPlatformEvent(sdk, getSdkId());
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * The slot id of the ad that was shown, or null when no eCPM info exists, is passed to
     * onAdMessage. The mediation manager is then destroyed, so this ad object is not shown again.
     */
    private void handleAdClose(TTFullScreenVideoAd ad, AdPresenterListener listener) {
        MediationAdEcpmInfo ecpm = AdEcpmUtils.getFullScreenShowEcpm(ad);
        String pid = null;
        if (ecpm != null) {
            pid = ecpm.getSlotId();
        }
        if (listener != null) {
            listener.onAdMessage(pid);
        }
        releaseMediation(ad);
    }

    private void notifySkip(AdPresenterListener listener) {
        if (listener != null) {
            listener.onSkip();
        }
    }

    /**
     * Null-safe at both levels, so the failure paths in load() can call it with a null ad.
     */
    private void releaseMediation(TTFullScreenVideoAd ad) {
        if (ad != null) {
            MediationFullScreenManager mgr = ad.getMediationManager();
            if (mgr != null) {
                mgr.destroy();
            }
        }
    }

    /**
     * Cancels the shared loader; it is called when an error is handled and when the ad is shown.
     */
    private void cancelPending() {
        if (loader != null) {
            loader.cancel();
        }
    }

    public int getAdType() {
        return 4;
    }

    /**
     * Passed to AdReportBuilder, AdLoader and reportPlatformEvent as this adapter's SDK id.
     */
    public int getSdkId() {
        return 7;
    }

    /**
     * Scene label sent with every reportAction and reportEvent call in this adapter.
     */
    public String getScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These static forwarders let the anonymous SDK listeners reach the private handlers through
     * an explicit adapter reference; each one only delegates.
     */
    public static void dispatchVideoBarClick(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad, AdPresenterListener listener) {
        adapter.handleAdClick(ad, listener);
    }

    public static void dispatchDestroy(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.releaseMediation(ad);
    }

    public static void dispatchSkip(FullScreenVideoAdapter adapter, AdPresenterListener listener) {
        adapter.notifySkip(listener);
    }

    public static void dispatchAdClose(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad, AdPresenterListener listener) {
        adapter.handleAdClose(ad, listener);
    }

    public static void dispatchAdShow(FullScreenVideoAdapter adapter, ValueHolder<TTFullScreenVideoAd> target, AdPresenterListener listener) {
        adapter.handleAdShow(target, listener);
    }

}
