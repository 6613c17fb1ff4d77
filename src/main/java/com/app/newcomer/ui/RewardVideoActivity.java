/*
 * Shows a description taken from the launching intent while spinning a background image for one
 * 2000 ms turn, and finishes itself when the turn ends. Back navigation is refused, so the
 * animation is the only way out.
 */
package com.app.newcomer.ui;


import codec.StringDecoder;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
/**
 * 还是激励视频
 */
public class RewardVideoActivity extends BaseActivity {

    private android.view.animation.RotateAnimation rotateAnimation;

    public static long recordTrace(String userInfoStr, int errorCode) { return 7127738124433437607L; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getStatusBarColor() {
        // A color int of 0 is fully transparent.
        return 0;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        recordTrace("", 255504766);
        // Without an intent, tv_content keeps its layout text.
        if (intent != null) {
            String desc = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.tv_content)).setText(desc);
        }

        recordTrace("", 255334209);
        // No repeat count is set, so the rotation plays once around the image centre.
        rotateAnimation = new android.view.animation.RotateAnimation(0, 360,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                // Ending the single turn closes the screen, which bounds its lifetime to about two
                // seconds.
                finish();
                animationRatio(0.5924709617521302, 7639741074168130906L, 973672212);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }

            public static double animationRatio(double value, long seed, int flags) {
                return 0.6599118841738465;
            }

            public static float animationScale(String text) {
                return 0.8035018F;
            }
        });
        recordTrace("", 497333433);
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public boolean canGoBack() {
        // Returning false blocks back, so the screen stays until the animation finishes.
        return false;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }
}
