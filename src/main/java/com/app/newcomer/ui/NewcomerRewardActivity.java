/*
 * Shows a newcomer reward popup built from the ad info held by the splash ad manager, and leads
 * the user through an optional countdown, a rewarded video and a server claim. onCreateContent
 * fills in the amount, wires the reward and close clicks, starts a once-per-second countdown on
 * the shared handler, and asks the config service for feed ad settings. The countdown running out
 * and a reward click both reach showRewardAd, which may preload the video before throttleReward
 * and openVideoPage start RewardVideoActivity and schedule loadVideoAd. Ad results go through
 * handleAdResponse into claimReward, which on success calls the server and opens a result screen.
 * Several steps first clear every pending handler callback, so the countdown and delayed tasks
 * cannot fire again after the flow has moved on.
 */
package com.app.newcomer.ui;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import com.newscan.panoramic.R;
import com.app.core.splash.SplashAdManager;
import app.reward.newcomer.ui.dialog.NewcomerRewardResultActivity;
import app.ui.base.BaseActivity;
import ad.view.FeedAdView;
import ad.view.NativeFeedAdView;

import listener.ExitConfirmListener;

import app.util.UrlRequest;
import app.util.ToastUtil;

import ad.manager.AdController;

import ad.callback2.AdCallbacks;

import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

import app.config2.ConfigBuilder;

import model.AdInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励弹窗
 */
public class NewcomerRewardActivity extends BaseActivity {

    /**
     * Seconds before the close button is revealed; it is multiplied by 1000 when the reveal is
     * scheduled.
     */
    private static final int ANIM_SECONDS = 2;
    /**
     * Read once in onCreateContent. Later methods use it without a null check, which holds because
     * onCreateContent returns early when it is null.
     */
    private AdInfo rewardInfo;
    private ImageView closeView;
    /**
     * Remaining countdown seconds, lowered by the countdown runnable. onRewardClick reads it to
     * tell whether the countdown has run out (0 or below).
     */
    private int countdown;
    /**
     * Persisted first-display flag, read with a default of true and attached to every exposure
     * report.
     */
    private boolean isFirstShow;
    private LinearLayout countdownLayout;
    /**
     * Set to true when a feed ad is shown, which ends the countdown early. The next tick then
     * takes the finish branch and opens the reward ad.
     */
    private boolean countdownFinished;

    @Override
    public int getLayoutId() {
        // Cold launches use the v1 layout and other launches use the default one. Both must
        // contain every view id looked up below.
        return SplashAdManager.getInstance().isColdLaunch() ?
                R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 :
                R.layout.pub_newcomer_4_dialog_newcomer_reward;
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
        rewardInfo = SplashAdManager.getInstance().getCurrentAd();
        // A missing ad shows a toast and an invalid one exits silently; both exit with true. Each
        // returns before any view is touched, so rewardInfo is non-null for the rest of the class.
        if (rewardInfo == null) {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitWithResult(true);
            return;
        }

        if (!rewardInfo.isValid()) {
            exitWithResult(true);
            return;
        }

        int rewardAmount = rewardInfo.amount;
        // The flag is read before it is overwritten with false, so this display still reports true
        // and later displays report false.
        isFirstShow = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (isFirstShow) {
            // 重置状态
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // 上报曝光
        reportExposure(rewardAmount, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 显示数值与单位
        float rewardDisplay;
        String tvMoney;
        String tvUnit;
        // Amounts above 10000 are divided by 10000 and use the other unit, so 25000 shows as 2.5.
        // Exactly 10000 falls to the else branch and stays 10000.
        if (rewardAmount > 10000) {
            rewardDisplay = rewardAmount / 10000f;
            tvMoney = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardDisplay);
            tvUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            rewardDisplay = rewardAmount;
            tvMoney = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
            tvUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, tvMoney);
        setTextView(R.id.tv_unit, tvUnit);

        // 红包点击事件
        countdownLayout = findViewById(R.id.ll_countdown);
        // The click passes the already computed display value and unit along, so the video page
        // and the claim show the same figures as this popup.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClick(rewardAmount, rewardDisplay, tvUnit));

        // 视频图标
        View ivVideo = findViewById(R.id.iv_countdown_video);
        ivVideo.setVisibility(rewardInfo.skipVideo() ? View.GONE : View.VISIBLE);

        // 倒计时
        if (rewardInfo.countdownEnabled) {
            countdown = rewardInfo.getCountdownSeconds();
            // With a countdown of 3, this shows 3, 2 and 1 one second apart, then shows 0 and
            // calls showRewardAd. showRewardAd clears the handler, so the runnable is not posted
            // again.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !countdownFinished) {
                        setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // 设置控件状态
                        setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        // 显示广告
                        showRewardAd(rewardDisplay, tvUnit);
                    }
                }
            });
        } else {
            // Without a countdown, the countdown text is set once and never changes.
            setTextView(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 关闭按钮
        if (rewardInfo.showClose) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
            // Any later removeCallbacksAndMessages that runs within these 2000 ms also cancels
            // this reveal.
            handler.postDelayed(this::showCloseButton, ANIM_SECONDS * 1000L);
        }

        // 获取配置后展示信息流广告
        ServiceRegistry.getConfigService().fetchConfig(this::showFeedAd);
    }

    // 关閉按鈕點擊事件
    private void onCloseClick() {
        // Stops the countdown and any pending close-button reveal before the exit confirmation
        // dialog appears. The listener is given this activity.
        handler.removeCallbacksAndMessages(null);
        ServiceRegistry.getPayService().showDialog(new ConfigBuilder(activityRef.get()).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})), new ExitConfirmListener(this));
    }

    // 红包点击事件
    private void onRewardClick(int rewardAmount, float rewardDisplay, String tvUnit) {
        // The source tag is picked by whether a countdown was running and had already reached zero
        // or below.
        reportExposure(rewardAmount, rewardInfo.countdownEnabled && countdown <= 0
                ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})))
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        showRewardAd(rewardDisplay, tvUnit);
    }

    // 显示奖励广告
    private void showRewardAd(float rewardDisplay, String tvUnit) {
        // Clears the countdown so it cannot also call this method once the reward flow has begun.
        handler.removeCallbacksAndMessages(null);

        // On the preload path, a successful load calls loadRewardAd and opens the video a second
        // later. A failure opens it at once, but only if no load succeeded earlier, so a late
        // failure cannot open it twice.
        if (rewardInfo.adPreload && !AdController.getInstance().isAdIgnored()) {
            // 预加载视频广告
            ServiceRegistry.getPayService().preloadAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallbacks.AdLoadCallback() {
                private boolean loaded;

                @Override
                public void onLoaded(String tagId, String prevTagId, String codeId) {
                    loaded = true;
                    loadRewardAd();
                    // 加载成功后延迟一秒再打开视频
                    handler.postDelayed(() -> throttleReward(rewardDisplay, tvUnit), 1000L);
                }

                @Override
                public void onLoadFailed(int err) {
                    if (!loaded) {
                        // 未加载成功时直接打开
                        throttleReward(rewardDisplay, tvUnit);
                    }
                }
            });
        } else {
            throttleReward(rewardDisplay, tvUnit);
        }
    }

    // 显示广告
    private void showFeedAd(JSONObject config) {
        // When canShowFourthAd is false, a null config or a false flag uses FeedAdView and
        // otherwise NativeFeedAdView is used. When it is true, no feed ad is loaded and
        // countdownFinished is reset.
        if (!AdController.getInstance().canShowFourthAd()) {
            if (null == config || !config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                FeedAdView adFeed = findViewById(R.id.qfq_feed);

                // 倒计时期间广告展示后停止倒计时
                if (adFeed != null) {
                    // The listener is attached only when a countdown exists, because its sole job
                    // is to end the countdown.
                    if (rewardInfo.countdownEnabled) {
                        adFeed.setListener(new AdCallbacks.FeedListener() {
                            @Override
                            public void onAdShow() {
                                countdownFinished = true;
                            }
                        });
                    }
                    adFeed.setVisibility(View.VISIBLE);
                    adFeed.loadAd();
                }

            } else {
                NativeFeedAdView ad = findViewById(R.id.qfq_native_feed);
                if (null != ad) {
                    ad.setListener(new AdCallbacks.NativeFeedListener() {
                        @Override
                        public <T> void onAdShow(T adData) {
                            if (rewardInfo.countdownEnabled) {
                                countdownFinished = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A native ad that fails to load is hidden so it leaves no empty
                            // space.
                            ad.setVisibility(View.GONE);
                        }
                    });
                    ad.loadAd();
                }
            }
        } else {
            countdownFinished = false;
        }

        // Unless ads are ignored, this runs after the feed ad setup: preload mode preloads through
        // the analytics service, skip-video mode calls showAdIfNeeded, and otherwise the reward ad
        // is loaded.
        if (!AdController.getInstance().isAdIgnored()) {
            if (rewardInfo.adPreload) {
                ServiceRegistry.getAnalyticsService().preload(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (rewardInfo.skipVideo()) {
                    AdController.getInstance().showAdIfNeeded(activityRef.get());
                } else {
                    loadRewardAd();
                }
            }
        }
    }

    /**
     * Returns -1 when ads are ignored and otherwise the type from rewardInfo. It is shared by
     * loadRewardAd and loadVideoAd.
     */
    private int getSlotType() {
        return AdController.getInstance().isAdIgnored() ? -1 : rewardInfo.getAdType();
    }

    // 加载奖励视频
    private void loadRewardAd() {
        AdController.getInstance().showSecondAd(activityRef.get(), getSlotType(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showCloseButton() {
        // closeView is assigned only when showClose is set, and that is the only branch that
        // schedules this call.
        closeView.setVisibility(View.VISIBLE);
    }

    // 上报统计
    private void reportExposure(int rewardAmount, String from) {
        // Each report carries the amount, the first-show flag and the source tag given by the
        // caller.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirstShow)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), from)
                .send();
    }

    // 打开视频播放器页面
    private void openVideoPage(float rewardDisplay, String tvUnit) {
        // Disables the reward area and hides the close button so the video flow cannot be started
        // again or dismissed halfway.
        countdownLayout.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }

        // Without a video, or with ads ignored, the reward is claimed at once as a success.
        if (!rewardInfo.skipVideo() && !AdController.getInstance().isAdIgnored()) {
            // 延迟加载奖励视频
            handler.postDelayed(() -> loadVideoAd(rewardDisplay, tvUnit), 2000);

            // 打开视频播放
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The extra holds the display value and unit formatted together, for example 2.5 with
            // its unit.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardDisplay, tvUnit));
            startActivity(intent);
        } else {
            claimReward(true, rewardDisplay, tvUnit);
        }
    }

    private void throttleReward(float rewardDisplay, String tvUnit) {
        // Clearing the handler first drops the pending countdown tick or the one-second delayed
        // open before the throttled call.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> openVideoPage(rewardDisplay, tvUnit), 800);
    }

    // 加载奖励视频
    private void loadVideoAd(float rewardDisplay, String tvUnit) {
        AdController adController = AdController.getInstance();
        Activity activity = activityRef.get();
        // onResponse and onAdClosed both lead to handleAdResponse, so either path can claim. The
        // two show callbacks only call showAdIfNeeded.
        adController.showAdWithType(activity, getSlotType(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, null, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String tagId) {
                handleAdResponse(rewardDisplay, tvUnit, success, tagId);
            }

            @Override
            public void onVideoShow(String tagId) {
                AdController.getInstance().showAdIfNeeded(activityRef.get());
            }
        }, new AdCallbacks.AdInteractionCallback() {
            @Override
            public void onAdShow() {
                AdController.getInstance().showAdIfNeeded(activityRef.get());
            }

            @Override
            public void onAdClosed(boolean success) {
                handleAdResponse(rewardDisplay, tvUnit, success, null);
            }
        });
    }

    // 处理广告响应
    private void handleAdResponse(float rewardDisplay, String tvUnit, boolean success, String tagId) {
        // 根据广告结果处理奖励
        claimReward(success, rewardDisplay, tvUnit);

        // The tag is null when the result came from onAdClosed.
        ServiceRegistry.getUserService().report(StringDecoder.decode(new byte[]{}, new byte[]{}), tagId, null);
    }

    // 领取奖励
    private void claimReward(boolean success, float rewardDisplay, String tvUnit) {
        // The ad is closed before the result is acted on, whether it succeeded or failed.
        AdController.getInstance().closeAd(activityRef.get());
        if (success) {
            // 成功时请求接口并跳转结果页
            UrlRequest.getFrom(ServiceRegistry.getShareService().getHost(), StringDecoder.decode(new byte[]{}, new byte[]{})).send(new NetworkService.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject obj) {
                    Intent intent = null;
                    // A cold launch opens NewcomerRewardResultActivity and other launches open
                    // NewcomerRewardDialog2. Both receive the same amount and unit extras.
                    if (SplashAdManager.getInstance().isColdLaunch()) {
                        // 冷启动时直接跳转领奖结果页
                        intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardDialog2.class);
                    }

                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardDisplay))
                            .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tvUnit);
                    startActivity(intent);
                    // The claim report uses a value read from the server response and the
                    // persisted first-show flag.
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .send();
                }

                @Override
                public void onFailure(int code, String msg, JSONObject data) {
                    // Shows the server message, or a fixed text when that message is null or
                    // empty.
                    ToastUtil.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                }

                @Override
                public void onFinish(boolean success) {
                    // A successful request finishes without notifying the splash manager. A failed
                    // one exits with false.
                    if (success) {
                        finish();
                    } else {
                        exitWithResult(false);
                    }
                }
            });
        } else {
            // A failed or closed ad ends the popup without a server request.
            exitWithResult(false);
        }
    }

    // 通知管理器后关闭页面
    private void exitWithResult(boolean success) {
        // The splash manager learns the outcome before the activity finishes.
        SplashAdManager.getInstance().onBackgroundState(success);
        finish();
    }

    // 放弃确认后关闭页面
    private void onDismissConfirmed(boolean confirmed) {
        // The argument is ignored, and the popup always exits with false.
        exitWithResult(false);
    }

    /**
     * Public entry point that leads to exitWithResult(false) whatever flag is passed.
     */
    public void dismissWithFlag(boolean isFinishMeasure) {
        onDismissConfirmed(isFinishMeasure);
    }

    @Override
    public boolean isTransitionEnabled() {
        // Returns true for every instance of this screen.
        return true;
    }
}
