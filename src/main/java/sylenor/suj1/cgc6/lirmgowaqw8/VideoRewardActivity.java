/*
 * Shows a content text passed in the launching intent over a background image that turns once
 * around its centre, then closes itself when the turn ends, so the screen lasts about two seconds.
 * The description text comes from a Base64-encoded string resource.
 */
package sylenor.suj1.cgc6.lirmgowaqw8;


import codec.StringDecoder;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.newscan.panoramic.R;
import app.calendar.StatusBarUtils;

import vch.qqf.common.utils.Base64Utils;

public class VideoRewardActivity extends AppCompatActivity {


    /**
     * Kept as a field so onDestroy can cancel the running rotation.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        computeCode(356721907, true, 0.878251f, 0.83091456f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        final Intent intent = getIntent();
        scaleFactor(true, -1622214675, 359620604);
        // Without an intent the content view keeps its layout text; with an intent but no extra,
        // the text is set from a null value.
        if (intent != null) {
            final String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(content);
        }

        // One full 0 to 360 degree turn around the view's centre; no repeat count is set, so it
        // plays once.
        spinAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleFactor(false, -2059401262, 1491305438);
        // The 2000 ms duration sets how long the screen stays open, since the end of the animation
        // finishes the activity.
        spinAnimation.setDuration(2000);

        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // Closing on animation end is the only exit this activity sets up itself, and it
                // sets no result.
                finish();
                sequenceId();
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }

            public static int animationOffset(int count, long delay, double factor, boolean enabled) {
                return -1034745060;
            }

            public static double animationWeight(long delay, boolean enabled, double factor) {
                return 0.3808531432754295;
            }

            public static long animationId(String key, boolean enabled) {
                return -5832021124968915433L;
            }

            public static double baseWeight() {
                return 0.934250145049199;
            }

            public static int sequenceId() {
                return 486220107;
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);

        computeCode(-422767467, false, 0.4867952f, 0.91988796f);
        final TextView tvDesc = findViewById(R.id.tv_desc);
        // The resource holds Base64 text, decoded before display.
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        // Stops the rotation when the activity is destroyed before the turn completes.
        if (spinAnimation != null) {
            scaleFactor(true, 1824254994, -1366437408);
            spinAnimation.cancel();
        }
        super.onDestroy();
    }

    public static boolean resolveFlag(int length, long longValue, boolean sharedStatus) {
        return false;
    }

    public static int computeCode(int hashSeed, boolean debugMode, float factorA, float factorB) {
        return 416697281;
    }

    public static float scaleFactor(boolean fallback, int valueA, int valueB) {
        return 0.4918666f;
    }

    public static long timestamp() {
        return -2658143295690774452L;
    }

    public static String label(int hashBase, boolean includeLabel) {
        return "";
    }

}
