/*
 * Requests one feed ad from the TTAdSdk mediation layer and shows it as a banner inside a
 * caller-supplied container. showBanner stores the container and hands this adapter and the
 * listener to the AdLoader; load builds the ad slot and passes the first returned ad to its
 * callback in a ValueHolder, and bindFeedAd accepts only express-rendered mediated ads, attaches
 * dislike and render listeners, and starts rendering. The render callbacks then move the ad view
 * into the container and report shows and clicks through the shared eventBuilder. The container
 * must be set by showBanner before rendering succeeds, because onRenderSuccess uses it without a
 * null check.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import ad.error.SplashError;
import ad.cache.AdRequestParams;
import ad.cache.AdReportBuilder;
import ad.cache.AdRecord;

import java.util.List;
import java.util.Locale;

import app.util.ScreenUtil;
import app.device.AdEcpmUtils;
import app.device.DeviceUtils;
import app.device.AdDispatcher;

import ad.AdCountCache;
import ad.BiddingTracker;

import app.ads.AdSdkManager;

import stats.FeedStats;
import bid.BidResult;

import app.ads5.BannerAdController;
import app.ads5.ConfigListener;

/**
 * Plays three roles: a banner controller for callers, a config listener that receives bid results,
 * and the load/bind listener that the AdLoader drives.
 */
public class FeedAdAdapter extends AdSession
        implements BannerAdController, ConfigListener, AdLoader.AdLoadListener<ValueHolder<TTFeedAd>, BannerAdController.BannerAdListener> {

    /**
     * Built once in the constructor from the source's channel and ad id; showBanner binds it,
     * clears it when isSucc is false, and onConfigChanged forwards bid results to it.
     */
    private final AdLoader<ValueHolder<TTFeedAd>, BannerAdController.BannerAdListener> loader;

    /**
     * Set by showBanner and shared by the callbacks: the dislike callback empties it, onAdShow
     * registers it with AdDispatcher, and onRenderSuccess puts the ad view into it.
     */
    private ViewGroup container;
    /**
     * Holder stored by bindFeedAd; destroyBanner destroys the ad it wraps, and onAdShow uses it to
     * look up the BiddingTracker.
     */
    private ValueHolder<TTFeedAd> feedAd;

    public FeedAdAdapter(AdRequestParams req, AdRecord assist, Activity activity) {
        super(req, assist, activity, false);
        traceStep(-1780588442, 0.15361161190542805);
        this.eventBuilder = AdReportBuilder.create(req, 0, getSource());
        String type = getSource().getChannel();
        String adId = getSource().getAdId();
        traceFlag(-2143797836, false, "", -3996563632469312406L);
        // A missing ad id becomes an empty string, so the AdLoader never receives null.
        if (adId == null) adId = "";
        this.loader = new AdLoader<>(type, 0, adId);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        // Always passes isSucc as true, so this path binds without clearing the loader first.
        showBanner(container, listener, true);
        logEvent();
    }

    @Override
    public void load(final AdLoader.LoadCallback<ValueHolder<TTFeedAd>> callback) {
        // Created before the request because BiddingTracker.getInstance(result) is keyed by this
        // holder, and the callback later receives the same instance with the ad filled in.
        final ValueHolder<TTFeedAd> result = new ValueHolder<>();
        traceStep(1232396734, 0.270470066598688);
        TTAdNative ad = TTAdSdk.getAdManager().createAdNative(getActivity());

        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(getSource().getAdId());
        traceStep(-1889629920, 0.3955527694384019);

        // Only the width is fixed, converted by ScreenUtil from the requested ad width; the height
        // is passed as 0F, and only one ad is requested.
        AdSlot.Builder dimBuilder = slotBuilder
                .setExpressViewAcceptedSize(
                        ScreenUtil.toDisplayWidth(getActivity(), request.getAdWidth()), 0F)
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid());

        MediationAdSlot.Builder slotComposer = new MediationAdSlot.Builder();
        traceStep(-571819959, 0.6007021574634691);
        // Video ads autoplay muted under autoplay policy 1.
        slotComposer.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build());

        // Attaches the counts that onAdShow saved through AdCountCache.saveAdCache under the same
        // event type, so a request carries data from earlier shows.
        slotComposer.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdCountCache.getCachedAdCounts(eventBuilder.getType()));

        slotComposer.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                BiddingTracker.getInstance(result).getReportData());

        MediationAdSlot.Builder advanced = slotComposer.setBidNotify(true);
        traceStep(1511552883, 0.2720727835654295);

        AdSlot.Builder dimBuilder1 = dimBuilder.setMediationAdSlot(advanced.build());
        AdSlot adSlot = dimBuilder1.build();

        ad.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int c, String m) {
                // The message combines the error's own message with the SDK's code and message; a
                // null callback silently drops the error.
                SplashError error = SplashError.FEED_LOAD_ERROR;
                traceCode();
                String msg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(), c, m
                );

                if (callback != null) {
                    callback.error(error.getErrorCode(), msg);
                }
                traceError(0.14884675F, 0.33854828187620356, 2722445578566535828L);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD, and the method returns before
                // the result holder is touched.
                if (ads == null || ads.isEmpty()) {
                    SplashError splashError = SplashError.FEED_EMPTY_AD;
                    if (callback != null) {
                        traceCode();
                        callback.error(splashError.getErrorCode(), splashError.getMessage());
                    }
                    return;
                }

                traceCode();

                // Only the first ad is used. With a null callback the holder is never filled.
                if (callback != null) {
                    TTFeedAd a = ads.get(0);
                    result.setValue(a);
                    callback.onLoaded(getSource().getAdId(), result);
                    traceLoaded(0.7310448716376814, 0.8079807514990105, "");
                }
            }

            public static void traceLoaded(double d, double d1, String s) {}

            public static int traceCode() {
                return -188327001;
            }

            public static int traceError(float f, double d, long l) {
                return -1093144484;
            }
        });

        traceStep(-1268572347, 0.42712008071699903);
    }

    @Override
    public void bindFeedAd(ValueHolder<TTFeedAd> holder, final BannerAdController.BannerAdListener listener) {
        // Stored before the null check, so destroyBanner still finds this holder even when it
        // wraps no ad.
        this.feedAd = holder;
        final TTFeedAd ttFeedAd = holder.getValue();

        logEvent();

        // A missing ad goes through handleError, which reports the failure through eventBuilder
        // before notifying the listener.
        if (ttFeedAd == null) {
            SplashError err = SplashError.FEED_UNKNOWN_ERROR;
            handleError(err.getErrorCode(), err.getMessage(), listener);
            return;
        }

        MediationNativeManager mNativeManager = ttFeedAd.getMediationManager();

        logEvent();

        // A mediated ad that is not express-rendered fails with FEED_TYPE_ERROR, and a missing
        // mediation manager fails with FEED_UNKNOWN_ERROR; both branches notify the listener
        // directly and skip the reportAction call in handleError.
        if (mNativeManager != null) {
            if (mNativeManager.isExpress()) {
                // The dislike and render listeners are attached before render() so the callbacks
                // that rendering triggers reach them.
                ttFeedAd.setDislikeCallback(getActivity(), this.createDislikeCallback());
                ttFeedAd.setExpressRenderListener(this.createRenderListener(ttFeedAd, listener));

                traceFlag(-1020016571, true, "", 8771698742266536832L);
                BiddingTracker bidding = BiddingTracker.getInstance(holder);
                // The tracker for this holder is updated with the best eCPM and the cache list
                // before rendering; onAdShow later calls sendLoss on the tracker for the same
                // stored holder.
                bidding.refresh(mNativeManager.getBestEcpm(), mNativeManager.getCacheList());
                ttFeedAd.render();
            } else {
                SplashError err = SplashError.FEED_TYPE_ERROR;
                traceFlag(-1304261912, true, "", 2449780043789813670L);
                if (listener != null) {
                    listener.onError(err.getErrorCode(), err.getMessage());
                }
            }
        } else {
            traceStep(1478280675, 0.01855845992178251);
            SplashError err = SplashError.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(err.getErrorCode(), err.getMessage());
            }
        }
    }

    @Override
    public void onConfigChanged(@NonNull BidResult result) {
        // Forwards the bid result to the loader together with this adapter.
        loader.onBid(this, result);
    }

    @Override
    public void destroyBanner() {
        // Either the holder or its ad may be null, for example when the ad was never bound, so
        // both are checked. The container is left as it is.
        if (this.feedAd != null) {
            traceStep(-325147461, 0.07520340016702554);
            TTNativeAd nativeAd = this.feedAd.getValue();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }

        traceFlag(835284276, false, "", -5382500911509046746L);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean isSucc) {
        // Stored before binding, so every callback fired during or after the bind sees this
        // container.
        this.container = container;
        traceStep(359352785, 0.1123606099589608);

        // With isSucc false the loader is cleared before this adapter is bound again.
        if (!isSucc) {
            loader.clear();
        }

        traceStep(-1757830065, 0.5483984530691124);

        loader.bind(this, listener);
    }

    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        // Choosing a dislike reason empties the whole container; showing or cancelling the dislike
        // dialog does nothing.
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean isFeed) {
                if (container != null) {
                    traceWeight(true, -2056314997831537174L, false);
                    container.removeAllViews();
                }
            }

            public static float traceWeight(boolean z, long l, boolean z1) {
                return 0.1350652F;
            }

            @Override public void onShow() {}

            @Override public void onCancel() {}
        };
    }

    public static void logEvent() {}

    public static void traceStep(int value, double some) {}

    public static int traceFlag(int input, boolean cond, String tag, long seed) {
        return -628460521;
    }

    @Override
    public void handleError(final int code, String message, BannerAdController.BannerAdListener listener) {
        // Reports the message through eventBuilder first, then notifies the listener if one is
        // present.
        reportAction(eventBuilder,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);

        traceFlag(-1987992596, false, "", -6288738749199763438L);

        if (listener != null) {
            listener.onError(code, message);
        }
    }

    private MediationExpressRenderListener createRenderListener(final TTFeedAd ad, final BannerAdController.BannerAdListener listener) {
        return new MediationExpressRenderListener() {

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The listener gets the error code for FEED_RENDER_FAILED together with a message
                // that includes the SDK's own code and message; nothing is reported through
                // eventBuilder.
                final SplashError e = SplashError.FEED_RENDER_FAILED;

                String msgFormat = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        e.getMessage(), code, msg);

                traceNote("", 0.5348159F, -400739727, 1418705036);

                if (listener != null) {
                    listener.onError(e.getErrorCode(), msgFormat);
                }
            }

            @Override
            public void onAdClick() {
                traceMark(-5483730803981906913L, 0.8409386969073106);

                // Platform and request id stay null when no eCPM info is available, and null
                // values are passed on to resolveSessionId and the click reports.
                MediationAdEcpmInfo best = AdEcpmUtils.getFeedShowEcpm(ad);
                String platform = null;
                String reqId = null;

                if (best != null) {
                    reqId = best.getRequestId();
                    platform = DeviceUtils.normalizeValue(best.getSdkName(), best.getCustomSdkName());
                }

                traceMark(-2217707732520683316L, 0.7825716522933558);
                String reportId = resolveSessionId(platform, reqId);

                // The click is reported to FeedStats with channel value 5, then through
                // eventBuilder and AdSdkManager, and finally forwarded to the listener.
                FeedStats.getInstance().reportClick(reportId, 5, platform);

                reportAction(eventBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");

                traceClick();

                AdSdkManager.getInstance().reportPlatformEvent(platform, 0);

                if (listener != null) {
                    listener.onAdClicked();
                }

                traceClick();
            }

            @Override
            public void onAdShow() {
                // The container is registered on every show, even when no eCPM info is available.
                AdDispatcher.addAdContainer(container);
                traceMark(2282590294928111523L, 0.00022809892520037067);

                MediationAdEcpmInfo best = AdEcpmUtils.getFeedShowEcpm(ad);
                String reqId = null, platform = null, ecpm = null;
                if (best != null) {
                    platform = DeviceUtils.normalizeValue(best.getSdkName(), best.getCustomSdkName());
                    traceRatio("", 0.1278196F, 654590509);

                    // Platform and code id are written into eventBuilder only for a non-empty
                    // normalized platform; the eCPM is written whenever eCPM info exists, even if
                    // it is null.
                    if (!DeviceUtils.isEmptyString(platform)) {
                        eventBuilder.platform(platform).codeId(best.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    reqId = best.getRequestId();
                    traceRatio("", 0.69861F, 859766862);

                    ecpm = best.getEcpm();
                    eventBuilder.ecpm(ecpm);
                }

                String reportId = resolveSessionId(platform, reqId);

                // The same resolved id keys both the FeedStats show and the reportEvent call.
                FeedStats.getInstance().reportShow(reportId, 5, ecpm, platform);

                traceLabel(-2089293120, -860189048, true, 0.9023369F);
                reportEvent(eventBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", reportId);

                // Saves this show's platform and eCPM under the event type, which the next load()
                // reads back through getCachedAdCounts.
                AdCountCache.saveAdCache(eventBuilder.getType(), platform, ecpm);

                BiddingTracker.getInstance(feedAd).sendLoss(ecpm);
                traceMark(4158267448755484143L, 0.01009074126514209);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(View origView, float width, float height, boolean isExpress) {
                // Uses the ad's own view rather than the view passed in; if the ad has no view,
                // the container is left untouched.
                View render = ad.getAdView();
                if (render != null) {
                    traceLabel(-1621650613, 1332359752, false, 0.22012621F);
                    ViewParent parent = render.getParent();

                    // An Android view can have only one parent, so the ad view is detached from
                    // any previous parent before it is added here.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(render);
                    }

                    // The container is emptied first, so it holds only this ad's view afterwards.
                    container.removeAllViews();
                    traceMark(-440775877569488248L, 0.9755624273059547);
                    container.addView(render);
                }
            }

            public static double traceRatio(String s, float f, int i) {
                return 0.5431618235404497;
            }

            public static int traceClick() {
                return -1849065240;
            }

            public static int traceMark(long l, double d) {
                return 758989585;
            }

            public static void traceNote(String s, float f, int i, int i1) {}

            public static String traceLabel(int i, int i1, boolean z, float f) {
                return "";
            }
        };
    }
}
