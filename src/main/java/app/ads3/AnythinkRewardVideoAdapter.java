/*
 * Loads and shows rewarded video ads through ATRewardVideoAd and forwards their lifecycle to an
 * InterstitialCallback. It also reports show, click, close and failure events to the inherited
 * report builder and to FeedStats. showInterstitial or preloadAd hands this adapter and the
 * callback to AdLoader.request. loadAd builds and loads an SDK ad and reports the result through a
 * LoadCallback. showLoadedAd shows a ready ad after swapping its load listener for the display
 * listener from createAdListener. The adLoader, eventBuilder and the optional loadingDialog
 * overlay are shared by both listeners, and releaseAd resets the loader on every show, close and
 * failure path.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ad.cache.AdConfig2;
import ad.cache.AdRecord;
import ad.cache.AdReportBuilder;
import ad.cache.AdRequestParams;
import ad.cache.AppConfig;

import java.util.HashMap;
import java.util.Map;

import stats.FeedStats;

import app.ads5.ConfigListener;
import app.ads5.InterstitialLoader;

import app.ads.AdSdkManager;

import app.device.AdDispatcher;
import app.device.DeviceUtils;
import app.device.LogUtil;
import app.device.OverlayController;

import bid.BidResult;

/**
 * This is an AdSession built with the true flag. It also serves as the InterstitialLoader callers
 * use, as a ConfigListener for bid results, and as the AdLoader listener whose generic types pair
 * ATRewardVideoAd ads with InterstitialCallback callbacks.
 */
public class AnythinkRewardVideoAdapter extends AdSession
        implements InterstitialLoader, ConfigListener,
        AdLoader.AdLoadListener<ATRewardVideoAd, InterstitialLoader.InterstitialCallback> {
    
    /**
     * Created in showLoadedAd only when the app template's tip setting matches, and null
     * otherwise, so every use is null-checked. It is started before show, moved on at play start,
     * destroyed on failure and dismissed on close.
     */
    private OverlayController loadingDialog;
    /**
     * Log tag that both listeners pass to LogUtil.logInfo through getTag.
     */
    private static final String tag = "";

    /**
     * Set once in the constructor and never replaced. releaseAd resets it, showInterstitial may
     * cancel it, and onConfigChanged attaches bid results to it.
     */
    private AdLoader<ATRewardVideoAd, InterstitialCallback> adLoader;

    public AnythinkRewardVideoAdapter(AdRequestParams requestParams, AdRecord adPlacement, Activity activity) {
        super(requestParams, adPlacement, activity, true);
        logEvent(1889070547820096818L, "", "", "");
        // Report type 4 matches the 4 given to AdLoader below and to AdDispatcher.incrementCounter
        // on show.
        this.eventBuilder = AdReportBuilder.create(requestParams, 4, this.getSource());
        String channel = this.getSource().getChannel();
        String adId = this.getSource().getAdId();
        AnythinkRewardVideoAdapter.setLoadingState(false);
        // A null ad id becomes an empty string, so AdLoader never gets null. loadAd still reads
        // the raw getAdId() for the SDK request.
        if (adId == null) {
            adId = "";
        }
        this.adLoader = new AdLoader<>(channel, 4, adId);
    }
    
    /**
     * Called at play start, on close, in reportFailure, on load failure and just before a ready ad
     * is shown.
     */
    private void releaseAd() {
        if (this.adLoader != null) {
            AnythinkRewardVideoAdapter.logEvent(-2721348951306571354L, "", "", "");
            this.adLoader.reset();
        }
    }

    
    /**
     * Static bridges that the anonymous listeners use to reach the private updateAdInfo and
     * releaseAd.
     */
    public static void applyAdInfo(AnythinkRewardVideoAdapter adapter, ATAdInfo adInfo) {
        adapter.updateAdInfo(adInfo);
    }

    public static void releaseAdOf(AnythinkRewardVideoAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Copies SDK ad details into the report builder only when its current platform equals the
     * decoded marker string. A null info returns without touching the builder.
     */
    private void updateAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            AnythinkRewardVideoAdapter.setLoadingState(true);
            return;
        }
        if (this.eventBuilder != null && StringDecoder.decode(new byte[0], new byte[0]).equals(this.eventBuilder.getPlatform())) {
            AnythinkRewardVideoAdapter.logEvent(2569808625440113608L, "", "", "");
            // The platform name comes from the network firm id and replaces the builder's platform
            // only when it is non-empty, so an unmapped id keeps the old value.
            String platform = DeviceUtils.getTypeName(adInfo.getNetworkFirmId());
            if (!DeviceUtils.isEmptyString(platform)) {
                this.eventBuilder.platform(platform);
            }
            AnythinkRewardVideoAdapter.logEvent(-131356429490750224L, "", "", "");
            // The eCPM is stored as String.valueOf text with no scaling, unlike the value given to
            // the callback at play start.
            String ecpm = String.valueOf(adInfo.getEcpm());
            this.eventBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static OverlayController getLoadingDialog(AnythinkRewardVideoAdapter adapter) {
        return adapter.loadingDialog;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Builds the display-phase listener that showLoadedAd installs just before show. It handles
     * play start, click, close and play failure, while load events belong to the listener in
     * loadAd. interstitialCallback may be null, and every path guards for that, including the one
     * through reportFailure.
     */
    private ATRewardVideoExListener createAdListener(final InterstitialLoader.InterstitialCallback interstitialCallback) {
        return new ATRewardVideoExListener(){

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                markValues(0.6207577705139898, 0.7106358585289692, 3921509934002182525L);
                String platform = DeviceUtils.getTypeName(adInfo.getNetworkFirmId());
                // The builder is updated first so that reportEvent below carries this ad's
                // platform, code id and eCPM.
                AnythinkRewardVideoAdapter.applyAdInfo(AnythinkRewardVideoAdapter.this, adInfo);
                // The session id from the inherited resolveSessionId is used for
                // FeedStats.reportShow here, and the click handler derives it again from the same
                // platform and show id.
                String sessionId = AnythinkRewardVideoAdapter.this.resolveSessionId(platform, showId);
                countCode();
                FeedStats.getInstance().reportShow(sessionId, 0, ecpm, platform);
                AnythinkRewardVideoAdapter.this.reportEvent(AnythinkRewardVideoAdapter.this.eventBuilder, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "", sessionId);
                AdDispatcher.incrementCounter(4);
                labelCode("");
                if (interstitialCallback != null) {
                    // The callback gets the eCPM multiplied by 100, or "0.0" if it cannot be parsed
                    String showValue;
                    try {
                        markValues(0.24355169782036812, 0.7607894578056085, -6937881916960988372L);
                        // For example, an ecpm of "12.5" parses to 12.5 and is sent to the
                        // callback as "1250.0".
                        showValue = String.valueOf(Double.parseDouble(ecpm) * 100.0);
                    }
                    catch (Exception exception) {
                        showValue = String.valueOf(0.0);
                        countCode();
                    }
                    interstitialCallback.onAdShow(showValue);
                    LogUtil.logInfo(AnythinkRewardVideoAdapter.getTag(), StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    countCode();
                    LogUtil.logInfo(AnythinkRewardVideoAdapter.getTag(), StringDecoder.decode(new byte[0], new byte[0]));
                }
                // The loader is reset only after the show has been reported and the callback
                // notified.
                AnythinkRewardVideoAdapter.releaseAdOf(AnythinkRewardVideoAdapter.this);
                if (AnythinkRewardVideoAdapter.getLoadingDialog(AnythinkRewardVideoAdapter.this) != null) {
                    labelCode("");
                    // At play start the overlay gets onForeground rather than being removed;
                    // dismissal waits for onRewardedVideoAdClosed.
                    AnythinkRewardVideoAdapter.getLoadingDialog(AnythinkRewardVideoAdapter.this).onForeground();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtil.logInfo(AnythinkRewardVideoAdapter.getTag(), StringDecoder.decode(new byte[0], new byte[0]));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                // The error code and full error info are formatted into one message. reportFailure
                // then reports it, resets the loader and sends 12400 to the callback.
                String message = String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo());
                stepCode();
                AnythinkRewardVideoAdapter.this.reportFailure(12400, message, interstitialCallback);
                if (AnythinkRewardVideoAdapter.getLoadingDialog(AnythinkRewardVideoAdapter.this) != null) {
                    labelCode("");
                    // A play failure destroys the overlay, whereas a normal close only dismisses
                    // it.
                    AnythinkRewardVideoAdapter.getLoadingDialog(AnythinkRewardVideoAdapter.this).destroy();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // Ad info is applied before reportAction so the click report carries the same
                // platform and eCPM as the show report.
                AnythinkRewardVideoAdapter.applyAdInfo(AnythinkRewardVideoAdapter.this, adInfo);
                markValues(0.16724335976233562, 0.17870864171143908, 856248956197327407L);
                AnythinkRewardVideoAdapter.this.reportAction(AnythinkRewardVideoAdapter.this.eventBuilder, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                if (interstitialCallback != null) {
                    interstitialCallback.onAdVideoBarClick();
                    stepCode();
                    LogUtil.logInfo(AnythinkRewardVideoAdapter.getTag(), StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    LogUtil.logInfo(AnythinkRewardVideoAdapter.getTag(), StringDecoder.decode(new byte[0], new byte[0]));
                }
                labelCode("");
                String showId = adInfo.getShowId();
                String platform = DeviceUtils.getTypeName(adInfo.getNetworkFirmId());
                String sessionId = AnythinkRewardVideoAdapter.this.resolveSessionId(platform, showId);
                FeedStats.getInstance().reportClick(sessionId, 0, platform);
            }

            // Repeat-play, reward, download-confirm and deeplink events arrive here but are not
            // acted on. Load events are empty because loading finished under the loadAd listener.
            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // The loader is reset before anything is reported, then the callback's onMessage
                // receives the closed ad's network placement id.
                AnythinkRewardVideoAdapter.releaseAdOf(AnythinkRewardVideoAdapter.this);
                stepCode();
                AnythinkRewardVideoAdapter.this.reportAction(AnythinkRewardVideoAdapter.this.eventBuilder, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                if (interstitialCallback != null) {
                    interstitialCallback.onMessage(adInfo.getNetworkPlacementId());
                    LogUtil.logInfo(AnythinkRewardVideoAdapter.getTag(), StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    LogUtil.logInfo(AnythinkRewardVideoAdapter.getTag(), StringDecoder.decode(new byte[0], new byte[0]));
                }
                stepCode();
                if (AnythinkRewardVideoAdapter.getLoadingDialog(AnythinkRewardVideoAdapter.this) != null) {
                    // Dismisses the overlay started in showLoadedAd, if one was created.
                    AnythinkRewardVideoAdapter.getLoadingDialog(AnythinkRewardVideoAdapter.this).dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }

            // Constant-returning markers without side effects
            public static int stepCode() {
                return 1696917655;
            }

            public static boolean markValues(double d, double d1, long l) {
                return true;
            }

            public static int labelCode(String s) {
                return -972119286;
            }

            public static int countCode() {
                return 1557021659;
            }
        }
;
    }

    /**
     * Creates a new SDK ad object for the source's ad id on each call. It attaches a listener that
     * only handles load success and failure, sets local extras, then starts the load. loadCallback
     * may be null, and both outcomes guard for it.
     */
    @Override
    public void loadAd(final AdLoader.LoadCallback<ATRewardVideoAd> loadCallback) {
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(this.getActivity(), this.getSource().getAdId());
        rewardVideoAd.setAdListener(new ATRewardVideoExListener(){

            @Override
            public void onRewardedVideoAdLoaded() {
                if (loadCallback != null) {
                    markLoaded(-4695589643817920826L, "");
                    // Success passes the raw getAdId() and the loaded ad object; the loader is not
                    // reset on this path.
                    loadCallback.onLoaded(AnythinkRewardVideoAdapter.this.getSource().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // On failure the loader is reset before anything else, then loadCallback receives
                // error 12400 with the formatted code and info.
                AnythinkRewardVideoAdapter.releaseAdOf(AnythinkRewardVideoAdapter.this);
                markError("", 0.62782794f, "");
                if (loadCallback != null) {
                    String message = String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.error(12400, message);
                    markFailure(-364417217, 0.7429312558695502, -8057081103910591188L, 0.06270069909624498);
                    LogUtil.logInfo(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + message);
                    LogUtil.logInfo(AnythinkRewardVideoAdapter.getTag(), StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    markFailure(-277816363, 0.19843404136598763, 8399341127580454370L, 0.34887884073408804);
                    LogUtil.logInfo(AnythinkRewardVideoAdapter.getTag(), StringDecoder.decode(new byte[0], new byte[0]));
                }
                markFailure(-1823398877, 0.78437164560175, -925428989690161665L, 0.13396443619367593);
            }

            // These display events stay empty because showLoadedAd replaces this listener before
            // calling show.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }

            // Constant-returning markers without side effects
            public static long markFailure(int i, double d, long l, double d1) {
                return 8783803519615631099L;
            }

            public static float markLoaded(long l, String s) {
                return 0.55436915F;
            }

            public static String markText(long l, float f) {
                return "";
            }

            public static double markError(String s, float f, String s1) {
                return 0.8266187459987615;
            }
        }
);
        AnythinkRewardVideoAdapter.setLoadingState(false);
        // The device OAID from AdSdkManager goes into the SDK's local extras under one key, and
        // this is set before load() starts the request.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getOaid());
        rewardVideoAd.setLocalExtra(localExtra);
        AnythinkRewardVideoAdapter.setLoadingState(true);
        rewardVideoAd.load();
    }

    @Override
    public void reportFailure(int code, String message, InterstitialCallback interstitialCallback) {
        this.reportAction(this.eventBuilder, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), message);
        this.releaseAd();
        AnythinkRewardVideoAdapter.logEvent(-8016582407185375106L, "", "", "");
        if (interstitialCallback != null) {
            interstitialCallback.onError(12400, message);
        }
    }

    @Override
    public void requestAd(InterstitialCallback interstitialCallback) {
    }

    @Override
    public void onConfigChanged(@NonNull BidResult bidResult) {
        // Hands the bid result to the loader together with this adapter as its listener.
        this.adLoader.attachBid(this, bidResult);
        AnythinkRewardVideoAdapter.setLoadingState(true);
    }

    @Override
    public void showInterstitial(@NonNull InterstitialCallback interstitialCallback, boolean keepPending) {
        // The inherited timeout is scheduled before the request. With keepPending false, any work
        // already under way in the loader is cancelled first; with true it continues.
        this.scheduleTimeout();
        if (!keepPending) {
            this.adLoader.cancel();
        }
        AnythinkRewardVideoAdapter.logEvent(-2088400355915947322L, "", "", "");
        this.adLoader.request(this, interstitialCallback);
    }

    @Override
    public void preloadAd(@NonNull InterstitialCallback interstitialCallback) {
        // Same as showInterstitial with keepPending false, so any earlier request is cancelled.
        this.showInterstitial(interstitialCallback, false);
        AnythinkRewardVideoAdapter.setLoadingState(true);
    }

    @Override
    public void showLoadedAd(ATRewardVideoAd rewardVideoAd, InterstitialCallback interstitialCallback) {
        // The overlay is created only if the config, its template and a matching tip setting are
        // all present. Otherwise loadingDialog keeps its previous value.
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        AnythinkRewardVideoAdapter.logEvent(5374231465831248041L, "", "", "");
        if (adConfigModel != null) {
            AppConfig appConfig = adConfigModel.getTemplate();
            if (appConfig != null && StringDecoder.decode(new byte[0], new byte[0]).equals(appConfig.getShowRewardVideoTips())) {
                AnythinkRewardVideoAdapter.setLoadingState(true);
                this.loadingDialog = new OverlayController(this.getActivity());
                this.loadingDialog.start();
            }
        }
        AnythinkRewardVideoAdapter.logEvent(-2646368529150266751L, "", "", "");
        // A null or not-ready ad goes to reportFailure with 12400 and destroys any overlay. A
        // ready ad has the loader reset and its listener replaced before show, so display events
        // reach the handlers from createAdListener.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {
            this.releaseAd();
            rewardVideoAd.setAdListener(this.createAdListener(interstitialCallback));
            rewardVideoAd.show(this.getActivity());
        } else {
            this.reportFailure(12400, StringDecoder.decode(new byte[0], new byte[0]), interstitialCallback);
            if (this.loadingDialog != null) {
                this.loadingDialog.destroy();
            }
        }
        AnythinkRewardVideoAdapter.logEvent(-1335931816352336675L, "", "", "");
    }

    /**
     * Returns true without reading or storing state, and every caller ignores the result.
     */
    public static boolean setLoadingState(boolean state) {
        return true;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void logEvent(long l, String s, String s1, String s2) {
    }

}
