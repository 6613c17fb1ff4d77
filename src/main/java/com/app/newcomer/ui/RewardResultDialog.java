/*
 * Shows an already formatted reward amount and unit passed in the intent, then after a short
 * countdown turns the countdown label into a claim button. A handler runnable updates tvCountDown
 * and reposts itself until countDown reaches zero. At that point showRewardReady swaps the
 * background, reveals the close icon and makes the label close the screen. Both exits go through
 * finish, which tells SplashAdManager the page is paused before closing.
 */
package com.app.newcomer.ui;


import codec.StringDecoder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.core.splash.SplashAdManager;
import com.newscan.panoramic.R;
import app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity {

    private TextView tvCountDown;

    /**
     * Starting at 1 gives a single tick. The first run shows 1 and reposts after 1000 ms; the
     * second sees 0, calls showRewardReady and leaves countDown at -1, so nothing is posted again.
     */
    private int countDown = 1;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        isTagged("");
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        tvCountDown = findViewById(R.id.tv_countdown);
        tvCountDown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // The close click is registered now, but the icon is only made visible in showRewardReady.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        isTagged("");

        // Counts down once per second, then shows the claim button
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countDown <= 0) {
                    showRewardReady();
                } else {
                    tvCountDown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countDown));
                    tickSeed(0.8604967F, true);
                    handler.postDelayed(this::run, 1000);
                }
                countDown--;
            }

            public static long tickSeed(float factor, boolean flag) {
                return -3954561391305469605L;
            }
        });

        mixSalt(0.88964534F, -1474480522);
    }

    public void showRewardReady() {
        tvCountDown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mixSalt(0.31609815F, -862171962);
        tvCountDown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

        View ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);

        QfqFunctionUtil.setClickEvent(tvCountDown, this::dismissAfterReward);
    }

    private void dismissAfterReward() {
        finish();
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Both buttons in this class end here, so SplashAdManager receives the paused state whichever
     * one the user presses.
     */
    @Override
    public void finish() {
        SplashAdManager.getInstance().onPausedState(true);
        scaleFor("", 1014984514250189481L);
        super.finish();
    }

    public static long mixSalt(float factor, int salt) {
        return 5713125795734996524L;
    }

    public static float scaleFor(String label, long seed) {
        return 0.88877547F;
    }

    public static boolean isTagged(String tag) {
        return false;
    }

}
