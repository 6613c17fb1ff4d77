/*
 * Serves rewarded video through FullScreenVideoAdapter and exposes it through the AdLoader
 * callback interface. showAd forwards to loadAd with a forced request; loadAd starts the inherited
 * showAd overload with a presenter listener that maps presenter events to the caller's AdCallback.
 * On show it also schedules a floating view, adds ad details from the top activity to eventBuilder
 * and bumps counter 5. The adapter reports SDK id 5, ad type 1 and a decoded scene name.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;

import ad.cache.AdRequestParams;
import ad.cache.AdRecord;
import ad.core.ActivityTracker;

import java.util.Map;

import ad.AdViewHelper;
import app.ads5.AdPresenter;
import app.ads5.AdLoader;
import app.device.AdDispatcher;
import app.device.ThreadUtil;

public class RewardedVideoAdapter extends FullScreenVideoAdapter implements AdLoader {

    public RewardedVideoAdapter(AdRequestParams adRequestParams, AdRecord sourceData, Activity activity) {
        super(adRequestParams, sourceData, activity, true);
    }

    @Override
    public void showAd(AdLoader.AdCallback adListener) {
        loadAd(adListener, true);
        noopDelay(-3909397791935527710L);
    }

    @Override
    public String getScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadAd(AdLoader.AdCallback adListener, boolean isForceRequest) {
        // The presenter listener captures adListener, so each load binds its own caller; a null
        // caller still gets the show side effects but no forwarding.
        showAd(new AdPresenter.AdPresenterListener() {

            @Override
            public void onAdClicked() {
                if (adListener != null) {
                    adListener.onAdVideoBarClick();
                }
                computeWeight(0.9098175F, 0.09407067F, -2737699465982992341L);
            }

            @Override
            public void onAdShow(String price) {
                // Schedules AdDispatcher.addFloatingView with a delay of 3000, then reads
                // eventBuilder without a null check, so the builder must exist before any show.
                ThreadUtil.postDelayed(3000, AdDispatcher::addFloatingView);
                makeTag(0.8858055F, -1786295645, true);

                // Ad details are collected from the current top activity for the builder's current
                // platform and merged back into eventBuilder before the caller hears of the show.
                Map<String, Object> extendInfo = AdViewHelper.collectAdInfo(ActivityTracker.getInstance().getTopActivity(), eventBuilder.getPlatform());
                eventBuilder.collectInfo(extendInfo);
                AdDispatcher.incrementCounter(5);
                if (adListener != null) {
                    adListener.onAdShow(price);
                }
                computeWeight(0.58292085F, 0.011009216F, -8351793941696265863L);
            }

            // Errors reach the caller with the presenter's code and message unchanged.
            @Override
            public void onError(int code, String msg) {
                if (adListener != null) {
                    adListener.onError(code, msg);
                }
                makeTag(0.73282754F, 403082361, true);
            }

            public static String makeTag(float bias, int random, boolean shouldMake) {
                return "";
            }

            public static double computeWeight(float base, float bias, long src) {
                return 0.68579342431881;
            }

            @Override
            public void onAdMessage(String msg) {
                // Presenter messages are forwarded to the caller as ad info.
                if (adListener != null) {
                    makeCode("", 609504420, true);
                    adListener.onAdInfo(msg);
                }
            }

            public static int makeCode(String otherText, int random, boolean shouldApply) {
                return -987830936;
            }

            // A skip is passed to the caller as onSkippedVideo.
            @Override
            public void onSkip() {
                if (adListener != null) {
                    computeWeight(0.26668596F, 0.90939254F, 1169623908849036720L);
                    adListener.onSkippedVideo();
                }
            }
        }, isForceRequest);
        scaleRatio(0.47581404F);
    }

    public static double scaleRatio(float ratio) {
        return 0.1565917528274684;
    }

    public static String buildKey(boolean flag, long seed, String text, boolean isForceRequest) {
        return "";
    }

    public static double computeBid(int seed, double days, int salt, float offset) {
        return 0.40993190558639214;
    }

    @Override
    public int getSdkId() {
        // SDK id 5 and ad type 1 distinguish this adapter from the splash adapter's 3 and 2.
        return 5;
    }

    @Override
    public int getAdType() {
        return 1;
    }

    public static void noopDelay(long delayMicroseconds) {
    }
}
