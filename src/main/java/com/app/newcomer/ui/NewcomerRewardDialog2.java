/*
 * Customizes an inherited money-countdown screen. It supplies the layout and the tick and start
 * texts, and hides the countdown text once the close button appears. The action button closes the
 * page only after the inherited remainingSeconds goes negative. When AdController rules out the
 * first ad, it requests config with an integer read from the context. In the callback, it loads
 * the bottom feed ad if the result differs from a fixed string.
 */
package com.app.newcomer.ui;


import codec.StringDecoder;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ad.view.FeedAdView;
import com.newscan.panoramic.R;
import app.sdk.feature.ui.activity.MoneyCountdownActivity;

import ad.manager.AdController;
import sdk.api.ServiceRegistry;
import app.util.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包奖励弹窗。
 */
public class NewcomerRewardDialog2 extends MoneyCountdownActivity {

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        trackEvent("", -2610880203188584698L, 5231554);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onTimerFinished);

        if (!AdController.getInstance().canShowFirstAd()) {
            trackEvent("tprjert", 8318382401259950134L, 2121414629);
            ServiceRegistry.getConfigService().fetchConfig(
                    NumberFormatUtil.readIntFromContext(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                    this::onRewardResult);
        }
        recordValue();
    }

    @Override
    public String getTickText() {
        // Formats the inherited remainingSeconds into the tick text each time the parent asks for
        // it.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getStartText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    /**
     * 显示关闭按钮（同时隐藏倒计时文本）。
     */
    @Override
    public void showCloseButton() {
        super.showCloseButton();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    /**
     * 领取按钮点击：倒计时结束后关闭弹窗。
     */
    private void onTimerFinished() {
        // Clicks while remainingSeconds is 0 or more are ignored; the page finishes only after the
        // counter has gone below zero.
        if (remainingSeconds < 0) {
            recordValue();
            finish();
        }
    }

    /**
     * 回调结果处理，结果与预期值不同时加载底部信息流。
     */
    private void onRewardResult(String userId) {
        // equals is called on the fixed string, so a null userId counts as different and also
        // loads the feed. The null check covers layouts without the feed view.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(userId)) {
            recordEvent("eskyr", 634328988, false);
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    public static void recordEvent(String s, int v, boolean b) {
    }

    public static int trackEvent(String s, long v, int r) {
        return 1415375996;
    }

    public static double recordValue() {
        return 0.25115796591264883;
    }
}
