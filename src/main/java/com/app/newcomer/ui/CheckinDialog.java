/*
 * Runs a check-in dialog. It draws each day's tile, optionally counts down to an automatic
 * check-in, and then either plays a reward video, signs in directly or exits. refreshUi binds the
 * action button to requestCheckin(false) and starts refreshCountdown. That chains tickCountdown on
 * the handler once per second and ends in requestCheckin(true). requestCheckin cancels the
 * countdown, defers automatic requests while paused so onResume can replay them, and hands
 * doCheckin to a 3000 ms throttle. Ad outcomes go through handleAdResponse or onAdClosed to
 * postSignIn, and onSignInResult opens a result dialog and finishes. The methods share
 * checkinState, countdownRunnable, mCountDownS, paused, pendingRefresh and countDownTimer.
 */
package com.app.newcomer.ui;


import codec.StringDecoder;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.sdk.feature.ui.activity.SignInActivity;
import com.newscan.panoramic.R;
import ad.manager.AdController;

import ad.callback2.AdCallbacks;
import ad.callback2.AdShowHelper;
import ad.callback2.VideoAdHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialog extends SignInActivity {

    /**
     * Restarts the countdown line from checkinState. When check-in is not available it only sets a
     * static text and schedules nothing.
     */
    private void refreshCountdown() {
        final TextView tvCountdown = (TextView) findViewById(R.id.tv_countdown);

        trace(-2059413834913460011L);
        if (checkinState.isAvailable()) {
            Runnable runnable = this.countdownRunnable;
            // Drops any tick still queued, so calling this again, as the day timer's onFinish
            // does, never leaves two tick chains on the handler.
            if (runnable != null) {handler.removeCallbacks(runnable);
            }

            if (checkinState.videoEnabled) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            if (checkinState.countdownEnabled) {

                trace(2314388411469552902L);
                // The countdown always restarts from 3, and tickCountdown counts it down to 0.
                this.mCountDownS = 3;

                // The lambda captures the TextView and is kept in countdownRunnable, so
                // tickCountdown can repost the same instance and requestCheckin can remove it.
                Runnable aRunnable = () -> tickCountdown(tvCountdown);
                this.countdownRunnable = aRunnable;
                handler.post(aRunnable);
            } else {


                trace(1209104389890551060L);
                tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {

            tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace(-4488026828961197776L);
    }

    private void showRewardAd() {

        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        trace(-9076026595714777694L);
        trace(3027986567274273804L);
        // The close lambda goes to onAdClosed. The success results of both the reward-video
        // callback and the interaction callback are routed to handleAdResponse.
        AdController.getInstance().showAdWithCallback(activityRef.get(), getAdPosition(), getAdSlotId(), getAdSceneId(), getAdUnitId(), () -> {
            onAdClosed();
        }, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onVideoShow(String tag) {
                // Showing the video also asks AdController for its third ad on the same activity.
                AdController.getInstance().showThirdAd(activityRef.get());
            }

            @Override
            public void onRewardVerify() {
                VideoAdHelper.notifyRewardVerified(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoAdHelper.notifyAdBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHelper.notifyVideoSkip(this);
            }

            @Override
            public void onResponse(boolean success, String tag) {
                handleAdResponse(success, tag);
            }

            public static long videoStamp(boolean flag, double value) {
                return -7396969654705941847L;
            }

            public static void videoHook(float value, String text) {}

            public static double videoRatio(double value, float factor, int count, long seed) {
                return 0.1686687379249716;
            }

            public static int videoCode(long seed, float factor) {
                return -1159403854;
            }
        }, new AdCallbacks.AdInteractionCallback() {
            @Override
            public void onResponse(boolean isSuccess, String tag) {
                AdShowHelper.logAdEvent(this, isSuccess, tag);
            }

            @Override
            public void onAdClicked() {
                AdShowHelper.notifyAdClicked(this);
            }

            @Override
            public void onAdShow() {
                AdController.getInstance().showThirdAd(activityRef.get());
                interactionHook();
            }

            @Override
            public void onError(int code, String message) {
                AdShowHelper.onAdError(this, code, message);
            }

            @Override
            public void onSkip() {
                AdShowHelper.notifyAdSkipped(this);
            }

            @Override
            public void onResult(boolean isSuccess) {
                // This path has no message, so postSignIn receives null as its message here.
                handleAdResponse(isSuccess, null);
                interactionHook();
            }

            public static int interactionCode() {
                return -1540511896;
            }

            public static boolean interactionCheck(long seed) {
                return false;
            }

            public static void interactionHook() {}

            public static long interactionStamp() {
                return -5722553000270777835L;
            }
        });
        trace(6196757371618838529L);
    }

    /**
     * Returns -1 whenever AdController reports the fourth ad can be shown, and otherwise the
     * state's default position. showRewardAd and updateUi both call it, so the preload and the
     * show use the same position.
     */
    private int getAdPosition() {
        return AdController.getInstance().canShowFourthAd()
                ? -1 : checkinState.defaultAdPosition;
    }

    private String getAdUnitId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 处理广告播放的结果
     * @param flag 是否成功
     * @param msg 消息
     * */
    private void handleAdResponse(boolean flag, String msg) {

        // On success the sign-in is posted with the reward-verified flag read from checkinState.
        // On failure the dialog exits without signing in.
        if (flag) {
            postSignIn(false, checkinState.isRewardVerified(), msg);
        } else {
            exit();
        }
        trace(-2644897394723511485L);
    }

    /**
     * 广告回调
     */
    private void onAdClosed() {
        // The close path posts the sign-in with reward not verified and an empty message, whatever
        // the reward callbacks reported before.
        AdController.getInstance().showThirdAd(activityRef.get());
        postSignIn(false, false, "");
        trace(-7190215148990925957L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void refreshUi() {
        // A tap is a manual request, so it passes false. Only the countdown passes true.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onCheckinClick());
        trace(5620155664214529818L);
        // The countdown starts after the click is bound, so the user can still tap during the
        // countdown.
        refreshCountdown();
    }

    private void onCheckinClick() {
        requestCheckin(false);
    }

    private void tickCountdown(TextView viewWaitTime) {
        // Example with mCountDownS = 3: the calls at 0 s, 1 s and 2 s show 3, 2 and 1, and the
        // call at 3 s sees 0, shows 0 and requests check-in. Once adShown is set, the next tick
        // ends the countdown early the same way, and a negative count is shown as 0.
        if (mCountDownS <= 0 || adShown) {
            trace(8792556227386213043L);
            viewWaitTime.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), mCountDownS < 0 ? 0 : mCountDownS));
            requestCheckin(true);
            return;
        }
        viewWaitTime.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), mCountDownS));


        trace(-4933243660219605898L);
        // The decrement and the one-second repost keep the chain going. It stops only through the
        // early return above or through removeCallbacks.
        mCountDownS--;
        handler.postDelayed(this.countdownRunnable, DateUtils.SECOND_IN_MILLIS);
    }

    /**
     * 请求签到
     *
     * @param refresh 是否自动触发
     */
    public synchronized void requestCheckin(boolean refresh) {
        // Cancelling the pending tick first means a manual tap during the countdown also stops the
        // automatic trigger.
        Runnable runnable = this.countdownRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        trace(3815692495990874386L);
        // While paused, an automatic request is remembered in pendingRefresh for onResume to
        // replay, and a manual request is simply dropped.
        if (paused) {
            if (refresh) {
                pendingRefresh = true;
                return;
            }
            return;
        }
        trace(-8055375849647281665L);
        // The flag is cleared before running, so onResume does not replay a request that has
        // already gone out.
        pendingRefresh = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + refresh;
        // Manual and automatic requests pass the same fixed throttle key and a 3000 ms window.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
            doCheckin(refresh);
        }, 3000);
        trace(-1145337410708365572L);
    }

    /**
     * 上报后按签到状态播放激励视频、直接签到或退出
     *
     * @param refresh 是否自动触发
     */
    private void doCheckin(boolean refresh) {
        // Each branch first sends statistics. In the first two branches the label depends on
        // whether the request was automatic.
        if (this.checkinState.isAvailable()) {
            if (this.checkinState.videoEnabled) {
                trace(-8478399282441888407L);
                sendStatistics(0, refresh ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                showRewardAd();
            } else {

                sendStatistics(0, refresh ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(-2154673035882077768L);
                doSignIn();
            }
        } else {
            // When check-in is not available, it reports and closes without any ad or sign-in.
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(7689753236197371038L);
            exit();
        }
    }

    @Override
    public void updateUi() {
        // Preloads the same kind of ad that doCheckin will later show, with the same position,
        // slot, scene and unit as showRewardAd.
        if (checkinState.videoEnabled) {
            trace(6337454884958026731L);
            AdController.getInstance().preloadVideoAd(activityRef.get(), getAdPosition(), getAdSlotId(), getAdSceneId(), getAdUnitId());
        } else {
            AdController.getInstance().preloadDefaultAd(activityRef.get());
        }
        trace(-6668539398116837089L);
    }

    @Override
    public void bindDayView(int index, int rewardCoins) {

        // index is 1-based. Day 1 uses dayViews[0], and an index of 0 would be out of bounds.
        View parentView = dayViews[index - 1];
        trace(659017941064653014L);
        TextView tvDayTitle = (TextView) parentView.findViewById(R.id.tv_day_title);
        TextView descView = (TextView) parentView.findViewById(R.id.tv_day_desc);
        // The tile takes one of three looks: the current day, days already passed, or days still
        // to come.
        if (index == this.checkinState.currentDay) {
            // 当前天数
            if (this.checkinState.rewardCoins <= 0) {
                trace(1892304825836990600L);
                parentView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);

                // 已领取
                tvDayTitle.setText(this.checkinState.getRemainingSeconds() > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                // 未领取

                if (this.checkinState.getRemainingSeconds() > 0) {
                    // While the current day still has a wait, a CountDownTimer shows the remaining
                    // time. Any earlier timer is cancelled first, so rebinding the tile never
                    // leaves two timers writing to the same title.
                    trace(3247741046245598017L);
                    CountDownTimer aCountDownTimer = countDownTimer;
                    if (aCountDownTimer != null) {
                        aCountDownTimer.cancel();
                    }
                    // The extra 300 ms keeps the first tick on whole seconds. For example, with 5
                    // seconds left the timer runs 5300 ms, and 5300 / 1000 = 5 is shown instead of
                    // 4.
                    countDownTimer = new CountDownTimer(this.checkinState.getRemainingSeconds() * 1000 + 300, DateUtils.SECOND_IN_MILLIS) {

                        @Override
                        public void onFinish() {
                            // Clearing remainingSeconds marks the wait as over. The title then
                            // shows the reward coins, and refreshCountdown re-checks availability
                            // with the cleared wait.
                            CheckinDialog.this.checkinState.remainingSeconds = 0;
                            timerRatio(false, false);
                            tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), CheckinDialog.this.checkinState.rewardCoins));


                            CheckinDialog.this.refreshCountdown();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + CheckinDialog.this.formatTime(((int) millisUntilFinished) / 1000));
                            timerRatio(false, true);
                        }

                        public static boolean timerCheck(long seed) {
                            return true;
                        }

                        public static double timerRatio(boolean first, boolean second) {
                            return 0.14025001613138832;
                        }
                    };

                    trace(5519569761613713976L);
                    countDownTimer.start();
                } else {
                    tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.checkinState.rewardCoins));


                }
                trace(-7891057107699471367L);
                // Days 3 and 7 never get the rotating shine.
                if (index != 3 && index != 7) {
                    ImageView iv = (ImageView) parentView.findViewById(R.id.iv_day_state_shine);
                    iv.setVisibility(View.VISIBLE);
                    // Skips a shine that is already spinning, so rebinding does not restart it.
                    if (iv.getAnimation() == null) {
                        // Rotates a full turn around the image centre every 2000 ms at a linear
                        // rate. A repeat count of -1 makes it spin forever.
                        android.view.animation.Animation rotateAnimation = new android.view.animation.RotateAnimation(0, 360,
                                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);

                        rotateAnimation.setInterpolator(new android.view.animation.LinearInterpolator());
                        trace(967486646453447403L);
                        rotateAnimation.setDuration(2000);

                        rotateAnimation.setRepeatCount(-1);
                        iv.startAnimation(rotateAnimation);
                    }
                }
                trace(820968369041107803L);
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }


            parentView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (index < this.checkinState.currentDay) {

            // 已经签到的天数
            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            trace(-6417870595734615553L);
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // 灰色
            parentView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are also dimmed to 30% opacity on top of the normal background.
            parentView.setAlpha(0.3f);
            trace(2756341150748130963L);

            parentView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);

        } else {

            // 剩余的天数
            tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), index));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            trace(2137384854794277665L);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            parentView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }


        // The icon and description depend only on the index. Days 3 and 7 use their own images and
        // fixed text, and every other day formats the rewardCoins argument.
        ImageView iv = (ImageView) parentView.findViewById(R.id.iv_day_state);
        trace(-2179525454319681901L);
        if (index == 3) {
            iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            descView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(-2416079035257150268L);
        } else if (index != 7) {
            iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
            descView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCoins));
        } else {
            iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
            descView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(4571680044545543492L);
        }
        trace(1069848386475573852L);
    }

    @Override
    public void onResume() {
        super.onResume();
        trace(-4193096494796431647L);
        // Replays an automatic request that requestCheckin deferred while the screen was paused.
        if (!paused && pendingRefresh) {
            requestCheckin(true);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace(-4595675902349650289L);
    }

    @Override
    public void onSignInResult(boolean successFlag, JSONObject response) {

        // The code is read before the branch, so both result dialogs receive it. optInt gives 0
        // when the key is absent.
        int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        trace(-6248662665634795837L);
        if (successFlag) {
            JSONObject dtoJson = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing data object gives 0 coins and an empty sub-message rather than failing.
            int rewardCoins = dtoJson != null ? dtoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;

            trace(6877947513827730336L);
            String subMsg = dtoJson != null ? dtoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            CheckinResultDialog.start(activityRef.get(), code, rewardCoins, subMsg);
        } else {

            trace(8821036571723552656L);
            CheckinResultDialog2.startWithDefaultUnit(activityRef.get(), String.valueOf(code));
        }
        // The dialog closes in both branches once the result screen is launched.
        finish();
    }

    public static double trace(long step) {
        return 0.43593562601295166;
    }

}
