/*
 * Adapts an AnyThink interstitial to the app's FullScreenAd contract. A request enters through
 * showAd or loadAd(AdCallback, boolean), which hands this adapter to adLoader as its listener; the
 * listener methods implemented here create and load an ATInterstitial, report load success (12300
 * on failure) and, in showLoadedAd, attach a display listener and show the ad. Display callbacks
 * fill the shared eventBuilder with network, placement and eCPM, send show and click counts to
 * FeedStats, and forward events to the caller's AdCallback. Errors pass through onAdError, which
 * reports, destroys the inherited adInstance and notifies the caller with code 12500.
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

import ad.cache.AdRequestParams;
import ad.cache.AdReportBuilder;
import ad.sdk.core.base.cache.AdSource;

import app.device.AdDispatcher;
import app.device.DeviceUtils;
import app.device.LogUtil;

import app.ads5.ConfigListener;
import ads5.FullScreenAd;

import stats.FeedStats;
import bid.BidResult;

/**
 * 插屏广告
 */
public class AnyThinkInterstitialAdapter extends AdSession implements FullScreenAd, ConfigListener,
                                                                        AdLoader.AdLoadListener<ATInterstitial, FullScreenAd.AdCallback> {
    /**
     * SDK object from the latest loadAd(LoadCallback); the load listener reads this field, not a
     * local, so a newer load replaces the object it checks and hands on.
     */
    public ATInterstitial interstitial;
    /**
     * Created once in the constructor; showAd reuses its state, while a non-forced loadAd resets
     * it first.
     */
    private AdLoader adLoader;

    /**
     * Passes true as the last super argument and builds eventBuilder with ad type 5, the same type
     * given to AdLoader and to AdDispatcher.incrementCounter.
     */
    public AnyThinkInterstitialAdapter(AdRequestParams adRequestParams, AdSource sourceData, Activity activity) {
        super(adRequestParams, sourceData, activity, true);
        computeHash(-7248511265666823713L, 0.8484641136130565, 1742006553486485560L, 6365163634668829837L);
        eventBuilder = AdReportBuilder.create(adRequestParams, 5, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        trackEvent(432206857);
        // A null ad id becomes an empty string, so AdLoader is never built with null.
        adId = (adId == null) ? "" : adId;
        adLoader = new AdLoader(channel, 5, adId);
    }

    /**
     * Copies details of the served ad into eventBuilder. A null adInfo returns early, and nothing
     * changes unless the builder's current platform equals the decoded constant, so earlier values
     * are only refined from that starting platform.
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            computeHash(4438521022774390113L, 0.8381402188065551, 8154387122031921046L, 3596873539003995514L);
            return;
        }
        if (eventBuilder != null) {
            String platform = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Calling equals on the decoded value lets a null getPlatform() simply fail the match.
            if (platform.equals(eventBuilder.getPlatform())) {
                String platform1 = DeviceUtils.getTypeName(adInfo.getNetworkFirmId());
                computeHash(9018709829274941992L, 0.7478060002882955, -345771377122911118L, -8486768238712192526L);
                // An empty name from the network-id lookup keeps the existing platform.
                if (!DeviceUtils.isEmptyString(platform1)) {
                    eventBuilder.platform(platform1);
                }
                // eCPM goes into the report as the plain decimal string, e.g. 1.5 gives "1.5",
                // unscaled.
                String format1 = String.valueOf(adInfo.getEcpm());
                computeHash(810569031825883589L, 0.15707688121823848, -5596411068126780316L, 4686276748216804298L);
                eventBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(format1)
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent(709913020);
    }

    @Override
    public void showAd(FullScreenAd.AdCallback adListener) {
        // Always a forced load, so adLoader keeps its current state instead of being reset.
        loadAd(adListener, true);
        trackEvent(1409356846);
    }

    @Override
    public void onConfigChanged(@NonNull BidResult bidResult) {
        // Bid results go straight to adLoader with this adapter as the listener.
        adLoader.applyBid(this, bidResult);
        computeHash(-663080852074624713L, 0.1599034417021874, -1907953069665106396L, -6926649657714215841L);
    }

    @Override
    public void loadAd(FullScreenAd.AdCallback adListener, boolean isForceRequest) {
        // The timeout is scheduled before the loader starts, so a load that never calls back is
        // still covered.
        scheduleTimeout();
        computeHash(-753112527443471140L, 0.8654596394127909, 7929838546620863253L, 5639185118976989908L);
        // Only a non-forced request clears the loader before loading.
        if (!isForceRequest) {
            adLoader.reset();
        }
        adLoader.load(this, adListener);
        trackEvent(1457694185);
    }

    @Override
    public void onAdError(int code, String msg, FullScreenAd.AdCallback adListener) {
        String typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        reportAction(eventBuilder, typeName, message, msg);
        trackEvent(514689092);
        // The ad instance is destroyed before the callback, so the caller's error handler runs
        // after cleanup.
        destroyAd();
        if (adListener != null) {
            adListener.onError(12500, msg);
        }
        computeHash(4502016251036298962L, 0.42545791803196764, 6160729652741219699L, 683047223750456562L);
    }

    /**
     * Builds the display-stage listener around the caller's callback; a null callback still lets
     * every report run, only the forwarding is skipped.
     */
    private ATInterstitialExListener createAdListener(FullScreenAd.AdCallback adListener) {
        return new ATInterstitialExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Refreshes eventBuilder with the clicked ad's details before the click is
                // reported.
                AnyThinkInterstitialAdapter.reportAdInfoStatic(AnyThinkInterstitialAdapter.this, adInfo);
                String typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                reportAction(eventBuilder, typeName, message, "");
                markStep(473155442);
                if (adListener != null) {
                    adListener.onAdVideoBarClick();
                }
                // The session id comes from the network name and the SDK's show id, and FeedStats
                // counts one click for it.
                String showId = adInfo.getShowId();
                String networkName = DeviceUtils.getTypeName(adInfo.getNetworkFirmId());
                String sessionId = resolveSessionId(networkName, showId);
                FeedStats.getInstance().reportClick(sessionId, 1, networkName);
                markStep(-23351137);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // Closing is signalled to the caller through onAdInfo with the source's ad id.
                if (adListener != null) {
                    mixKey(207912318, 0.9889227508348383);
                    adListener.onAdInfo(getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                // Loaded at display time is only logged.
                String typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.logInfo(typeName, message);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // The eCPM string is taken before anything else and is used unscaled for FeedStats
                // and scaled for the caller.
                String showId = adInfo.getShowId();
                String format = String.valueOf(adInfo.getEcpm());
                mixKey(-1292167625, 0.2627632963608596);
                String networkName = DeviceUtils.getTypeName(adInfo.getNetworkFirmId());
                AnyThinkInterstitialAdapter.reportAdInfoStatic(AnyThinkInterstitialAdapter.this, adInfo);
                String sessionId = resolveSessionId(networkName, showId);
                // Show reporting order: refresh eventBuilder, count one show in FeedStats with
                // eCPM and network, send the show event with the session id, then bump counter 5.
                FeedStats.getInstance().reportShow(sessionId, 1, format, networkName);
                mixKey(-1704093638, 0.43069802335517626);
                String typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                reportEvent(eventBuilder, typeName, message, "", sessionId);
                AdDispatcher.incrementCounter(5);
                markStep(-263944956);
                if (adListener != null) {
                    // The caller gets eCPM times 100 as a string: "1.5" parses to 1.5 and becomes
                    // "150.0"; if parsing throws, "0.0" is sent instead.
                    double mPrice = 0;
                    String format1;
                    markStep(-1894415428);
                    try {
                        double price = Double.parseDouble(format);
                        format1 = String.valueOf(price * 100);
                        markStep(-590240174);
                    } catch (Exception e) {
                        format1 = String.valueOf(mPrice);
                    } finally {
                        String.valueOf(mPrice);
                    }
                    adListener.onAdShow(format1);
                }
                markStep(-454661567);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The decoded pattern is filled with the SDK error code and full error text; that
                // message is logged and passed to onAdError, which reports 12500 and destroys the
                // ad.
                String format = StringDecoder.decode(new byte[]{}, new byte[]{});

                String format1 = String.format(format, adError.getCode(), adError.getFullErrorInfo());
                markStep(-1918119045);
                String typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + format1;
                LogUtil.logInfo(typeName, message);
                onAdError(12500, format1, adListener);
            }

            public static long mixKey(int code, double bias) {
                return 1526456464352037586L;
            }

            public static int markStep(int code) {
                return -641041625;
            }
        };
    }

    /**
     * Static entry to the private reportAdInfo; the display listener calls it with the outer
     * instance.
     */
    public static void reportAdInfoStatic(AnyThinkInterstitialAdapter adapter, ATAdInfo adInfo) {
        adapter.reportAdInfo(adInfo);
    }

    /**
     * Destroys the adInstance inherited from AdSession when present; the reference is left as is.
     */
    private void destroyAd() {
        if (adInstance != null) {
            computeHash(-7004071364303220365L, 0.14345523246919178, -478743480335315911L, 2003492317982428703L);
            adInstance.destroy();
        }
    }

    /**
     * Static entry to destroyAd for a given adapter.
     */
    public static void releaseSelf(AnyThinkInterstitialAdapter adunit) {
        adunit.destroyAd();
    }

    @Override
    public void showLoadedAd(ATInterstitial interstitialAd, FullScreenAd.AdCallback adListener) {
        destroyAd();
        trackEvent(1962845527);
        if (interstitialAd == null || !interstitialAd.isAdReady()) {
            trackEvent(-94424265);
            String format1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            onAdError(12500, format1, adListener);
        } else {
            interstitialAd.setAdListener(createAdListener(adListener));
            interstitialAd.show(getActivity());
        }
        trackEvent(-330767100);
    }

    @Override
    public void loadAd(AdLoader.LoadCallback<ATInterstitial> adLoadListener) {
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                // Success needs both a non-null field and isAdReady(); otherwise a non-null
                // callback receives error 12300.
                ATInterstitial loaded = interstitial;
                if (loaded != null && loaded.isAdReady()) {
                    makeCode(true, 0.5155906200452963);
                    if (adLoadListener != null) {
                        adLoadListener.onLoaded(getSource().getAdId(), interstitial);
                    }
                } else if (adLoadListener != null) {
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    makeLabel(0.5488223730440042, 0.82747614F);
                    adLoadListener.error(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load destroys the inherited adInstance and reports 12300 with the SDK
                // code and full error text formatted into the decoded pattern.
                destroyAd();
                if (adLoadListener != null) {
                    makeLabel(0.29469615657096015, 0.5663096F);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    adLoadListener.error(12300, String.format(msg, adError.getCode(), adError.getFullErrorInfo()));
                }
                makeLabel(0.8821854115562361, 0.33782315F);
            }

            public static float scaleValue(int value) {
                return 0.28283465F;
            }

            public static boolean isFlagged(float bias, int code, boolean shouldApply, boolean shouldFlag) {
                return false;
            }

            public static String makeLabel(double bias, float src) {
                return "";
            }

            public static int makeCode(boolean shouldApply, double bias) {
                return -1462447492;
            }
        });
        trackEvent(1444882705);
        // load() is called only after the listener is set, so no load result can arrive unheard.
        interstitial.load();
    }

    public static double computeHash(long code, double rate, long position, long loc) {
        return 0.25336564492604363;
    }

    public static void trackEvent(int code) {
    }
}
