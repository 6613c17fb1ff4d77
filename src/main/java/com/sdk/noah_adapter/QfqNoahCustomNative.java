/*
 * Loads a native ad from the NoahSdk and gives the mediation framework one template-rendered ad.
 * load keeps a SlotHelper for the AdSlot and passes loading to ThreadUtil.execute. The load
 * listener stores the returned NativeAd, wraps it in QfqNoahExpressAd with its bid price, and
 * calls callLoadSuccess. When the framework later reports a lost bid, the stored SlotHelper and
 * NativeAd are used to report the loss.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.device.ThreadUtil;
import common.SlotHelper;

/**
 * 信息流广告 自定义平台adapter（仅支持模板渲染）
 */
public class QfqNoahCustomNative extends MediationCustomNativeLoader {

    /**
     * slotHelper is set in load and nativeAd in onAdLoaded. handleBidResult reads both later, so
     * they hold the values from the latest load.
     */
    private SlotHelper slotHelper;
    private NativeAd nativeAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        slotHelper = new SlotHelper(adSlot);
        ThreadUtil.execute(() -> loadNativeAd(config, context));
    }

    private void loadNativeAd(MediationCustomServiceConfig config, Context context) {
        String mSlotId = config.getADNNetworkSlotId();
        // A missing or empty slot ID fails the load at once with code -1, and the SDK is never
        // asked.
        if (TextUtils.isEmpty(mSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        // The context must be an Activity because it is cast here. The single-ad onAdLoaded
        // completes the load, while the list overload does nothing.
        NativeAd.getAd((Activity) context, mSlotId, new NativeAd.AdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                nativeAd = ad;
                List<MediationCustomNativeAd> customNativeAdList = new ArrayList<>();

                // Only the template path is handled here. When isNativeAd() reports true, the load
                // fails with code -1 after the ad has been stored.
                if (isNativeAd()) {
                    callLoadFail(-1, "暂不支持");
                    return;
                }

                MediationCustomNativeAd customNativeAd = new QfqNoahExpressAd(context, slotHelper, nativeAd);
                double price = nativeAd.getPrice();
                // Negative prices are clamped to zero. For example, -1.0 bids 0 and 3.5 bids 3.5.
                if (price < 0) {
                    price = 0;
                }

                customNativeAd.setBiddingPrice(price);
                customNativeAdList.add(customNativeAd);
                callLoadSuccess(customNativeAdList);
            }

            @Override
            public void onAdEvent(NativeAd ad, int type, Object arg) {

            }

            @Override
            public void onAdShown(NativeAd ad) {

            }

            @Override
            public void onAdClicked(NativeAd ad) {

            }

            @Override
            public void onAdClosed(NativeAd ad) {
            }

            @Override
            public void onDownloadStatusChanged(NativeAd ad, int status) {

            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(List<NativeAd> list) {

            }
        });
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> adm) {
        // The superclass receives the result first. Loss handling is then posted through
        // ThreadUtil.runOnMainThread, and a win does nothing more here.
        super.receiveBidResult(isWin, winPrice, lossReason, adm);
        ThreadUtil.runOnMainThread(() -> handleBidResult(isWin));
    }

    private void handleBidResult(boolean isWin) {
        if (!isWin) {
            // Nothing is reported if no ad was loaded, because nativeAd is still null then.
            if (slotHelper != null && nativeAd != null) {
                slotHelper.reportBidLoss(nativeAd);
            }
        }
    }

}
