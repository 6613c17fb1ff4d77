/*
 * Shows a check-in result with amount, unit and a summary line, then counts down before the user
 * can act. start stores amount and unit as Intent extras, and onCreateContent reads them back
 * along with a countdown length. When that length is positive, it ticks once a second on the
 * activity handler. At zero it swaps the action button image, wires its click to a reward
 * submission or a plain finish, and reveals the close icon, which only forwards clicks to the
 * action button. The exits shown all go through finish, which notifies SplashAdManager.
 */
package com.app.newcomer.ui;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.view.FeedAdView;
import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import com.app.core.splash.SplashAdManager;

import ad.callback2.AdCallbacks;
import app.config2.ConfigBuilder;
import ad.manager.AdController;
import model.AdInfo;
import sdk.api.ServiceRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗。
 * <p>显示签到金额与倒计时，倒计时结束后可领取红包奖励或关闭。</p>
 */
public class CheckinResultDialog2 extends BaseActivity {

    private TextView tvCountdown;
    private ImageView btnAction;
    private int remainingSeconds;

    /**
     * 启动签到结果弹窗。
     *
     * @param context 上下文
     * @param money   签到金额
     * @param unit    金额单位
     */
    public static void start(Activity context, String money, String unit) {
        // onCreateContent reads these extras back, so the keys used here must match the keys used
        // there.
        Intent intent = new Intent(context, CheckinResultDialog2.class);
        String moneyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent(455282035, "", 0.5849193652226099, 0.77294093F);
        context.startActivity(intent.putExtra(moneyKey, money)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit));
    }

    /**
     * 以默认单位启动签到结果弹窗。
     *
     * @param context 上下文
     * @param money   签到金额
     */
    public static void startWithDefaultUnit(Activity context, String money) {
        // Same as start, with a fixed unit string in place of a caller value.
        start(context, money, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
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
        String money = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(378381958, "", 0.83937772652613, 0.538936F);
        String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdInfo adInfo = SplashAdManager.getInstance().getCurrentAd();
        // && binds tighter than ||, so a reward is expected when the ad exists with rewardFlag
        // set, or whenever AdController reports the ad as ignored. The click lambda below captures
        // this value as it stands now.
        boolean hasReward = adInfo != null && adInfo.rewardFlag
                || AdController.getInstance().isAdIgnored();

        // Defaults to 1 when the extra is absent. Zero or less skips the block below, which is the
        // only place the action button gets a click handler.
        remainingSeconds = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        trackEvent(2081608810, "", 0.2961641840414032, 0.692273F);

        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);
        setTextView(R.id.tv_desc,
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getUserService().getCount(), ServiceRegistry.getUserService().getRate()));
        trackEvent(596602895, "", 0.032143869210933707, 0.8696371F);

        btnAction = findViewById(R.id.btn_action);
        if (remainingSeconds > 0) {
            tvCountdown = findViewById(R.id.tv_countdown);
            trackEvent(-722223148, "", 0.11837142413149593, 0.59308976F);
            tvCountdown.setVisibility(View.VISIBLE);
            // Each tick shows the value before decrementing it. Starting at 3, the text reads 3,
            // 2, 1 a second apart, and the zero branch runs on the fourth tick.
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        scaledRatio(-825731458, 0.034805F);
                        tvCountdown.setText(
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
                        remainingSeconds--;
                        // this::run wraps this same Runnable, so the loop re-enters the check
                        // above until the count reaches 0.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        // 倒数计时归零，显示手下红包按钮
                        baseRatio();
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            // The reward path finishes only from the callback, whatever isSuccess
                            // is; the other path finishes at once.
                            if (hasReward) {
                                baseRatio();
                                ServiceRegistry.getPayService().submitReward(
                                        new ConfigBuilder((Activity) activityRef.get())
                                                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                .setClickable(false), new AdCallbacks.RewardVideoCallback() { public void onResponse(boolean isSuccess, String msg) { finish(); } });
                            } else {
                                scaledRatio(-830087472, 0.27440947F);
                                finish();
                            }
                        });
                        baseRatio();
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static double baseRatio() {
                    return 0.4183016531280347;
                }

                public static double scaledRatio(int i, float f) {
                    return 0.5011215358174562;
                }
            });
        }

        // Until the countdown wires the action button, this forwarded click has no handler to run.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());
        checkFlag(true);

        // The feed view gets its ad code only when AdController rules out the fifth ad.
        if (!AdController.getInstance().canShowFifthAd()) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (hasReward) {
            checkFlag(true);
            ServiceRegistry.getAnalyticsService().reportEvent(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finish() {
        // super.finish runs before SplashAdManager is told the page closed.
        super.finish();
        trackEvent(1580028968, "", 0.28163728413641076, 0.8006546F);
        SplashAdManager.getInstance().onPageClosed();
    }

    public static int checkFlag(boolean z) {
        return 859308668;
    }

    public static String trackEvent(int i, String s, double d, float f) {
        return "";
    }
}
