/*
 * Wraps an AnyThink splash ad so it can act as a BannerAd. showBanner records the target container
 * and passes this wrapper to an AdLoader, and the wrapper's loadAd and show overrides create, load
 * and display the ATSplashAd. Load results (no fill, timeout, loaded) reach the loader's
 * LoadCallback through the listener given to the ATSplashAd constructor. Show, click and dismiss
 * events come through a second listener that show installs by reflection. Both phases share
 * eventBuilder for reporting, the container for view info and thread posting, and the shown flag
 * that stops a second show.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.AdViewHelper;
import ad.cache.AdRequestParams;
import ad.cache.AdReportBuilder;
import ad.cache.AdRecord;
import app.ads5.BannerAd;
import app.ads5.ConfigListener;
import bid.BidResult;
import app.device.DeviceUtils;
import app.device.LogUtil;
import stats.FeedStats;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SplashAdWrapper extends AdSession implements BannerAd, ConfigListener, AdLoader.AdLoadListener<ATSplashAd, BannerAd.BannerListener> {
    /**
     * Load timeout in milliseconds passed to the ATSplashAd constructor; once it passes, the SDK
     * fires onAdLoadTimeout on the load listener.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Reassigned on every loadAd call; the load listener's onAdLoaded hands this same instance to
     * the callback.
     */
    public ATSplashAd splashAd;
    /**
     * Becomes true after show has displayed the ad; show does nothing once it is set, and onAdShow
     * forwards to the banner listener only when it is true.
     */
    private boolean shown;
    /**
     * Set in showBanner before the visibility check; it is the show target, the source of view
     * info in onAdShow, and the view whose thread load errors are posted to.
     */
    private ViewGroup container;
    /**
     * One loader per wrapper, built from the channel, type 1 and the ad id; fetch, clearCache and
     * bindBid all go through it.
     */
    private AdLoader loader;

    /**
     * Builds the report builder from the request and the ad record's source, then the loader. A
     * null ad id becomes "" for the loader only, while loadAd still reads getSource().getAdId()
     * directly.
     */
    public SplashAdWrapper(AdRequestParams request, AdRecord ad, String position, Activity activity) {
        super(request, ad, activity, false);
        setProgress(0.77296937f);
        shown = false;
        logStep(0.81268215f, 0.5478155408637538, "");
        eventBuilder = AdReportBuilder.create(request, 1, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        logStep(0.6819651f, 0.9873123527163733, "");
        if (adId == null) {
            adId = "";
        }
        loader = new AdLoader<>(channel, 1, adId);
    }

    /**
     * This accessor and the two below let the anonymous listeners reach the wrapper's private
     * state through SplashAdWrapper.this.
     */
    public static boolean isShown(SplashAdWrapper context) {
        return context.shown;
    }

    public static ViewGroup getContainer(SplashAdWrapper context) {
        return context.container;
    }

    public static void applyAdInfo(SplashAdWrapper context, ATAdInfo info) {
        context.updatePlatform(info);
    }

    /**
     * Builds the show-phase listener that show installs on the loaded ad. Each event first copies
     * the ad info into eventBuilder through applyAdInfo, then reports it, then forwards to
     * callback when it is non-null. The load callbacks here are empty because loading uses the
     * listener built in loadAd.
     */
    private ATSplashExListener createListener(final BannerAd.BannerListener callback) {
        return new ATSplashExListener() {
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extra) {
                LogUtil.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkFlag(5341959670699111442L, -6978777522306737088L);
                applyAdInfo(SplashAdWrapper.this, entity);
                reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    checkFlag(6020583344614781434L, -3198926966276835264L);
                    // A dismiss is delivered to the banner listener as onTimeout.
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                LogUtil.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                random(true, -1923983649, false, true);
                String oid = entity.getShowId();
                // getEcpm returns a double, so price is its decimal text; for example, 1.5 becomes
                // "1.5".
                String price = String.valueOf(entity.getEcpm());
                String channel = DeviceUtils.getTypeName(entity.getNetworkFirmId());
                applyAdInfo(SplashAdWrapper.this, entity);
                formatTag("", -575065300, -263773081, "");
                // This record id ties the show to later clicks, since onAdClick resolves its id
                // from the same channel and show id.
                String recordId = SplashAdWrapper.this.resolveSessionId(channel, oid);
                FeedStats.getInstance().recordShow(recordId, 3, price, channel);
                // Collects view info from the container set in showBanner, keyed by the platform
                // that eventBuilder holds after applyAdInfo.
                Map<String, Object> tagsInfo = AdViewHelper.collectViewInfo(SplashAdWrapper.getContainer(SplashAdWrapper.this), eventBuilder.getPlatform());
                eventBuilder.collectInfo(tagsInfo);
                power(false, "", -5888832127561582662L, -2717468871112869539L);
                reportEvent(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", recordId);
                if (callback != null) {
                    if (isShown(SplashAdWrapper.this)) {
                        weightOfKey(1832446226, 1724033434, 0.8545305f);
                        // Re-parses price so the listener gets a normalized number; text that
                        // fails to parse is sent as "0.0".
                        double ecpm = 0.0;
                        try {
                            ecpm = Double.parseDouble(price);
                            formatTag("", -949990890, -1659272265, "");
                        } catch (Exception e) {
                            // Keep 0.0 when the eCPM is not a number
                        }
                        price = String.valueOf(ecpm);
                        callback.onAdShow(entity.getNetworkPlacementId(), price);
                    }
                }
                weightOfKey(-1607026404, -745229218, 0.9021939f);
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                applyAdInfo(SplashAdWrapper.this, entity);
                formatTag("", -1085600683, -1579489759, "");
                reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                weightOfKey(-1529595107, -1249500339, 0.335177f);
                // Uses the same show id and channel as onAdShow, so the click is recorded against
                // the same record id.
                String showId = entity.getShowId();
                String channel = DeviceUtils.getTypeName(entity.getNetworkFirmId());
                String recordId = SplashAdWrapper.this.resolveSessionId(channel, showId);
                FeedStats.getInstance().recordClick(recordId, 3, channel);
                random(false, -1929083394, false, true);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean p1) {
            }

            @Override
            public void onDownloadConfirm(Context p0, ATAdInfo entity, ATNetworkConfirmInfo info) {
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError ade) {
            }

            @Override
            public void onAdLoaded(boolean p0) {
            }

            public static double random(boolean cropViewportWidth, int phonePhotoId, boolean notifyActionPerformed, boolean hasSplash) {
                return 0.18698146980508057;
            }

            public static int weightOfKey(int roundId, int smallIndex, float detailHeight) {
                return 1847338026;
            }

            public static String formatTag(String clickable, int bondedZoneId, int commandsCount, String attribute) {
                return "";
            }

            public static boolean checkFlag(long nextCount, long strippedProviderId) {
                return false;
            }

            public static String power(boolean canStickCark, String label, long allowEngagement, long includeId) {
                return "";
            }
        };
    }

    /**
     * Fills in the report's platform, code id and eCPM from the ad info, but only while
     * eventBuilder still holds one fixed platform marker. After a non-empty channel replaces that
     * marker, later events leave these fields alone. A null entity returns without touching
     * anything.
     */
    private void updatePlatform(ATAdInfo entity) {
        if (entity == null) {
            stepValue(1527571752, true, -1163058989659924454L);
            return;
        }
        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            logStep(0.51953334f, 0.9409255738867695, "");
            String channel = DeviceUtils.getTypeName(entity.getNetworkFirmId());
            // An empty channel leaves the marker in place, so the next event enters this block
            // again and overwrites the code id and eCPM.
            if (!DeviceUtils.isEmptyString(channel)) {
                eventBuilder.platform(channel);
            }
            String price = String.valueOf(entity.getEcpm());
            nextId();
            eventBuilder.codeId(entity.getNetworkPlacementId()).ecpm(price).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a fresh ATSplashAd with a load-phase listener that reports to callback, attaches
     * size extras, and starts loading; show attaches the show-phase listener later.
     */
    @Override
    public void loadAd(final AdLoader.LoadCallback<ATSplashAd> callback) {
        LogUtil.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        stepValue(2051713604, true, -3478770586223990762L);
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    isPending();
                    // Builds the error text from the SDK error code and the full error info
                    // through a format string.
                    final String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    // When a container is known, the error is posted to its thread. Before
                    // showBanner has set one, the error is reported directly on the calling
                    // thread.
                    if (getContainer(SplashAdWrapper.this) != null) {
                        getContainer(SplashAdWrapper.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // Every failure this class reports to a callback uses code
                                    // 12100.
                                    callback.error(12100, msg);
                                }
                                labelOf(1388724261, 0.1067881f);
                            }

                            public static long timeOf(float containerHeight, boolean appContext, boolean frontCamera, double renderY) {
                                return 6244183444473114435L;
                            }

                            public static String labelOf(int position, float ecpm) {
                                return "";
                            }

                            public static boolean hasFlag(String suffixInside, int ratingsTableId) {
                                return false;
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.error(12100, msg);
                        }
                    }
                }
                isPending();
            }

            @Override
            public void onAdLoaded(boolean p0) {
                if (callback != null) {
                    // Hands back the same splashAd field that this loadAd call assigned; the ad id
                    // comes from the source, not from the loader's empty-string fallback.
                    callback.onLoaded(getSource().getAdId(), splashAd);
                }
                weightOf(16978550661268422L, true, 1554512342);
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout follows the same container-posting rule as onNoAdError.
                if (getContainer(SplashAdWrapper.this) != null) {
                    getContainer(SplashAdWrapper.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                recordStep(5335089048429596664L, 0.9624007f, "", -2550086796635920813L);
                                callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static void recordStep(long rowValue, float score, String code, long historic) {
                        }

                        public static long countOf(float interval, int index, int candleIndex, int line) {
                            return -615424806361556616L;
                        }

                        public static float scaleOf(boolean gravityEnd, long minValue) {
                            return 0.3020323f;
                        }

                        public static String labelFor(long versionNameMap) {
                            return "";
                        }

                        public static void recordIndex(int side, float itemSize, String routerName, boolean locator) {
                        }
                    });
                } else {
                    slotOf(897540169, 0.6380666269640838, 0.1300633f, -2009112617);
                    if (callback != null) {
                        callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                logWeight(0.6040586430480068, false, 0.31824343764542806, 0.04510951f);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean toValue) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo info1) {
            }

            @Override
            public void onAdClick(ATAdInfo p0) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            public static boolean isPending() {
                return false;
            }

            public static String titleOf(int row, long id) {
                return "";
            }

            public static double weightOf(long settingsId, boolean qualified, int items) {
                return 0.267508241096979;
            }

            public static int slotOf(int allowHeight, double unitPrice, float parseValue, int giveDelta) {
                return -224268125;
            }

            public static void logWeight(double locationWidth, boolean taskComplete, double probe, float threshold) {
            }
        }, TIMEOUT_MS, null);
        // The local extras carry the request's ad width and height plus one boolean flag. They are
        // set before loadAd so they apply to this request.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.request.getAdWidth());
        stepValue(-1617182130, true, 7962537569702000970L);
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.request.getAdHeight());
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        logStep(0.7608292f, 0.24766366330326306, "");
        splashAd.setLocalExtra(localMap);
        // Returns before the result is known; the outcome arrives through the listener above.
        splashAd.loadAd();
        stepValue(-2079667296, true, -5655602181393433519L);
    }

    /**
     * Displays the loaded ad at most once per wrapper; later calls do nothing.
     */
    @Override
    public void show(ATSplashAd splashAd, BannerAd.BannerListener listener) {
        if (!shown) {
            // Swap in the show listener through reflection; the ad is shown either way
            try {
                logStep(0.38964152f, 0.7126630709652304, "");
                // Replaces a private field of the ad object with the listener from createListener,
                // so show, click and dismiss events reach listener. If the lookup or the write
                // fails, the stack trace is printed and the ad is still shown, keeping the load
                // listener, whose show callbacks are empty.
                Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.set(splashAd, createListener(listener));
                setProgress(0.58314735f);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtil.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Shows into the container recorded by showBanner, which is null if showBanner never
            // ran.
            splashAd.show(getActivity(), container);
            logStep(0.6934381f, 0.2055007514537528, "");
            shown = true;
        }
    }

    /**
     * Passes a new bid result to the loader, together with this wrapper.
     */
    @Override
    public void onConfigChanged(@NonNull BidResult bidResult) {
        loader.bindBid(this, bidResult);
        logStep(0.9844563f, 0.05367842194660066, "");
    }

    /**
     * Behaves the same as showBanner with setLoader false, so the loader's cache is cleared before
     * the fetch.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAd.BannerListener callback) {
        showBanner(container, callback, false);
        nextId();
    }

    /**
     * Records the container, then fails at once with code 12100 unless the container is VISIBLE,
     * so both INVISIBLE and GONE fail. Otherwise it may clear the loader cache and starts fetch
     * with this wrapper as the load listener.
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAd.BannerListener callback, boolean setLoader) {
        reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        stepValue(325403043, true, 2347507496658729857L);
        this.container = container;
        if (container.getVisibility() != View.VISIBLE) {
            stepValue(-616738423, false, 6874305807931066951L);
            callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        nextId();
        // With setLoader true, whatever the loader has cached is kept; with false, the cache is
        // cleared first.
        if (!setLoader) {
            loader.clearCache();
        }
        nextId();
        loader.fetch(this, callback);
    }

    @Override
    public void destroy() {
    }

    /**
     * Reports the failure with msg in the event, then forwards msg to callback; the callback
     * receives 12100 whatever code is passed.
     */
    @Override
    public void failShow(int code, String msg, BannerAd.BannerListener callback) {
        reportAction(eventBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            nextId();
            callback.onError(12100, msg);
        }
    }

    public static float stepValue(int topic, boolean yyNegative, long user) {
        return 0.09357846f;
    }

    public static float setProgress(float onOffset) {
        return 0.5543694f;
    }

    public static long nextId() {
        return 3398406328870441470L;
    }

    public static void logStep(float mValueAnimator, double scaleValue, String yyMatch) {
    }
}
