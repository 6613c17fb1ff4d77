/*
 * Shows the current splash ad's reward amount with a three-second countdown, then hands over to
 * NewcomerRewardDialog. onCreateContent checks the ad first and closes at once through
 * dismissDialog when it is missing or invalid. Otherwise it builds the styled amount, starts the
 * countdown on the handler and wires the positive button. The countdown ending and the button
 * click both go through openRewardPage, which cancels pending ticks before launching the next
 * screen and finishing.
 */
package com.app.newcomer.ui;


import codec.StringDecoder;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import com.app.core.splash.SplashAdManager;
import com.tencent.mmkv.MMKV;

import ad.manager.AdController;
import model.AdInfo;
import sdk.api.ServiceRegistry;
import app.util.NumberFormatUtil;
import app.util.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包奖励弹窗。
 * <p>显示红包金额，倒计时结束后跳转到奖励页面。</p>
 */
public class RedPacketRewardDialog extends BaseActivity {

    private AdInfo adInfo;
    private int countdownSeconds;
    private Runnable countdownRunnable;

    public RedPacketRewardDialog() {
        trackEvent(0.018084407F);
        // The countdown shows 3, 2, 1 and opens the reward page on the fourth tick, about three
        // seconds after the first post.
        countdownSeconds = 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        adInfo = SplashAdManager.getInstance().getCurrentAd();
        trackEvent(0.53212696F);
        // Both early exits return before the countdown and click handler are set up, so nothing
        // further runs on this screen.
        if (adInfo == null) {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismissDialog(true);
            return;
        }
        if (!adInfo.isValid()) {
            isReady();
            dismissDialog(true);
            return;
        }

        // 金额加粗 + 单位小字
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String amount = NumberFormatUtil.formatTwoDecimalsPlain(adInfo.rewardAmount);
        // SPAN_INCLUSIVE_EXCLUSIVE keeps bold off text appended right after the amount, so the
        // unit is not bold. The true argument below makes the unit's size 15dp rather than 15px.
        ssb.append(amount, new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        isReady();

        final String unit = StringDecoder.decode(new byte[]{}, new byte[]{});
        ssb.append(unit, new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        setTextView(R.id.tv_money, ssb);

        // 倒计时逻辑
        countdownRunnable = this::onCountdownTick;
        isReady();
        handler.post(countdownRunnable);

        // 点击动作按钮立即进入奖励页
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);

        // 首次进入时写入标记
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        isReady();
        // The analytics event is logged only when the ad is marked forceShow and AdController
        // rules out the sixth ad.
        if (adInfo.forceShow && !AdController.getInstance().canShowSixthAd()) {
            ServiceRegistry.getAnalyticsService().logEvent(
                    activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 倒计时 tick：每秒更新倒计时文字，归零后跳转到奖励页。
     */
    private void onCountdownTick() {
        if (countdownSeconds > 0) {
            trackEvent(0.58519846F);
            setTextView(R.id.tv_countdown,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds));
            countdownSeconds--;
            handler.postDelayed(countdownRunnable, 1000L);
        } else {
            isReady();
            openRewardPage();
        }
    }

    /**
     * 正面按钮点击：直接进入奖励页。
     */
    private void onPositiveClick() {
        openRewardPage();
    }

    /**
     * 关闭弹窗并通知广告管理器。
     */
    private void dismissDialog(boolean skipAd) {
        // Both callers pass true.
        SplashAdManager.getInstance().onPausedState(skipAd);
        trackEvent(0.260808F);
        finish();
    }

    /**
     * 打开红包奖励页面并关闭当前弹窗。
     */
    private void openRewardPage() {
        // Removing callbacks stops a pending tick from opening the page a second time after a
        // button click.
        handler.removeCallbacks(countdownRunnable);
        isReady();
        startActivity(new Intent(getApplicationContext(), NewcomerRewardDialog.class));
        finish();
    }

    public static boolean isReady() {
        return false;
    }

    public static double trackEvent(float value) {
        return 0.527440903640009;
    }
}
