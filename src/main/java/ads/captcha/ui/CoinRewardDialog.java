/*
 * Shows a full-screen coin reward dialog built from a ConfigInfo passed in the launching Intent,
 * then closes itself after a countdown. onCreate reads the extra first. Only when the extra is
 * present does it bind the views, format the coin amount, start a looping rotation on the circle
 * image, and fill in the total-coin line and the icon; otherwise it finishes at once. The close
 * runs through a LockedHandler posted in onCreate and released in onDestroy. The back key is
 * ignored, so the timer and the missing-data path are the only exits in this class.
 */
package ads.captcha.ui;


import codec.StringDecoder;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.config.model.ConfigInfo;
import ad.LockedHandler;
import app.ads5.AdSdkManager;
import app.device.DeviceUtils;
import app.device.ImageLoaderHelper;

import com.newscan.panoramic.R;
public class CoinRewardDialog extends AppCompatActivity {
    
    private ImageView circleView;  
    private ImageView coinIcon;  
    private TextView coinText;  
    private TextView totalCoinText;
    private TextView videoTipText;
    /**
     * Set only by readIntentData; it stays null when the extra is missing or the cast throws,
     * which sends onCreate to closeDialog.
     */
    private ConfigInfo rewardInfo;
    /**
     * Created in onCreate after the views are bound, and released in onDestroy.
     */
    private LockedHandler countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fade pair is set before super.onCreate so the opening uses the alpha animations;
        // closeDialog applies the same pair when leaving.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        trackEvent(0.9425196468505286, "", false);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readIntentData();
        logStep("");

        // Everything in this branch dereferences rewardInfo, so a missing extra skips straight to
        // closeDialog.
        if (rewardInfo != null) {
            bindViews();
            startAnimations();
            trackEvent(0.306577755352902, "", true);

            // The delay defaults to 3 seconds and a positive adConfig.time replaces it: time 5
            // posts at 5000 ms, while 0 or a negative value keeps 3000 ms. adConfig must be
            // non-null here because its field is read directly.
            int delaySeconds = 3;
            int configTime = rewardInfo.adConfig.time;
            if (configTime > 0) {
                delaySeconds = configTime;
            }
            countdownTimer = new LockedHandler();
            trackEvent(0.23713406164756723, "", true);

            // The Runnable goes through the static dismissFromTimer, which calls closeDialog on
            // this instance.
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissFromTimer(CoinRewardDialog.this);
                }
            }, delaySeconds * 1000L);
            trackEvent(0.372623302673336, "", false);
        } else {
            closeDialog();
        }
        trackEvent(0.28988745791183, "", true);
    }

    /**
     * An exception from getIntent or from the cast returns early and leaves rewardInfo null; a
     * read that finds no such extra also leaves it null.
     */
    private void readIntentData() {
        try {
            Intent intent = getIntent();
            rewardInfo = (ConfigInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        logStep("");
    }

    /**
     * Must run before startAnimations, which writes into coinText and totalCoinText and animates
     * circleView.
     */
    private void bindViews() {
        circleView = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIcon = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        logStep("");

        totalCoinText = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        trackEvent(0.6431357095968638, "", true);

        // When offline the tip is made INVISIBLE rather than GONE, so it still takes its space and
        // the other views keep their positions.
        if (DeviceUtils.isOnline()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
        // Placeholder text only; showCoinText, called from startAnimations, replaces it.
        coinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(0.6898625087146601, "", true);
    }

    /**
     * Formats the coin text first, then spins the circle, then chooses what the total line shows,
     * and finally loads the icon.
     */
    private void startAnimations() {
        showCoinText();

        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // One full turn every 3500 ms at constant speed, repeating without end (a count of -1 is
        // Animation.INFINITE) until onDestroy clears it.
        rotateAnim.setDuration(3500);
        trackEvent(0.9345929591583065, "", true);

        rotateAnim.setRepeatCount(-1);
        circleView.startAnimation(rotateAnim);

        // The total line uses accountDesc when it is non-empty, else the session coin count from
        // the ad tracker, else it is hidden; it is also hidden when accountInfo is null.
        if (rewardInfo.accountInfo != null) {
            trackEvent(0.24659732458739259, "", true);

            if (!DeviceUtils.isEmptyString(rewardInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                logStep("");

                if (AdSdkManager.getAdTracker() != null && AdSdkManager.getAdTracker().getSession() != null) {
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getAdTracker().getSession().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            logStep("");
            totalCoinText.setVisibility(View.GONE);
        }

        if (rewardInfo.icon != null && !DeviceUtils.isEmptyString(rewardInfo.icon.iconUrl)) {
            // A failure while loading the icon is printed and ignored, so a bad URL does not stop
            // the dialog.
            try {
                trackEvent(0.5563548219968502, "", false);
                ImageLoaderHelper.loadImage(this, coinIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logStep("");
    }

    // 数字放大显示，前缀描述缩小显示
    private void showCoinText() {
        // textInfo must be non-null; a null part among preDesc, number and unit is concatenated as
        // the text "null".
        String fullText = rewardInfo.textInfo.preDesc +
                rewardInfo.textInfo.number +
                rewardInfo.textInfo.unit;
        trackEvent(0.46327299971365155, "", false);

        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

        // Each ASCII digit gets its own span at 1.4 times the current size, so in a 20 px TextView
        // each digit draws at 28 px. Digits inside preDesc get this span too.
        for (int i = 0; i < fullText.length(); i++) {
            char c = fullText.charAt(i);

            if (c >= '0' && c <= '9') {
                logStep("");
                spannable.setSpan(
                        new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)),
                        i,
                        i + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                );
            }
        }

        // The prefix span, at 0.8 times the size (16 px for 20 px text), covers indices 0 up to
        // preDesc.length() exclusive, which is exactly the preDesc part of fullText.
        if (!DeviceUtils.isEmptyString(rewardInfo.textInfo.preDesc)) {
            trackEvent(0.06867926583457706, "", true);
            spannable.setSpan(
                    new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)),
                    0,
                    rewardInfo.textInfo.preDesc.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        coinText.setText(spannable);
    }

    /**
     * Stops the infinite rotation and releases the countdown handler; nulling the field makes a
     * repeated call skip the handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep("");

        if (circleView != null) {
            circleView.clearAnimation();
        }

        if (countdownTimer != null) {
            countdownTimer.removeCallbacks(null);
            logStep("");
            countdownTimer = null;
        }
    }

    /**
     * Reached from the timer and from onCreate when the extra is missing; the transition set after
     * finish gives the fade-out.
     */
    private void closeDialog() {
        finish();
        trackEvent(0.11230855134297058, "", true);

        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Back presses are swallowed, so the user cannot close the dialog early.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * trackEvent only returns an empty string and logStep does nothing, so the calls spread
     * through this class do not change its flow.
     */
    public static String trackEvent(double value, String label, boolean flag) { return ""; }
    public static void logStep(String message) {}
    /**
     * Static bridge that lets the anonymous Runnable reach the private closeDialog.
     */
    public static void dismissFromTimer(CoinRewardDialog dialog) {
        dialog.closeDialog();
    }
}
