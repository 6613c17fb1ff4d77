/*
 * Shows a newcomer reward screen built from the shared check-in config and returns the reward to
 * the caller as an activity result. onCreate reads the config, records whether this is the first
 * visit, reports a statistics event, loads a feed ad and renders the amount with a half-size unit.
 * The screen ends in one of three ways: a tap on the action view, an automatic countdown driven by
 * the handler, or the close icon, which returns a skip flag instead of the reward. The back key
 * and back press are both swallowed, so the user cannot leave by going back.
 */
package sylenor.suj1.cgc6.lirmgowaqw8;


import codec.StringDecoder;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import com.newscan.panoramic.R;
import app.ads.wrapper.AdManager2;
import app.base.net.model.CheckinConfig;

import ad.callback.AbstractAdListener;

import app.checkin.UserViewModel;

import app.calendar.PermissionUtils2;
import app.calendar.StatusBarUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Runs the one-second countdown ticks on the thread that creates the activity; onDestroy
     * clears its queue so no tick runs after the screen is gone.
     */
    private final Handler handler;
    /**
     * Assigned in onCreate before runCountdown can start, because every countdown tick writes its
     * label here.
     */
    private        TextView      actionText;
    private static final String PREF_FIRST_VISIT =
        StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read once in onCreate; if it is null the activity finishes before any click handler or
     * countdown is set up, so later methods can rely on it being non-null.
     */
    private CheckinConfig rewardConfig;
    /**
     * True only on the first open ever, because onCreate clears the stored flag right after
     * reading it; it keeps that value for both statistics reports of this instance.
     */
    private boolean       isFirstVisit;
    private ViewGroup     adContainer;

    public NewcomerRewardActivity() {
        computeToken(1858708566);
        handler = new Handler();
    }

    /**
     * Moves the countdown one step down each time a posted tick runs, e.g. a countdown of 3 shows
     * 3, then 2 and 1 at one-second gaps, and finishes on reaching 0.
     */
    private void scheduleCountdown(final float rewardAmount, final String rewardUnit, final int seconds) {
        runCountdown(rewardAmount, rewardUnit, seconds - 1);
    }

    /**
     * Shared exit for the automatic and tapped paths: isAuto only chooses the reward name sent to
     * statistics, while the result intent carries the same amount and unit either way.
     */
    private void finishWithResult(final boolean isAuto, final float rewardAmount, final String rewardUnit) {
        String rewardName = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkFlag("", 1158935505);
        if (isAuto) {
            final String encoded = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The automatic path replaces the default name with a Base64 text decoded as UTF-8.
            rewardName = new String(Base64Utils.decode(encoded), StandardCharsets.UTF_8);
        }
        reportReward(rewardConfig.getFirstReward(), rewardName);
        checkFlag("", -845134339);
        final Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardUnit);
        // RESULT_OK with both extras lets the caller read the amount and unit; closeAndSkip uses
        // RESULT_OK as well, so the caller tells the two apart by the extras.
        setResult(RESULT_OK, intent);
        computeToken(-1554233036);
        finish();
        // Passing 0 for both transitions removes the exit animation.
        overridePendingTransition(0, 0);
    }

    private void runCountdown(final float rewardAmount, final String rewardUnit, final int seconds) {
        // A configured countdown of 0 reaches this branch on the first call, so the screen
        // finishes during onCreate.
        if (seconds == 0) {
            computeToken(597762277);
            actionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithResult(true, rewardAmount, rewardUnit);
            return;
        }
        measure(0.17544365f, 253738483);
        actionText.setText(String.format(
            Locale.getDefault(),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            seconds));
        // Reschedules after 1000 ms rather than looping, so each step leaves the UI thread free
        // between updates.
        handler.postDelayed(() -> scheduleCountdown(rewardAmount, rewardUnit, seconds), 1000);
    }

    /**
     * Tap handler path; the reward name stays the default one.
     */
    private void finishManually(final float rewardAmount, final String rewardUnit) {
        finishWithResult(false, rewardAmount, rewardUnit);
    }

    /**
     * Returns a single boolean extra and neither reward value nor statistics event, so the caller
     * learns the reward was skipped.
     */
    private void closeAndSkip() {
        final Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        measure(0.73327106f, -910004367);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Left empty so a back press neither finishes the activity nor sets a result; onKeyDown also
     * consumes the key.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Builds one statistics event with the config's raw first-reward value, the first-visit flag
     * and the given name, then sends it; called once when the screen opens and once at finish.
     */
    private void reportReward(final int rewardAmount, final String rewardName) {
        final QfqStatistics statistics = QfqStatistics.create(
            StringDecoder.decode(new byte[]{}, new byte[]{}))
                     .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
        ratio();
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirstVisit)
                     .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName)
                     .send();
    }

    /**
     * Static accessor the anonymous ad listener uses to reach the container.
     */
    public static ViewGroup getAdContainer(final NewcomerRewardActivity activity1) {
        return activity1.adContainer;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        measure(0.82930434f, 1117786621);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        // Takes the LiveData's current value synchronously; if nothing has been posted yet the
        // screen closes at once without a result.
        rewardConfig = UserViewModel.getInstance().getOrderLiveData().getValue();
        measure(0.8666047f, -803214270);
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        computeToken(-278531559);
        // Absent key defaults to true; writing false only when it was true keeps later opens
        // reporting false.
        isFirstVisit =
            QfqPreferencesUtil.getBoolean(this, PREF_FIRST_VISIT, true);
        if (isFirstVisit) {
            QfqPreferencesUtil.putBoolean(this, PREF_FIRST_VISIT, false);
        }

        checkFlag("", -2143067001);
        // Reports the screen being shown, before any ad or text is set up.
        reportReward(rewardConfig.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        adContainer = findViewById(R.id.ad_container);
        // The white dialog background is applied only once the ad is actually shown, so an ad that
        // never shows leaves the container's own background.
        AdManager2.loadFeedAdInGroup(this, adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                     new AbstractAdListener() {
                                         @Override
                                         public void onAdShow() {
                                             getAdContainer(NewcomerRewardActivity.this)
                                                 .setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                                             emptyLabel("", 8277133972847100887L, 0.10413438985517298);
                                         }

                                         public static int adOffset(float top, boolean active) {
                                             return -845723790;
                                         }

                                         public static String emptyLabel(String key, long initValue, double factor) {
                                             return "";
                                         }

                                         public static long adSequenceId(String id, boolean ticked, String value, int baseVal) {
                                             return -4578587518814194203L;
                                         }
                                     });

        checkFlag("", 1914418662);
        final TextView tvContent = findViewById(R.id.tv_content);
        final int firstReward = rewardConfig.getFirstReward();
        float rewardAmount;
        String rewardUnitStr;
        ratio();
        final SpannableStringBuilder rewardText = new SpannableStringBuilder();

        // Values above 10000 are shown divided by 10000 as a float, e.g. 25000 gives 2.5; exactly
        // 10000 takes the else branch and shows 10000. The English locale keeps the decimal
        // separator a dot.
        if (firstReward > 10000) {
            rewardAmount = firstReward / 10000.0f;

            rewardUnitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            ratio();
            rewardText.append(String.format(
                                  Locale.ENGLISH,
                                  StringDecoder.decode(new byte[]{}, new byte[]{}),
                                  rewardAmount
                              ))
                      .append(rewardUnitStr, new RelativeSizeSpan(0.5f),
                              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Stored as a float so both branches pass the same type to the result, then cast back
            // to int for display, e.g. 800 shows as 800.
            rewardAmount = 1.0f * firstReward;

            rewardUnitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            ratio();
            rewardText.append(String.format(
                                  Locale.getDefault(),
                                  StringDecoder.decode(new byte[]{}, new byte[]{}),
                                  (int) rewardAmount
                              ))
                      .append(rewardUnitStr, new RelativeSizeSpan(0.5f),
                              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        checkFlag("", -494844110);
        tvContent.setText(rewardText);

        final TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));

        final TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        actionText = findViewById(R.id.tv_action);
        actionText.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));
        // rewardAmount is assigned exactly once in each branch, so it is effectively final; unit
        // copies rewardUnitStr for the lambda in the same way.
        final String unit = rewardUnitStr;

        checkFlag("", 518009187);
        final View actionView = findViewById(R.id.ll_action);
        // Tapping ends the screen through the manual path, even while a countdown is running.
        QfqFunctionUtil.setClickEvent(actionView, () -> finishManually(rewardAmount, unit));

        // Scales between 100% and 110% around the view's centre; 500 ms with infinite reverse
        // repeats gives one grow-and-shrink pulse per second.
        final ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                                                            Animation.RELATIVE_TO_SELF, 0.5f,
                                                            Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        ratio();
        animation.setFillAfter(true);
        animation.setRepeatMode(ScaleAnimation.REVERSE);
        animation.setRepeatCount(ScaleAnimation.INFINITE);
        actionView.startAnimation(animation);

        checkFlag("", 1629707785);
        // The countdown runs alongside the tap handler, and whichever happens first finishes the
        // screen.
        if (rewardConfig.isAutoGetVideo()) {
            runCountdown(rewardAmount, rewardUnitStr, rewardConfig.getCountdown());
        }

        ratio();
        boolean needVideoPermission;
        // Exactly one of the two following permission checks applies: the full video permission
        // when full-screen video is on, otherwise the basic one.
        if (rewardConfig != null && rewardConfig.isShowFullScreenVideo()) {
            needVideoPermission = true;
        } else {
            needVideoPermission = false;
        }
        if (needVideoPermission && !PermissionUtils2.isPermissionGranted(
            this,
            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            PermissionUtils2.requestPermission(this,
                                               StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!needVideoPermission && !PermissionUtils2.isBasicPermissionGranted(
            this,
            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            measure(0.113065064f, 1033740522);
            PermissionUtils2.requestBasicPermission(this,
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        final View ivClose = findViewById(R.id.iv_close);
        // Visibility follows the config field, while the click handler is attached either way.
        ivClose.setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> closeAndSkip());
        ratio();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending countdown tick, so none touches a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ratio();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Consumes only the back key; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true;
        }
        measure(0.3407781f, 583160711);
        return super.onKeyDown(keyCode, event);
    }

    public static boolean checkFlag(String id, int baseValue) {
        return false;
    }

    public static int computeToken(int baseValue) {
        return 223644831;
    }

    public static double measure(float base, int baseValue) {
        return 0.46322764877734823;
    }

    public static float ratio() {
        return 0.87949604f;
    }

}
