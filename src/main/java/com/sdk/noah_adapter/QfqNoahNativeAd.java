/*
 * Adapts a Noah NativeAd to the mediation custom native ad. The constructor copies the ad's text,
 * image, image-mode and interaction assets into the base class, then asks the ad for download
 * details, which fill app info only when they arrive non-null. When the mediation layer calls
 * registerView, the work is posted to ThreadUtil.mainHandler. That task wraps the caller's
 * FrameLayout in a fresh NativeAdView, adds a MediaView for the video create types, and sends
 * show, click and video events back to the base class callbacks. onDestroy posts the release of
 * the ad and of any MediaView to the same handler.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import adbridge.AdCallback;
import app.device.ThreadUtil;

/**
 * Bridges a Noah NativeAd into the mediation custom native ad. The constructor copies the assets
 * once. View registration and teardown are deferred through ThreadUtil.mainHandler.post.
 */
public class QfqNoahNativeAd extends MediationCustomNativeAd{
    /**
     * Context for the NativeAdView and MediaView built at registration; the activity passed to
     * registerView is not used.
     */
    private final Activity activity;
    /**
     * May be null; it is only used to report the register event.
     */
    private final AdCallback adCallback;
    private final NativeAd nativeAd;
    /**
     * Assigned only when registration builds a video view, and destroyed in releaseResources.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, AdCallback adCallback, NativeAd nativeAd) {
        this.activity = activity;
        this.adCallback = adCallback;
        this.nativeAd = nativeAd;

        NativeAd.NativeAssets adAssets = nativeAd.getAdAssets();
        setDescription(adAssets.getDescription());
        Image icon = adAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        setSource(adAssets.getSource());
        Image cover = adAssets.getCover();
        // The cover sets the main image, but a non-empty covers list below overwrites these three
        // values with its first entry.
        if (cover != null) {
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }
        List<Image> covers = adAssets.getCovers();
        // setImageList always receives this list, so a missing or empty covers list gives an empty
        // list rather than null.
        List<String> covers_url = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                Image image = covers.get(i);
                if(i == 0){
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                // Every cover URL goes into the list, the first included; for example three covers
                // give three URLs, and the first is also the main image.
                covers_url.add(image.getUrl());
            }

        }
        setImageList(covers_url);
        // For example createType 5 selects mode 5, while createType 7 matches no branch, so
        // setAdImageMode is never called here.
        int createType = adAssets.getCreateType();
        // map Noah creative types to mediation image modes
        if (createType == 3){
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }
        // App ads get interaction type 4 and all other ads get 3.
        if (adAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        // The result arrives through the callback, and fillAppInfo ignores a null result, so app
        // info can stay unset.
        nativeAd.fetchDownloadApkInfo(this::fillAppInfo);
    }

    private void fillAppInfo(DownloadApkInfo appInfo) {
        if (appInfo != null) {
            MediationNativeAdAppInfo mAppInfo = new MediationNativeAdAppInfo();
            mAppInfo.setAppName(appInfo.appName);
            mAppInfo.setAuthorName(appInfo.authorName);
            mAppInfo.setPackageSizeBytes(appInfo.fileSize);
            mAppInfo.setPermissionsUrl(appInfo.permissionUrl);
            mAppInfo.setPrivacyAgreement(appInfo.privacyAgreementUrl);
            mAppInfo.setVersionName(appInfo.versionName);
            setNativeAdAppInfo(mAppInfo);
        }
    }
    /**
     * clickViews must be non-empty, because its first element is read before any other check.
     * Apart from the register callback, nothing happens unless convertView is a FrameLayout.
     */
    private void registerInteractionViews(List<View> clickViews, ViewGroup convertView, MediationViewBinder viewBinder){
        if (adCallback != null) {
            adCallback.onRegisterView(nativeAd);
        }
        View clickView = clickViews.get(0);
        if (convertView instanceof FrameLayout) {
            FrameLayout layout = (FrameLayout) convertView;
            // This holds the raw Noah create type rather than the mapped mode, so the test for 4
            // or 5 below matches the types that the constructor maps to image mode 5.
            int adImageMode = nativeAd.getAdAssets().getCreateType();

            FrameLayout mediaContainer = layout.findViewById(viewBinder.mediaViewId);
            // Removes NativeAdView children left by an earlier registration of the same layout, so
            // a reused convertView doesn't pile up wrappers. The loop runs backwards so that each
            // removal doesn't shift indices it hasn't visited yet.
            for (int i = layout.getChildCount() - 1; i >= 0; i--) {
                if (layout.getChildAt(i) instanceof NativeAdView) {
                    layout.removeViewAt(i);
                }
            }
            NativeAdView nativeAdView = new NativeAdView(activity);
            // -1 is MATCH_PARENT for both width and height.
            layout.addView(nativeAdView, -1, -1);

            // Without a media container or a video create type, mediaView keeps its earlier value
            // or stays null.
            if(mediaContainer != null && (adImageMode == 4 || adImageMode == 5)) {
                mediaView = new MediaView(activity);
                // -2 is a WRAP_CONTENT height, but the addView call below replaces these params
                // with MATCH_PARENT in both directions.
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView, -1, -1);
            }

            // The NativeAdView gets the caller's layout as its custom view, although the
            // NativeAdView was itself added inside that layout above.
            nativeAdView.setCustomView(layout);
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);

            // All click views are registered, not only the first.
            nativeAd.registerViewForInteraction(nativeAdView, clickViews.toArray(new View[0]));

            // Only the shown and clicked events reach the mediation layer. Close events, generic
            // events and download status changes are dropped.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdEvent(int i, Object o) {

                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }
            });
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoError() {
                    // The Noah callback has no error parameters, so a fixed code of -1 and an
                    // empty message are reported.
                    callVideoError(-1, "");
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onProgress(long l, long l1) {
                    callVideoProgressUpdate(l, l1);
                }
            });
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup convertView, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder viewBinder) {
        // Only clickViews, convertView and viewBinder are used. The activity, the creative list
        // and the direct-download list are ignored.
        ThreadUtil.mainHandler.post(()->registerInteractionViews(clickViews, convertView, viewBinder));
    }
    private void releaseResources() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs at once, while the Noah ad and the MediaView are destroyed later,
        // in the posted task.
        ThreadUtil.mainHandler.post(this::releaseResources);
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static double computeRatio(double value, int count, String tag, boolean flag) {
        return 0.7089100082702435;
    }

    public static float computeScale(double value, long seed, String tag, String label) {
        return 0.9494327F;
    }

    public static boolean isMatched(double value, String tag, float weight) {
        return false;
    }

    public static void recordSample(int count, String tag, double value, long seed) {
    }
}
