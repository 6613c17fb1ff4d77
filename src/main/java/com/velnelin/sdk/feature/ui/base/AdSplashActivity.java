/*
 * Base class for ad activities that show a banner through a controller from HandlerFactory and
 * finish once a result arrives. loadAd registers a listener in CallbackRegistry under a fixed
 * prefix plus targetUrlId, and finishAndOpenTarget removes that same key before finishing, so
 * targetUrlId must not change between the two calls. Subclasses fill the public fields and react
 * through the four abstract hooks. onDestroy cancels the countdown and destroys the banner.
 */
package com.velnelin.sdk.feature.ui.base;


import codec.StringDecoder;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.cache.AdRequestParams;
import ad.cache.AdRecord;
import ad.config.model.AdConfig2;
import app.ads5.BannerAdController;
import app.device.HandlerFactory;
import app.device.JsonUtils;
import ad.CallbackRegistry;

import com.newscan.panoramic.R;
/**
 * 广告 Activity 基类
 */
public abstract class AdSplashActivity extends OrientationFixActivity {

    // ---- 核心成员 ----
    public String adId;
    /**
     * Used with the prefix as the registry key in loadAd and finishAndOpenTarget, and without it
     * as the key passed to notifyCallback in onActionResult.
     */
    public String targetUrlId;
    /**
     * Passed, together with placement and this activity, to HandlerFactory.createHandler in
     * showAd.
     */
    public AdRequestParams adSlot;
    public AdRecord placement;
    /**
     * May be null; showAd then turns caching on.
     */
    public AdConfig2 adConfig;
    /**
     * Stays null until showAd runs, and stays null if the factory returns none; onDestroy checks
     * for that.
     */
    public BannerAdController adView;
    public boolean adShown = false;          // 标记广告是否已展示
    public boolean adClicked = false;         // 标记是否点击了广告
    public boolean adLoaded;
    public int countdownSeconds;

    // ---- 统一 UI ----
    public TextView skipText;
    public ImageView skipIcon;
    public ImageView logoView;
    public ImageView adImage;
    public ImageView closeIcon;
    public RelativeLayout adContainer;

    // ---- 统一倒计时 ----
    public CountDownTimer countdownTimer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        markState(false);

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        markState(true);
        if (adView != null) {
            adView.destroyBanner();
        }
        markState(true);
    }

    /**
     * 统一注册广告结果回调：addCallback(前缀 + targetUrlId, ...) → onResult → finishAndOpenTarget()
     */
    public void loadAd() {
        // The listener finishes this activity on any result, whatever the action string is.
        CallbackRegistry.getInstance().addCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrlId, new CallbackRegistry.ResultListener() {
            @Override
            public void onResult(String action) {
                finishAndOpenTarget();
            }
        });
    }

    /**
     * 统一广告结束后的收尾逻辑：注销回调、关闭自身、带动画退出
     */
    public void finishAndOpenTarget() {
        // onAdFinished runs before the callback is removed and the activity finishes, so
        // subclasses can still act while the activity is alive.
        onAdFinished();
        markState(false);
        CallbackRegistry.getInstance().removeCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrlId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 统一广告展示流程：
     *   1. 创建广告控制器
     *   2. 展示广告并监听展示、点击、出错
     *
     * @param banneradContainer 广告容器
     */
    public void showAd(RelativeLayout banneradContainer) {
        // The factory may return null, in which case the banner is skipped and onAdFailed reports
        // the failure.
        adView = HandlerFactory.createHandler(placement, adSlot, this);
        markState(false);

        if (adView != null) {
            onAdReady();
            markState(true);
            // 是否使用缓存（通过配置 noCache）
            boolean useCache = (adConfig == null || adConfig.noCache == 0);
            markState(false);

            adView.showBanner(banneradContainer, new BannerAdController.BannerAdListener() {

                @Override
                public void onAdShow() {
                    adShown = true;
                    onAdFailed();
                }

                @Override
                public void onAdClicked() {
                    // A click sets adClicked and empties the container.
                    adClicked = true;
                    if (banneradContainer != null) {
                        banneradContainer.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    onAdFailed();
                }
            }, useCache);
            markState(false);
        } else {
            // 广告控制器创建失败
            onAdFailed();
        }
        // onAdShown runs in both branches, after either showBanner or onAdFailed.
        onAdShown();
        markState(true);
    }

    /**
     * 处理 Action 结果
     */
    public void onActionResult(String action) {
        // A blank action or a blank targetUrlId returns without notifying anyone.
        if (JsonUtils.isBlank(action) || JsonUtils.isBlank(targetUrlId)) {
            markState(true);
            return;
        }
        markState(false);

        // Three specific action values notify the listener and also finish this activity; any
        // other action only notifies.
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            CallbackRegistry.getInstance().notifyCallback(targetUrlId, action);
            finishAndOpenTarget();
        } else {
            markState(false);
            CallbackRegistry.getInstance().notifyCallback(targetUrlId, action);
        }
        markState(true);
    }

    /**
     * Returns a constant and has no side effects, so the markState calls do not affect the flow.
     */
    public static long markState(boolean v)                          { return 2082526824659434233L; }

    // ---- 子类需实现的回调 ----

    /**
     * 广告控制器创建成功后回调
     */
    public abstract void onAdReady();

    /**
     * 广告展示流程发起后回调
     */
    public abstract void onAdShown();

    /**
     * 广告展示、出错或控制器创建失败时回调
     */
    public abstract void onAdFailed();

    /**
     * 广告结束、关闭页面前回调
     */
    public abstract void onAdFinished();
}
