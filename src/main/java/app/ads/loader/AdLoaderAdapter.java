/*
 * Implements the QfqAdLoader contract by turning each call into an AdManager2, AdSdkManager or
 * PermissionUtils2 call and adapting that library's listener back to the caller's callback.
 * Config-based methods first reject an invalid AdConfig by reporting onResponse(false, null) and
 * returning. After that they either fill an AdRequestBuilder from the config or pick a dialog or
 * provider. The anonymous listeners defined here check the caller's callback for null before
 * forwarding any event. The class keeps no state beyond its log tag, and cache queries and cache
 * requests are routed by the same integer ad type.
 */
package app.ads.loader;


import codec.StringDecoder;
import android.app.Activity;
import android.view.ViewGroup;

import ad.cache.AdCacheInfo;

import app.ads.wrapper.AdManager2;

import ad.callback.AbstractAdListener;
import ad.callback.AdRequestBuilder;
import ad.callback.VideoAdListener;
import ad.callback.VideoAdUtils;
import ad.callback.VideoShowListener;

import app.calendar.PermissionUtils2;

import ad.adapter.VideoCallbackAdapter;

import app.ads5.AdSdkManager;
import app.ads5.RewardAdController;
import app.ads5.SplashAd;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderAdapter implements QfqAdLoader {
    /**
     * Taken from the runtime class, so an instance of a subclass reports the subclass's simple
     * name.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Width and height of 0 go to the sized overload; what a zero size means is decided by
        // AdManager2.loadFeedAdWithSize.
        loadNativeFeed(activity, adType, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback) {
        AdManager2.loadFeedAdWithSize(activity, adType, container, width, height, adCode, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Delegates with a null callback, which the listener below tolerates, so show and error
        // events are simply not forwarded on this path.
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Only show and error events are relayed to the caller, each after AbstractAdListener's
        // own handling runs through the super call; other events keep the base listener's
        // behaviour.
        AdManager2.loadFeedAdInGroup(activity, container, adCode, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                // The callback may be null here because the three-argument loadFeed overload
                // passes null.
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                super.onError(errCode, msg);
                if (callback != null) {
                    callback.onAdError(errCode, msg);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback) {
        // Same show and error relaying as the overload above, through the same AdManager2 entry
        // point.
        AdManager2.loadFeedAdInGroup(activity, container, adCode, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode1, String adCode2, String preDesc, QfqVideoCallback callback) {
        // VideoCallbackAdapter wraps the caller's callback so AdManager2's video events reach it;
        // both codes and preDesc are passed on unchanged.
        AdManager2.showAdInfoDialog(activity, adType, adCode1, adCode2, preDesc, new VideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideoWithDialog(final Activity activity, int dialogType, String title, String adCode, int number, String unit, QfqVideoCallback callback) {
        AdManager2.showLinkDialog(activity, dialogType, title, adCode, number, unit, new VideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback callback) {
        AdManager2.loadVideoAd(activity, type, adCode, new VideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideo(Activity activity, int type, String adCode1, QfqVideoCallback2 callback2) {
        // Adapts the two-event callback: a response becomes onFinish(result) with the video code
        // dropped, and a shown video becomes onAdShow.
        VideoAdListener listener = new VideoAdListener() {
            @Override
            public void onResponse(boolean result, String videoCode) {
                if (callback2 != null) {
                    callback2.onFinish(result);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    callback2.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                // A skip only releases this listener through VideoAdUtils and does not notify
                // callback2.
                VideoAdUtils.release(this);
            }
        };
        AdManager2.loadVideoAd(activity, type, adCode1, listener);
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Flags are tested in order, so mix takes priority: a config with both isLoadMixVideo and
        // isLoadFullScreenVideo true goes to loadMixVideo, and one with neither goes to
        // loadRewardedVideo.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback goCallback) {
        // The go callback is handed to AdManager2 as is, with no wrapping or null check here.
        AdManager2.loadSplashAd(activity, container, adCode, goCallback);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback) {
        AdManager2.loadCpuAd(activity, container, adCode, callback);
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {

        // An invalid config is answered at once with a failed response and no token, before the
        // activity is read or any request is built.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();

        // The ad code becomes the builder's title, and the vertical, auto-cache and auto-backup
        // flags are copied onto the landscape, skippable and fullscreen settings in that order.
        AdRequestBuilder builder = new AdRequestBuilder()
                .setTitle(adConfig.getAdCode())
                .setLandscape(adConfig.isVertical())
                .setSkippable(adConfig.isAutoCache())
                .setFullscreen(adConfig.isAutoBackup());

        // Response, show and skip events reach the caller one-to-one, with the token string kept
        // intact.
        AdManager2.loadRewardVideo(activity, builder, new VideoShowListener() {
            @Override
            public void onResponse(boolean success, String token) {
                if (callback != null) {
                    callback.onResponse(success, token);
                }
            }

            @Override
            public void onVideoShow(String token) {
                if (callback != null) {
                    callback.onVideoShow(token);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }


    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback iVideoCallback) {
        // Same early failure as the other config-based loaders: no dialog is shown for an invalid
        // config.
        if (adConfig.isInvalid()) {
            if (iVideoCallback != null) {
                iVideoCallback.onResponse(false, null);
            }
            return;
        }

        // Built once and shared by both dialog branches below, so either dialog reports through
        // the same three events.
        VideoShowListener listener = new VideoShowListener() {
            @Override
            public void onResponse(boolean success, String token) {
                if (iVideoCallback != null) {
                    iVideoCallback.onResponse(success, token);
                }
            }

            @Override
            public void onVideoShow(String token) {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoShow(token);
                }
            }

            @Override
            public void onVideoSkip() {
                if (iVideoCallback != null) {
                    iVideoCallback.onVideoSkip();
                }
            }
        };

        // Dialog type 1 selects the link dialog, which takes the number and unit; any other value,
        // including 0, falls to the info dialog fed with the two text fields.
        if (adConfig.getDialogType() == 1) {
            AdManager2.showLinkDialog(adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getPreDesc(),
                    adConfig.getNumber(),
                    adConfig.getUnit(), listener);
        } else {
            AdManager2.showAdInfoDialog(adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getText1(),
                    adConfig.getText2(), listener);
        }
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Same validation and builder as loadRewardedVideo; only the AdManager2 entry point
        // differs.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();

        AdRequestBuilder builder = new AdRequestBuilder()
                .setTitle(adConfig.getAdCode())
                .setLandscape(adConfig.isVertical())
                .setSkippable(adConfig.isAutoCache())
                .setFullscreen(adConfig.isAutoBackup());

        AdManager2.loadFullScreenVideo(activity, builder, new VideoShowListener() {
            @Override
            public void onResponse(boolean success, String token) {
                if (callback != null) {
                    callback.onResponse(success, token);
                }
            }

            @Override
            public void onVideoShow(String token) {
                if (callback != null) {
                    callback.onVideoShow(token);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {

        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();

        // Unlike the video builders, this one carries the config's container instead of the
        // orientation flag.
        AdRequestBuilder builder = new AdRequestBuilder()
                .setTitle(adConfig.getAdCode())
                .setContainer(adConfig.getContainer())
                .setSkippable(adConfig.isAutoCache())
                .setFullscreen(adConfig.isAutoBackup());

        // The caller's callback is handed to AdManager2 directly rather than wrapped, so its null
        // handling rests with AdManager2.
        AdManager2.loadInteractionAd(activity, builder, callback);
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {

        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // message is built but never used
        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdCode();

        // The provider builds a controller from both ad codes; a null controller means none could
        // be created, and the caller then gets a failed response.
        RewardAdController rewardAdController = AdSdkManager.getAdProvider().
                createVideoProvider(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());

        if (rewardAdController == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Controller events map onto the video callback: show and skip pass through, close counts
        // as success, any error counts as failure without a token, and a click becomes
        // onAdVideoBarClick. The config's auto-cache flag is passed as showAd's second argument.
        rewardAdController.showAd(new RewardAdController.RewardAdListener() {


            @Override
            public void onAdShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo adInfo) {
                String tag = AdLoaderAdapter.this.TAG;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adInfo);
                if (callback != null) {
                    // The success token is the code of the ad that was actually shown, read from
                    // the close info, so adInfo is dereferenced whenever a callback is set.
                    callback.onResponse(true, adInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        }, adConfig.isAutoCache());
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode1, QfqInteractionCallback listener) {
        // Both an error and a dismissal end in onFinish, so the caller cannot tell them apart;
        // clicks are not forwarded.
        SplashAd.SplashListener splashListener = new SplashAd.SplashListener() {

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        // The fourth argument is fixed to true for every interaction request made through this
        // method.
        AdManager2.showInteractionAd(activity, adType, adCode1, true, splashListener);
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String code) {
        try {
            // Types 0, 1 and 3 to 6 each have their own check; type 2 or any other value skips the
            // switch and yields false.
            switch (adType) {
                case 0:
                    return PermissionUtils2.isCachedType0(activity, code);
                case 1:
                    return PermissionUtils2.isCachedType1(activity, code);
                case 3:
                    return PermissionUtils2.isCachedType3(activity, code);
                case 4:
                    return PermissionUtils2.isCachedType4(activity, code);
                case 5:
                    return PermissionUtils2.isCachedType5(activity, code);
                case 6:
                    return PermissionUtils2.isCachedType6(activity, code);
            }
        } catch (Throwable e) {
            // Reached only when a check throws; the Throwable is absorbed and the method falls
            // through to report not cached.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }

        return false;
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode1) {
        try {
            // Same type routing as isAdCached; an unlisted type, such as 2, requests nothing.
            switch (adType) {
                case 0:
                    PermissionUtils2.cacheType0(activity, adCode1);
                    break;
                case 1:
                    PermissionUtils2.cacheType1(activity, adCode1);
                    break;
                case 3:
                    PermissionUtils2.cacheType3(activity, adCode1);
                    break;
                case 4:
                    PermissionUtils2.cacheType4(activity, adCode1);
                    break;
                case 5:
                    PermissionUtils2.cacheType5(activity, adCode1);
                    break;
                case 6:
                    PermissionUtils2.cacheType6(activity, adCode1);
                    break;
            }
        } catch (Throwable e) {
            // A failing cache request is absorbed, so the caller gets no signal that caching did
            // not start.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String adCode1, String adCode2) {
        // The second code is cached as type 5 before the first code is cached as type 4.
        PermissionUtils2.cacheType5(activity, adCode2);
        PermissionUtils2.cacheType4(activity, adCode1);
    }

    public static void finishVideo(QfqVideoCallback callback, boolean isFinish, String from) {
        // Reports isFinish to a non-null callback straight away on the calling thread.
        if (callback != null) {
            callback.onFinish(isFinish);
        }
    }

    public static void finishVideoDelayed(QfqVideoCallback callback, boolean isFinish, String from) {
        // Same immediate call as finishVideo; nothing here defers the callback.
        if (callback != null) {
            callback.onFinish(isFinish);
        }
    }

    public static void finishVideoSafely(QfqAdLoader.QfqVideoCallback callback, boolean validParam, String from) {
        if (callback != null) {

            // validParam becomes the finish value: true gives onFinish(true), false gives
            // onFinish(false).
            if (validParam) {
                callback.onFinish(true);
            } else {
                callback.onFinish(false);
            }
        }
    }
}
