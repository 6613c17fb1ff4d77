/*
 * Drives a seven-day check-in dialog on top of SignInActivity. It draws each day's tile, rotates a
 * random broadcast line, and shows either a plain button or a red-packet button depending on
 * mProps.adRequired. Either button can start a shared five-second countdown (countdownRunnable
 * with countdownSeconds) that triggers the same action as a tap. doCheckIn calls the superclass
 * doSignIn directly, while scheduleRefresh runs a throttled ad flow that ends in postSignIn. While
 * paused, automatic triggers set pendingUpdate and onResume replays them; onSignInResult then
 * shows a result screen whose ad action can fetch an extra prize from the server.
 */
package app.reward.newcomer.ui.dialog;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import com.newscan.panoramic.R;
import com.app.newcomer.ui.RewardVideoActivity;
import app.sdk.feature.ui.activity.SignInActivity;

import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.UrlRequest;

import ad.callback2.AdCallbacks;

import ad.manager.AdController;

import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

import app.config2.DialogBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗
 */
public class CheckInDialog extends SignInActivity {
    // 随机文本轮播间隔
    private int refreshIntervalSeconds;
    // 随机文本轮播
    private Runnable refreshTextRunnable;
    // 红包按钮（广告签到）
    private ImageButton redPacketButton;
    // 普通按钮
    private Button normalButton;

    /**
     * Starts an endless pulse on the view: it scales between 100% and 110% around its centre and
     * fades between full and 0.9 alpha, each half-cycle taking 500 ms and reversing. Null views
     * are ignored, so callers need not check.
     */
    private void animScaleIn(View view) {
        if (view == null) return;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.9f);
        alpha.setDuration(500);
        alpha.setRepeatCount(1);
        alpha.setRepeatMode(Animation.REVERSE);
        alpha.setRepeatCount(Animation.INFINITE);
        alpha.setFillAfter(true);
        // Passing true makes both animations share the set's interpolator, so scale and fade stay
        // in step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alpha);
        // Clearing first stops an earlier pulse, so a repeated refresh doesn't stack a second set
        // on the same view.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Shows or hides the plain button and picks its look from mProps. In ad mode it is a text
     * link, counting remaining ads when there are any. Otherwise it is an image button that pulses
     * and may auto-fire when check-in is open. A tap always goes to doCheckIn(false).
     */
    private void updateNormalButton() {
        // The button is hidden until props are loaded, and in ad mode once check-in is no longer
        // available, because the red-packet button then carries the whole flow.
        if (!mProps.isLoaded || (mProps.adRequired && !mProps.isCheckInAvailable())) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // In ad mode the background is removed so the button reads as a small link under the red
        // packet, which is why its top margin below is only 2 dp instead of 18 dp.
        if (mProps.adRequired) {
            normalButton.setBackground(null);
            if (mProps.remainingAds > 0) {
                normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), mProps.remainingAds));
            } else {
                normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (!mProps.isCheckInAvailable()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // The countdown starts only in non-ad mode here, and updateRedPacketButton starts
                // one only in ad mode, so the shared countdownRunnable field never refers to two
                // chains from one refresh.
                if (mProps.countdownEnabled) {
                    countdownSeconds = 5;
                    rootView.post(countdownRunnable = () -> tickNormalButtonCountdown());
                }
            }
            normalButton.setText(null);
        }
        // This cast assumes the button's parent in the layout is a LinearLayout; another parent
        // type would throw ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        lp.topMargin = ScreenUtil.dpToPx(this, mProps.adRequired ? 2.0f : 18.0f);
        normalButton.setLayoutParams(lp);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> doCheckIn(false));
    }

    // 倒计时结束后自动签到
    private void tickNormalButtonCountdown() {
        // Runs once right away, then every second. Starting from 5, it counts down 5→4→3→2→1→0
        // over about four seconds, and on the next tick (about 5 s) calls doCheckIn(true). If
        // adShown becomes true, it fires on the very next tick.
        int seconds = countdownSeconds;
        if (seconds > 0 && !adShown) {
            countdownSeconds = seconds - 1;
            rootView.postDelayed(countdownRunnable, 1000);
        } else {
            doCheckIn(true);
        }
    }

    /**
     * The red-packet button exists only in ad mode. When check-in is available it pulses and may
     * auto-fire; otherwise it switches to the "more" image. A tap calls scheduleRefresh(false),
     * while the countdown calls it with true.
     */
    private void updateRedPacketButton() {
        if (!mProps.adRequired) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (mProps.isCheckInAvailable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (mProps.countdownEnabled) {
                countdownSeconds = 5;
                rootView.post(countdownRunnable = () -> tickRedPacketCountdown());
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // Tap and countdown pass different flags, and scheduleRefresh records a pending retry only
        // for the countdown's true value when paused.
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> scheduleRefresh(false));
        redPacketButton.setVisibility(View.VISIBLE);
    }

    // 倒计时结束后自动触发红包签到
    private void tickRedPacketCountdown() {
        // Same timing as the plain button's countdown: about five one-second ticks, or earlier
        // once adShown is true, then scheduleRefresh(true).
        if (countdownSeconds > 0 && !adShown) {
            countdownSeconds--;
            rootView.postDelayed(countdownRunnable, 1000);
        } else {
            scheduleRefresh(true);
        }
    }

    /**
     * The red packet is updated first, but the two methods share countdownRunnable and only one of
     * them starts a countdown per mode.
     */
    private void refreshAllButtons() {
        updateRedPacketButton();
        updateNormalButton();
    }

    /**
     * Entry point of the ad-led check-in. While paused, a true call is remembered in pendingUpdate
     * for onResume, and a false call is dropped. Otherwise it stops any running countdown. If
     * check-in is available it logs and opens the throttled ad flow; if not, it logs a different
     * label and exits.
     */
    private void scheduleRefresh(boolean isManual) {
        if (paused) {
            if (isManual) {
                pendingUpdate = true;
            }
            return;
        }
        pendingUpdate = false;
        // Removing the callback stops a countdown that is still ticking, so it cannot fire a
        // second check-in after a tap.
        if (countdownRunnable != null) {
            rootView.removeCallbacks(countdownRunnable);
        }
        if (mProps.isCheckInAvailable()) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkInThrottled();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exit();
        }
    }

    /**
     * Direct check-in without the red-packet flow. It shares scheduleRefresh's pause rule: only
     * true calls survive a pause through pendingUpdate. It exits when check-in is unavailable;
     * otherwise it shows an ad, logs one of two labels by the flag, and hands off to doSignIn.
     */
    private void doCheckIn(boolean isRetry) {
        if (paused) {
            if (isRetry) {
                pendingUpdate = true;
            }
            return;
        }
        pendingUpdate = false;
        if (countdownRunnable != null) {
            rootView.removeCallbacks(countdownRunnable);
        }
        if (!mProps.isCheckInAvailable()) {
            exit();
            return;
        }
        AdController.getInstance().showThirdAd(activityRef.get());
        sendStatistics(0, isRetry ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        doSignIn();
    }

    /**
     * Adapter for the interaction callback, which carries no message; it forwards null as the tag
     * to postSignIn on success.
     */
    private void handleAdStatus(boolean isSuccess) {
        handleAdResult(isSuccess, null);
    }

    /**
     * Called with whatever action the plain result screen reports; every action, including the
     * dismiss action, closes the dialog.
     */
    private void onDialogFailed(String typeStr) {
        exit();
    }

    /**
     * Wraps openDetailPage in QfqFunctionUtil.throttle with a fixed key and a 2000 ms window, so
     * rapid taps and a countdown firing at the same time are meant to open the flow once.
     */
    private void checkInThrottled() {
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
            openDetailPage();
        }, 2000);
    }

    /**
     * Two paths. If mProps allows skipping the ad, it shows a banner-style ad and posts the
     * sign-in at once. Otherwise it requests the reward video, loads it 2 s later, and opens
     * RewardVideoActivity with the coin text for today.
     */
    private void openDetailPage() {
        if (mProps.canSkipAd()) {
            AdController.getInstance().showFirstAd(activityRef.get());
            postSignIn(false, false, null);
        } else {
            AdController.getInstance().showAdByType(activityRef.get(), getCoinType(), getAdPlacement(), getPlacementId(), getSceneId());
            // The 2000 ms delay lets RewardVideoActivity open first, so the ad loaded by
            // loadCheckInAd shows over that page.
            rootView.postDelayed(() -> loadCheckInAd(), 2000);
            String coinStr;
            // Days 4 and 7 get fixed labels. Any other day reads its coins from dayCoins, which is
            // zero-based: day 2 reads index 1. A positive value such as 300 is formatted into the
            // text, and zero or less falls back to a fixed label. currentDay must be 1 or more and
            // within dayCoins, or get throws.
            switch (mProps.currentDay) {
                case 4:
                    coinStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    coinStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    int coin = mProps.dayCoins.get(mProps.currentDay - 1);
                    coinStr = coin > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coin) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
            Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
            // FLAG_ACTIVITY_NO_ANIMATION opens the page without a transition, so it appears
            // directly over the dialog.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), coinStr);
            startActivity(intent);
        }
    }

    /**
     * Shows the check-in reward video. Both the response callback and the interaction callback
     * route to handleAdResult: success posts the sign-in, and failure exits the dialog.
     */
    private void loadCheckInAd() {
        AdController.getInstance().showAdWithType(activityRef.get(), getCoinType(), getAdPlacement(), getPlacementId(), getSceneId(), false, null, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean isSuccess, String msg) {
                handleAdResult(isSuccess, msg);
            }

            @Override
            public void onVideoShow(String platform) {
                // When the video actually starts, a second ad is requested alongside it through
                // showFirstAd.
                AdController.getInstance().showFirstAd(activityRef.get());
            }
        }, new AdCallbacks.AdInteractionCallback() { public void onResult(boolean isSuccess) { handleAdStatus(isSuccess); } });
    }

    /**
     * Shared end of the check-in ad flow. On success, postSignIn receives the ad message (or null
     * from the interaction path) as its tag; on failure, the dialog closes without signing in.
     */
    private void handleAdResult(boolean isSuccess, String tag) {
        if (isSuccess) {
            postSignIn(false, false, tag);
        } else {
            exit();
        }
    }

    private String getPromptText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds one broadcast line from a six-letter random name, a three-digit number from 100 to
     * 998, and one of eight coin labels. The label's range is coloured, the line is shown, and the
     * method schedules itself again after a random 2–5 seconds.
     */
    private void showRandomBroadcast() {
        Random random = new Random();
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // 97 is the code of 'a', and adding a random value below 26 gives a lowercase letter
            // from a to z.
            char randomChar = (char) (97 + Math.random() * 26);
            nameBuilder.append(randomChar);
        }
        String surname = nameBuilder.toString();
        int userId = random.nextInt(899) + 100;
        String coin;
        // rand is an integer from 0 to 99, so the fractional limits act as whole-number cut-offs.
        // The buckets hold 16, 8, 9, 9, 20, 9, 10 and 19 values. For example, rand 62 to 70 picks
        // the sixth label.
        int rand = random.nextInt(100);
        if (rand <= 15) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 23.75) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 32.5) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 41.25) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 61.25) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 70) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 80) {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            coin = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String broadcast = StringDecoder.decode(new byte[]{}, new byte[]{}) + surname + userId + StringDecoder.decode(new byte[]{}, new byte[]{}) + coin + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder spannable = new SpannableStringBuilder(broadcast);
        // The colour span starts at a fixed offset of 14. Changing the leading text, the name
        // length or the id's digit count moves the label, and the colour then lands on the wrong
        // characters.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 14, 14 + coin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(R.id.broastTv, spannable);
        // nextInt(4) gives 0–3, so the next refresh comes after 2 to 5 seconds.
        refreshIntervalSeconds = random.nextInt(4) + 2;
        // Removing the old callback before posting keeps a single refresh chain even when
        // refreshUi runs this method again.
        if (refreshTextRunnable != null) rootView.removeCallbacks(refreshTextRunnable);
        refreshTextRunnable = () -> showRandomBroadcast();
        rootView.postDelayed(refreshTextRunnable, refreshIntervalSeconds * 1000);
    }

    /**
     * Adds the status line under the day tiles. It is hidden when today's reward is claimable and
     * no wait remains. It shows a fixed text when there is no reward for today. Otherwise it shows
     * a live countdown to the next check-in.
     */
    @Override
    public void initDayViews() {
        super.initDayViews();
        // 签到信息
        final TextView tvCheckInInfo = (TextView) findViewById(R.id.tv_check_in_info);
        long remainingTime = mProps.getRemainingSeconds();
        // The last branch, todayReward above zero with time still remaining, is the only one that
        // starts a timer.
        if (remainingTime <= 0 && mProps.todayReward > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
        } else {
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (mProps.todayReward <= 0) {
                tvCheckInInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Cancelling the old timer prevents two timers from writing into the same TextView
                // after repeated init calls.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms keeps the first tick showing the full second count. With 60 s
                // remaining the timer runs 60300 ms, and the first tick reads about 60300/1000 =
                // 60 rather than 59.
                countDownTimer = new CountDownTimer(remainingTime * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCheckInInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(((int) millisUntilFinished) / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown before refreshing lets the buttons redraw from the
                        // updated props once the wait has elapsed.
                        mProps.countdown = 0;
                        refreshAllButtons();
                    }
                }.start();
            }
        }
    }

    /**
     * Styles tile number `day`, which is 1-based against the zero-based dayViews. Days 3 and 7 use
     * chest images and get no coin number. Day 7 also uses the big title backgrounds. The current
     * day is green only when todayReward is positive.
     */
    @Override
    public void bindDayView(int day, int coinValue) {
        View dayView = dayViews[day - 1];
        TextView tvTitle = (TextView) dayView.findViewById(R.id.tv_day_title);
        ImageView ivBg = (ImageView) dayView.findViewById(R.id.iv_day_bg);
        boolean isBig = day == 7;
        // 设置宝箱金币
        if (day != 3 && day != 7) {
            TextView tvCoin = (TextView) dayView.findViewById(R.id.tv_day_coin);
            tvCoin.setText(String.valueOf(coinValue));
        }
        // When the current day has no reward, it falls through to the gray "past" branch below,
        // because day > currentDay is false.
        if (day == mProps.currentDay && mProps.todayReward > 0) {
            // 可领取（当天可领取）
            tvTitle.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mProps.todayReward + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LottieAnimationView lottieView = (LottieAnimationView) dayView.findViewById(R.id.lv_day);
            // The animation is started only if it is not already running, so repeated binds don't
            // restart it. A repeat count of -1 loops it forever.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(-1);
            }
            ivBg.setImageResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > mProps.currentDay) {
            // 未来天数
            tvTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            tvTitle.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            // 已过天数（不可领取）
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvTitle.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    /**
     * Receives the server's sign-in reply, hides the dialog's content and shows a result screen.
     * With an extra reward, the screen offers an ad whose action leads to onSignInDialogAction.
     * Without one, every action closes the dialog.
     */
    @Override
    public void onSignInResult(boolean hasExtraReward, JSONObject result) {
        // INVISIBLE hides the content but keeps its layout space, so the result screen opens over
        // an unchanged window.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hasExtraReward) {
            JSONObject extra = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing extra object gives an empty prize and zero extra coins instead of
            // throwing, because optJSONObject can return null.
            String prize = extra != null ? extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            int extraCoin = extra != null ? extra.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            Activity activity = activityRef.get();
            DialogBuilder dialogBuilder = new DialogBuilder().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCoin(coin).setPrompt(StringDecoder.decode(new byte[]{}, new byte[]{})).setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCancelText(StringDecoder.decode(new byte[]{}, new byte[]{})).setHint(StringDecoder.decode(new byte[]{}, new byte[]{})).setTheme(1).setExtraReward(extraCoin).setExtraText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CheckinResultActivity.show(activity, dialogBuilder.setShowAd(true).setCancelable(true), getClassName2(), action -> onSignInDialogAction(prize, coin, action));
        } else {
            Activity activity = activityRef.get();
            DialogBuilder dialogBuilder = new DialogBuilder().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setCoin(coin).setPrompt(getPromptText()).setCancelText(StringDecoder.decode(new byte[]{}, new byte[]{})).setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CheckinResultActivity.show(activity, dialogBuilder.setTheme(1).setCancelable(true), getClassName2(), action -> onDialogFailed(action));
        }
    }

    // 弹窗中选择看广告领取额外奖励
    private void onSignInDialogAction(String prize, int coin, String action) {
        // Only the one matching action label starts the reward ad and logs the base coin amount;
        // any other action, including dismissal, closes the dialog.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            showRewardAd(prize);
            sendStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            exit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Views must be looked up before refreshAllButtons, because both update methods dereference
     * these fields without null checks.
     */
    @Override
    public void refreshUi() {
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        normalButton = (Button) findViewById(R.id.btn_normal);
        showRandomBroadcast();
        refreshAllButtons();
    }

    @Override
    public void updateUi() {
    }

    /**
     * Replays an automatic check-in that arrived while paused, but only if paused is false after
     * super.onResume(). Ad mode resumes through scheduleRefresh and plain mode through doCheckIn,
     * both with true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!paused && pendingUpdate) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + mProps.adRequired;
            if (mProps.adRequired) {
                scheduleRefresh(true);
            } else {
                doCheckIn(true);
            }
        }
    }

    /**
     * Result of the reward ad's interaction callback: success requests the prize with the given
     * label, and failure shows a toast and closes the dialog.
     */
    private void onLoginResult(String s2, boolean aa) {
        if (aa) {
            requestPrize(s2);
        } else {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exit();
        }
    }

    /**
     * Plays the extra-reward video for the given prize label. The reward callback, a successful
     * response and a successful interaction result each lead to requestPrize. A failed response or
     * interaction shows a toast and exits.
     */
    private void showRewardAd(final String s1) {
        AdController.getInstance().showAdWithCallback(activityRef.get(), getCoinType(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), getSceneId(), () -> onAdRewarded(s1), new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean isSuccess, String msg) {
                if (isSuccess) {
                    requestPrize(s1);
                } else {
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    exit();
                }
            }

            @Override
            public void onVideoShow(String platform) {
                AdController.getInstance().showFirstAd(activityRef.get());
            }
        }, new AdCallbacks.AdInteractionCallback() { public void onResult(boolean isSuccess) { onLoginResult(s1, isSuccess); } });
    }

    /**
     * On reward, a second ad is shown alongside, then the prize is requested.
     */
    private void onAdRewarded(String prize) {
        AdController.getInstance().showFirstAd(activityRef.get());
        requestPrize(prize);
    }

    private String getAdPlacement() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * -1 is passed as the coin type whenever the ad controller reports ads as ignored; otherwise
     * the coin id from props is used.
     */
    private int getCoinType() {
        return AdController.getInstance().isAdIgnored() ? -1 : mProps.coinId;
    }

    private String getPlacementId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sends the prize label to the share service's base URL and shows the result. A positive coin
     * count opens a result screen that closes the dialog on any action. Zero, a missing count or a
     * null body gives a toast and exit. A request failure shows the server message and exits.
     */
    private void requestPrize(final String prizeLabel) {
        UrlRequest request = UrlRequest.getFrom(ServiceRegistry.getShareService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), prizeLabel).send(new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                int coin = 0;
                if (data != null)
                    coin = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Above 10000, the amount is shown in units of ten thousand as a float: 25000
                // becomes 2.5. Exactly 10000 and below are shown as whole numbers. Both use the
                // device locale.
                if (coin > 0) {
                    String title;
                    String btnText;
                    if (coin > 10000) {
                        title = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), coin / 10000f);
                        btnText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        title = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), coin);
                        btnText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    Activity activity = activityRef.get();
                    DialogBuilder dialogBuilder = new DialogBuilder().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setContent(title).setConfirmText(btnText).setPrompt(getPromptText()).setCancelText(StringDecoder.decode(new byte[]{}, new byte[]{})).setHint(StringDecoder.decode(new byte[]{}, new byte[]{})).setTheme(1);
                    CheckinResultActivity.show(activity, dialogBuilder.setCancelable(true), getClassName2(), result -> exit());
                } else {
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    exit();
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                ToastUtil.showToast(msg);
                exit();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
    }

}
