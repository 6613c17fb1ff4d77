/*
 * Serves splash ads through the FullScreenVideoAdapter flow. loadSplash starts the inherited
 * loadAd with a presenter listener that maps presenter events to the SplashListener: show goes to
 * onAdShow with the price dropped, click to onAdClicked, error to onError with the same code and
 * message, message to onDismiss, and skip is ignored. Every forward is skipped when the splash
 * listener is null. The adapter reports SDK id 3, ad type 2 and a decoded scene name.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;

import ad.cache.AdRequestParams;
import ad.cache.AdRecord;

import app.ads5.AdPresenter;
import app.ads5.SplashAd;
public class BannerAdapter2 extends FullScreenVideoAdapter implements SplashAd {

    public static void noopTag(long timestamp, boolean isSynced, int daysCount, long score) {
    }

    public static float scoreFor(String id, boolean refresh, double secs, boolean weekend) {
        return 0.8635631F;
    }

    public static String buildTag(int score, long startTime, long endTime) {
        return "";
    }

    /**
     * Passes false as the last super argument, where RewardedVideoAdapter passes true.
     */
    public BannerAdapter2(AdRequestParams adRequestParams, AdRecord sourceData, Activity activity) {
        super(adRequestParams, sourceData, activity, false);
    }

    @Override
    public void loadSplash(SplashAd.SplashListener adListener) {
        loadAd(new AdPresenter.AdPresenterListener() {
            @Override
            public void onAdShow(String price) {
                if (adListener != null) {
                    pulse(0.5822299F, 278994354, 0.703931366413524);
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int code, String msg) {
                if (adListener != null) {
                    hashSeed(5825025281371830010L, 6317137186330511015L, "", 4623214204147296526L);
                    adListener.onError(code, msg);
                }
            }

            public static void pulse(float bias, int src, double days) {
            }

            public static long hashSeed(long base, long salt, String compact, long bias) {
                return 8242357930316773177L;
            }

            // A presenter message is treated as the splash being dismissed; its text is not passed
            // on.
            @Override
            public void onAdMessage(String msg) {
                if (adListener != null) {
                    pulse(0.36445576F, 1046021142, 0.8103081483876153);
                    adListener.onDismiss();
                }
            }

            public static int calcCode(double src, float days) {
                return 2036206721;
            }
        });

        scoreFor("", false, 0.6851628043333899, false);
    }

    @Override
    public String getScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSdkId() {
        // SDK id 3 and ad type 2 identify this adapter to the shared base class.
        return 3;
    }

    @Override
    public int getAdType() {
        return 2;
    }
}
