/*
 * Shows a gift reward dialog built from a GiftRewardInfo passed in the launching Intent. It
 * follows the same order as the coin dialog: read the extra, bind the views, set both texts and
 * start the looping rotation, load the icon, then post a timed close. With no extra it finishes
 * immediately. The back key is ignored, and onDestroy clears the animation and releases the
 * handler.
 */
package ads.captcha.ui;


import codec.StringDecoder;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.config.model.GiftRewardInfo;
import ad.LockedHandler;
import app.device.DeviceUtils;
import app.device.ImageLoaderHelper;

import com.newscan.panoramic.R;
public class GiftRewardDialog extends AppCompatActivity {
    
    private ImageView circleView;   
    private ImageView giftIcon;  
    private TextView titleText;  
    private TextView tipText;  
    /**
     * Stays null when the extra is absent or reading it throws, which routes onCreate to
     * closeDialog.
     */
    private GiftRewardInfo rewardInfo;
    private LockedHandler countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        debugFlag();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntentData();
        debugFlag();
        if (rewardInfo != null) {
            bindViews();
            bindGiftContent();
            debugFlag();

            // A positive adConfig.time sets the delay in seconds, so 4 gives 4000 ms; zero or a
            // negative value keeps the 3 second default. adConfig must be non-null here.
            int delaySeconds = 3;
            int configTime = rewardInfo.adConfig.time;
            if (configTime > 0) {
                delaySeconds = configTime;
            }
            logEvent("", -290949040, true, 3621227934306450576L);
            countdownTimer = new LockedHandler();
            // After the delay, the dialog closes through dismissFromTimer on this instance.
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissFromTimer(GiftRewardDialog.this);
                }
            }, delaySeconds * 1000L);
            debugFlag();
        } else {
            closeDialog();
        }
        logEvent("", 1455480217, true, -1153631884488847348L);
    }

    /**
     * An exception leaves rewardInfo null and skips the trailing logEvent.
     */
    private void readIntentData() {
        try {
            Intent intent = getIntent();
            rewardInfo = (GiftRewardInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        logEvent("", -1667137218, true, -6993146956941181269L);
    }

    private void bindViews() {
        circleView = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        logEvent("", 1067541363, true, -8682147965844807197L);
        giftIcon = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);
        // When offline the tip is INVISIBLE rather than GONE, so the layout does not shift.
        if (DeviceUtils.isOnline()) {
            logEvent("", 1707124083, false, -2171770532032625145L);
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        // Placeholder text; bindGiftContent overwrites titleText with text1 right after.
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Needs bindViews to have run first, since it writes titleText and tipText and animates
     * circleView.
     */
    private void bindGiftContent() {
        titleText.setText(rewardInfo.text1);
        logEvent("", -439161293, true, 8046538022661176364L);
        tipText.setText(rewardInfo.text2);
        // One turn per 3500 ms at constant speed, repeating until onDestroy clears it.
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        debugFlag();
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(-1);
        circleView.startAnimation(rotateAnim);
        debugFlag();

        // The icon loads only when the URL is non-empty; a thrown exception is printed and ends
        // the method.
        if (rewardInfo.icon != null && !DeviceUtils.isEmptyString(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoaderHelper.loadImage(this, giftIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            debugFlag();
        }
    }

    private void closeDialog() {
        finish();
        logEvent("", -473847895, false, 5498349382043432273L);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static void dismissFromTimer(GiftRewardDialog dialog) {
        dialog.closeDialog();
    }

    /**
     * Because back is ignored, only the timer or the missing-data path closes this activity.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        debugFlag();
        if (circleView != null) {
            circleView.clearAnimation();
        }
        // Nulling the field means a repeated onDestroy does nothing further with the handler.
        if (countdownTimer != null) {
            countdownTimer.removeCallbacks(null);
            countdownTimer = null;
        }
        debugFlag();
    }
    /**
     * logEvent only returns an empty string and debugFlag only returns false; neither changes any
     * state.
     */
    public static String logEvent(String label, int code, boolean flag, long value) { return ""; }
    public static boolean debugFlag() { return false; }
}
