/*
 * Wraps a loaded NativeAd as a template-rendered ad for the mediation framework. The constructor
 * routes the SDK's click and show callbacks to callAdClick and callAdShow. render, posted through
 * ThreadUtil.runOnMainThread, records the show with SlotHelper, takes the SDK's view as the
 * express view and reports success. onDestroy drops that view and destroys the ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import app.device.ThreadUtil;
import common.SlotHelper;

/**
 * 模板渲染广告包装类
 */
public class QfqNoahExpressAd extends MediationCustomNativeAd {

    /**
     * Must be an Activity, because renderAd casts it when it asks the SDK for its view.
     */
    private final Context context;

    private final SlotHelper slotHelper;
    private final NativeAd nativeAd;
    /**
     * Null until renderAd runs and again after releaseAd, so getExpressView returns null outside
     * that window.
     */
    private View expressView;
    private final Handler handler;

    public QfqNoahExpressAd(Context context, SlotHelper slotHelper, NativeAd nativeAd) {
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.slotHelper = slotHelper;
        this.nativeAd = nativeAd;
        // Close, event and download callbacks are ignored; only clicks and shows are forwarded.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdEvent(int i, Object o) {

            }

            @Override
            public void onDownloadStatusChanged(int i) {

            }
        });
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Nullable
    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void render() {
        super.render();
        ThreadUtil.runOnMainThread(() -> renderAd());
    }

    private void renderAd() {
        if (nativeAd != null) {

            if (slotHelper != null) {
                slotHelper.onAdShow(nativeAd);
            }
            expressView = nativeAd.getView((Activity) context);
            // Render success is reported with 0 for both size arguments.
            callRenderSuccess(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtil.runOnMainThread(() -> releaseAd());
    }

    private void releaseAd() {
        expressView = null;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

}
