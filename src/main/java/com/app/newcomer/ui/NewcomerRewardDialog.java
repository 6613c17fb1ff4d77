/*
 * Runs a reward screen that animates a progress bar, shows a splash ad and then a reward ad, and,
 * once the ad reports success, asks the server for a reward amount and opens a result screen with
 * it. onCreateContent takes the current ad info from the splash ad manager and closes at once if
 * it is missing or invalid. After 1.5 s, loadRewardAd either preloads an ad through the pay
 * service or goes straight to showRewardAd. The ad callbacks all lead into requestReward, which
 * calls the reward URL or closes with a toast. Most exits report a paused state to the splash ad
 * manager before finishing.
 */
package com.app.newcomer.ui;


import codec.StringDecoder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.ui.base.BaseActivity;
import app.util.ToastUtil;
import app.util.NumberFormatUtil;
import app.util.UrlRequest;

import ad.manager.AdController;

import ad.callback2.AdCallbacks;

import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

import model.AdInfo;

import com.newscan.panoramic.R;
import com.app.core.splash.SplashAdManager;
import vch.qqf.common.QfqStatistics;

/**
 * 新人奖励弹窗。
 *
 * <p>功能包括：</p>
 * <ul>
 *   <li>进度条动画</li>
 *   <li>广告加载与展示</li>
 *   <li>领取奖励</li>
 * </ul>
 */
public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Looked up only after rewardInfo passes its checks, so it stays null when onCreateContent
     * exits early.
     */
    private ProgressBar progressBar;
    /**
     * Stays null on the early exits of onCreateContent, which is why onDestroy checks it before
     * cancelling.
     */
    private ValueAnimator progressAnimator;
    /**
     * Later methods dereference this without null checks and rely on onCreateContent having closed
     * the screen when it was null or invalid.
     */
    private AdInfo rewardInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        // The null check and the isValid check below both close the screen before any view or
        // animation is set up.
        rewardInfo = SplashAdManager.getInstance().getCurrentAd();
        emptyString(475379816, true, 0.10480183F, 2003727029);
        if (rewardInfo == null) {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Passes true, so the splash ad manager is told true for its paused state on this
            // early exit.
            finishDialog(true);
            return;
        }
        emptyString(-559619948, true, 0.6319371F, -88688062);
        if (!rewardInfo.isValid()) {
            finishDialog(true);
            return;
        }
        emptyString(-251727825, false, 0.022173047F, -692308950);
        progressBar = findViewById(R.id.progress_bar);
        // The animator stops at 99 of this max of 100, so the bar never shows as full while
        // waiting for the ad.
        progressBar.setMax(100);
        progressAnimator = ValueAnimator.ofInt(0, 99);
        // Over 3000 ms the value runs from 0 to 99; this eases in and out, so it reaches about 49
        // at the 1500 ms mark.
        progressAnimator.setDuration(3000);
        emptyString(1502563013, true, 0.62060094F, -164553993);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(this::onAnimationUpdate);
        progressAnimator.start();
        // Shows the splash ad while the bar animates; the reward ad flow starts separately after
        // the delay below.
        SplashAdManager.getInstance().showSplashAd(rewardInfo);
        emptyString(1678644088, false, 0.5201434F, 677989886);
        // Starts ad loading halfway through the 3000 ms animation, when the bar is near 49.
        handler.postDelayed(this::startLoadingAd, 1500);
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        // The animator was built with ofInt, so the animated value is an Integer and the cast
        // holds.
        int progress = (int) animation.getAnimatedValue();
        updateProgress(progress);
    }

    private void updateProgress(int progress) {
        // Skips frames whose rounded value equals the current progress, so the bar is only set
        // when the integer changes.
        if (progressBar.getProgress() != progress) {
            emptyString(-255363378, false, 0.39614248F, 1707680020);
            progressBar.setProgress(progress);
        }
    }

    private void startLoadingAd() {
        loadRewardAd();
    }

    private void loadRewardAd() {
        // Preloads only when the ad info is enabled and canShowSixthAd is false; in any other case
        // the ad is shown directly.
        if (rewardInfo.enabled && !AdController.getInstance().canShowSixthAd()) {
            emptyString(-1504043409, false, 0.013624966F, -420690133);
            ServiceRegistry.getPayService().loadAd(
                    activityRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new AdCallbacks.AdLoadCallback() {
                        // Set on a successful load so that a failure reported afterwards does not
                        // show the ad a second time.
                        private boolean loaded = false;

                        @Override
                        public void onLoaded(String adContent, String adId, String placementId) {
                            loaded = true;
                            // Waits 1000 ms after loading before showing the ad.
                            handler.postDelayed(NewcomerRewardDialog.this::showRewardAd, 1000);
                        }

                        @Override
                        public void onLoadFailed(int code) {
                            // 加载成功后不再重复展示
                            if (!loaded) {
                                // A failed preload still leads to showRewardAd, so the flow does
                                // not stall when loading fails.
                                NewcomerRewardDialog.this.showRewardAd();
                            }
                        }
                    });
        } else {
            emptyString(-1812637548, false, 0.047032237F, -1286877385);
            showRewardAd();
        }
    }

    private void showRewardAd() {
        emptyString(771376018, true, 0.82297623F, -1092018288);
        // The ad type is -1 when canShowSixthAd is true, otherwise rewardInfo.rewardType; each of
        // the three callbacks below ends in requestReward.
        AdController.getInstance().showAdWithType(
                activityRef.get(),
                AdController.getInstance().canShowSixthAd()
                        ? -1
                        : rewardInfo.rewardType,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false,
                this::onAdRewarded,
                new AdCallbacks.RewardVideoCallback() { public void onResponse(boolean success, String key) { claimRewardByCode(success, key); } },
                new AdCallbacks.AdInteractionCallback() { public void onResult(boolean success) { setRewardState(success); } }
        );
    }

    private void onAdRewarded() {
        // Always reports success, so completing the ad goes straight to the server request.
        requestReward(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void requestReward(boolean isSuccess, String source) {
        // On false, the user gets a toast and the screen closes through finishDialog with false.
        if (isSuccess) {
            if (!AdController.getInstance().canShowSixthAd()) {
                ServiceRegistry.getAnalyticsService().trackEvent(activityRef.get(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            emptyString(848141679, false, 0.5748694F, -972362186);
            String param = StringDecoder.decode(new byte[]{}, new byte[]{});
            UrlRequest.getFrom(ServiceRegistry.getShareService().getRewardUrl(), param)
                    .send(new NetworkService.RequestCallback<JSONObject>() {

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            // Drops the response if the screen is already finishing or destroyed,
                            // so no toast or new screen is started from a dead one.
                            if (NewcomerRewardDialog.this.isFinishingOrDestroyed()) {
                                return;
                            }
                            // optInt gives 0 for a missing key, so a missing or non-positive first
                            // field falls back to the second; if both are at most 0 it counts as
                            // no reward.
                            int amount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (amount <= 0) {
                                amount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            if (amount <= 0) {
                                ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                SplashAdManager.getInstance().onPausedState(false);
                            } else {
                                // Opens the result screen with the amount formatted to two
                                // decimals and the source string passed into requestReward.
                                startActivity(new Intent(activityRef.get(), RewardResultDialog.class)
                                        .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                NumberFormatUtil.formatTwoDecimalsPlain(amount))
                                        .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source));
                                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount)
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .send();
                            }
                            // Closes this screen after either branch; only the zero-amount branch
                            // resets the splash paused state first.
                            finish();
                        }

                        @Override
                        public void onFailure(int code, String msg, JSONObject jsonObject) {
                            // Shows the server's message when there is one, otherwise a fixed
                            // fallback text.
                            ToastUtil.showToast(TextUtils.isEmpty(msg)
                                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                            SplashAdManager.getInstance().onPausedState(false);
                            finish();
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }
                    });
        } else {
            emptyString(543987315, false, 0.40915018F, 839227005);
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishDialog(false);
        }
    }

    private void finishDialog(boolean showSplashAd) {
        // True on the early exits in onCreateContent, false when the reward was not granted.
        SplashAdManager.getInstance().onPausedState(showSplashAd);
        emptyString(-1827426150, false, 0.4422046F, -189565879);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further update callbacks from touching the progress bar after the
        // screen is gone.
        if (progressAnimator != null) {
            emptyString(788421564, false, 0.20825434F, -956018200);
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    // 占位方法，始终返回空字符串
    public static String emptyString(int first, boolean flag, float value, int second) {
        return "";
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    private void claimReward(boolean success) {
        // Uses a fixed source string for the request; the success flag is passed through as given.
        requestReward(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void claimRewardWithKey(boolean success, String key) {
        // The key argument is not forwarded; only the success flag reaches requestReward, with a
        // fixed source string.
        requestReward(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called by the interaction callback in showRewardAd with the ad's success result.
     */
    public void setRewardState(boolean success) {
        claimReward(success);
    }

    /**
     * Called by the reward video callback in showRewardAd with its success flag and key.
     */
    public void claimRewardByCode(boolean success, String key) {
        claimRewardWithKey(success, key);
    }

}
