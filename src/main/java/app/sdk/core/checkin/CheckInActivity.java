/*
 * Shows a seven-day check-in screen driven by the CheckinConfig that UserViewModel's LiveData
 * emits, and runs reward claims through dialogs, full-screen video ads and HTTP posts. onCreate
 * binds the views, starts the rotating broast text and observes the LiveData. onCheckInInfoChanged
 * stores each accepted config and calls bindCheckInData, which redraws the day tiles, both buttons
 * and the countdown, and may queue an auto check-in. Claims go claimRedPacket → dialog →
 * showAdThenSubmit → submitCheckin, while the red-packet button and auto check-in go
 * refreshCheckInData → openResultPage → showRewardAd → requestExtraCoins. One Handler holds the
 * broast loop, the auto check-in and the delayed reward ad, and onDestroy clears it together with
 * the countdown timer.
 */
package app.sdk.core.checkin;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import com.sdk.core.ui.widget.layout.round.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import com.newscan.panoramic.R;
import app.base.net.model.CheckinConfig;
import app.ads.wrapper.AdManager2;
import app.network.http.ApiHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.config2.DialogBuilder;
import ad.callback.VideoAdListener;
import ad.callback.VideoAdUtils;
import ad.callback.AdRequestBuilder;

import app.checkin.UserViewModel;
import checkin.FeatureGate;

import app.calendar.PermissionUtils2;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.calendar.StatusBarUtils;
import app.util.FormatUtil;
import sylenor.suj1.cgc6.lirmgowaqw8.VideoRewardActivity;

import app.adutil.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {
    // 关闭按钮
    private ImageButton ivTip;
    /**
     * Day label views, index i for day i + 1; bindViews fills all seven and updateDayBackgrounds
     * restyles them.
     */
    private TextView[] dayStateViews;
    // 签到状态指示器
    private ImageView[] dayBgViews;
    /**
     * Built with the activity, so its runnables run on the UI thread; onCloseClicked and onDestroy
     * remove every callback it holds, which stops the broast loop, a pending auto check-in and a
     * pending reward ad at once.
     */
    private Handler handler = new Handler();

    /**
     * Set in onCreate before any view, ad or network callback can read it; every ad and report
     * helper call gets the activity through it.
     */
    private WeakReference<Activity> activityRef;

    // 容器盒子
    private RoundFrameLayout adContainer;

    //容器底部广播
    private LinearLayout parentLayout;
    //广播动画
    private Runnable broastRunnable;
    /**
     * Target of the scheduleBroastText loop.
     */
    private TextView broastTv;

    // 底部按钮
    private ImageButton redPacketButton;
    /**
     * Its role depends on redPacketEnabled: a secondary text button beside the red packet, or the
     * main pulsing button when the red packet is off.
     */
    private Button normalButton;
    /**
     * Copied from isDisplayRPBtn on each accepted config, before bindCheckInData, because
     * setupRedPacketButton, updateNormalButton and claimRedPacket all branch on it.
     */
    private boolean redPacketEnabled;

    /**
     * When false after onCreate, onCreate asks UserViewModel for a reload and onCheckInInfoChanged
     * drops the first emission (setting this true), so only the later value is bound; an intent
     * extra read in onCreate can start it true so the first emission is bound directly.
     */
    private boolean firstLoadDone = false;

    //是否处于显示状态
    private static boolean isActive = false;

    // 签到相关信息
    private CheckinConfig checkinInfo;

    // 自动签到
    private Runnable autoCheckinRunnable;

    // 倒计时
    private TextView checkinInfoText;
    /**
     * At most one timer runs: updateCountdownView cancels the old one before making a new one, and
     * onDestroy cancels the last.
     */
    private CountDownTimer countdownTimer;

    // Lottie 动画链
    private LottieAnimationView[] lottieViews;

    /**
     * Delay in seconds before the next broast text, redrawn each round as 2 to 5.
     */
    private int broastIntervalSeconds = 0;
    /**
     * Both placements are decoded once per instance; loadAdPlacement is reported on every bind and
     * clickAdPlacement on every claim.
     */
    private final String loadAdPlacement;
    private final String clickAdPlacement;

    public CheckInActivity() {
        this.broastIntervalSeconds = 0;
        this.firstLoadDone = false;
        this.loadAdPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.clickAdPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // 签到Icon播放缩放动画
    public static void animScaleIn(View target) {
        // 创建缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f, // 缩放比例从1.0到1.1（开始大小与结束大小）
                1.0f, 1.1f, // 缩放比例从1.0到1.1
                Animation.RELATIVE_TO_SELF, 0.5f, // X轴缩放基准点位于组件宽度的一半处
                Animation.RELATIVE_TO_SELF, 0.5f // Y轴缩放基准点位于组件高度的一半处
        );
        scaleAnimation.setDuration(500); // 动画持续时间为500毫秒
        scaleAnimation.setFillAfter(true); // 动画结束后保持最终状态
        scaleAnimation.setRepeatMode(Animation.REVERSE); // 重复动画类型
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 在每个动画持续时间之后重复动画

        // 创建透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f); // 透明度从1.0到0.9
        alphaAnimation.setDuration(500); // 动画持续时间为500毫秒
        alphaAnimation.setRepeatMode(Animation.REVERSE); // 重复动画类型
        alphaAnimation.setRepeatCount(Animation.INFINITE); // 在每个动画持续时间之后重复动画
        alphaAnimation.setFillAfter(true); // 动画结束后保持最终状态

        // 创建动画集合
        AnimationSet animationSet = new AnimationSet(true);
        // Both parts run 500 ms per leg with REVERSE and INFINITE repeats, so the view swells to
        // 110% and dims to 90% and back once a second until another animation replaces it.
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // A null target is skipped and the built set is dropped.
        if (target != null) {
            target.startAnimation(animationSet);
        }
    }

    /**
     * findViewById is used without a null check, so resId must exist in the layout set in
     * onCreate.
     */
    private TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView tv = findViewById(resId);
        tv.setText(text);
        return tv;
    }

    /**
     * Called on every bind, so background, pulse and listener are reapplied each time; the
     * listener is set even when the button is hidden.
     */
    private void setupRedPacketButton() {
        if (redPacketEnabled) {
            if (!isCheckInAvailable()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        // Taps are routed to onCheckinButtonClicked, which leaves the screen when check-in is not
        // available.
        redPacketButton.setOnClickListener(v -> {
            onCheckinButtonClicked(v);
        });
    }

    /**
     * Both the red-packet button and the auto check-in reach openResultPage through this call,
     * using a decoded key and a 2000 ms window for QfqFunctionUtil.throttle.
     */
    private void refreshCheckInData() {
        QfqFunctionUtil.throttle(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
                this::openResultPage,
                2000L
        );
    }

    /**
     * Passed to loadAdByParams in claimRedPacket as the caller name.
     */
    private String getSimpleClassName() {
        return this.getClass().getSimpleName();
    }

    // 自动签到触发
    private void performAutoCheckin() {
        // 再次判断是否是否在签到时间
        if (checkinInfo.getCheckinCountdown() == 0) {
            // Only the countdown is checked here, not getCheckinRemain as isCheckInAvailable does;
            // a zero countdown logs and starts the result path, any other value only logs with its
            // own decoded tag.
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshCheckInData();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 显示下次签到倒计时信息
    private void updateCountdownView() {
        // Available means nothing to count down, so the label hides; otherwise remain 0 gets a
        // fixed message and any other case shows text plus a live countdown.
        if (isCheckInAvailable()) {
            checkinInfoText.setVisibility(View.GONE);
        } else {
            checkinInfoText.setVisibility(View.VISIBLE);

            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // The first text is written at once so the label is filled before the timer's
                // first tick.
                checkinInfoText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + FormatUtil.formatDurationSeconds(checkinInfo.getCheckinCountdown()));

                // Rebinds happen on every config emission and on each timer finish, so the old
                // timer must go or two timers would write to this label.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }

                // Runs for countdown seconds times 1000 ms with one tick per second; a countdown
                // of 3661 gives a 3,661,000 ms timer whose labels count down from about 3661
                // seconds.
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        checkinInfoText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + FormatUtil.formatDurationSeconds((int) millisUntilFinished / 1000));
                    }

                    // 倒计时完成
                    public void onFinish() {
                        // Clears the countdown locally and rebinds with no server call; with
                        // remain above 0, isCheckInAvailable turns true and the buttons switch to
                        // their available state.
                        checkinInfo.setCheckinCountdown(0);
                        bindCheckInData();
                    }
                }.start();
            }
        }
    }

    /**
     * Called from showAdThenSubmit after a watched video, with its adCustomId as type and its
     * sourceType as adRes; every path ends in finish.
     */
    private void submitCheckin(String type, String adRes) {
        JSONObject json = new JSONObject();
        try {
            // put only throws for a bad key or value, so a failure here is logged and the post
            // still goes out without the type.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses the same FeatureGate base as the other two posts in this class, with its own
        // decoded path.
        ApiHttpClient.createPost(FeatureGate.buildAlternateStatusText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(json)
                .execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String msg, String text) {
                        super.onError(code, msg, text);
                        // A failed post closes the screen with no dialog.
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        super.onResponse(jsonObject);
                        try {
                            // The code defaults to -1 and the coin to 0, so a missing field counts
                            // as failure; only code 0 with a data object and a positive coin shows
                            // the dialog.
                            int code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int coin = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                            if (code == 0 && data != null && coin > 0) {
                                JSONObject report = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                                // The report object is read with getInt, so a missing report or
                                // key throws into the catch, which logs it and shows no dialog.
                                AdManager2.loadAdSimple(activityRef.get(), new DialogBuilder()
                                        .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .setCoin(coin)
                                        .setSubtitle(adRes)
                                        .setPrompt(QfqStringUtil.format(
                                                StringDecoder.decode(new byte[]{}, new byte[]{}), report.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})), report.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                        .setCancelable(true)
                                );
                            } else {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after both branches and after an exception, so the activity
                            // finishes right after the dialog request is made.
                            finish();
                        }
                    }
                });
    }

    // 绑定签到页面数据
    private void bindCheckInData() {
        // Before the first accepted config nothing can be drawn; the countdown timer only calls
        // back here after a config was stored.
        if (checkinInfo == null) {
            return;
        }
        // Runs on every bind, so each config emission and each countdown finish requests a fresh
        // feed ad into the container.
        AdManager2.loadFeedAdInGroup(activityRef.get(), adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // Only the value 1 shows the close button; any other value hides it and leaves the user no
        // close control on screen.
        ivTip.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        ivTip.setOnClickListener(this::onCloseClicked);
        // 根据签到天数刷新状态
        updateDayViews(checkinInfo.getCheckinKeepDays());

        // These three read isCheckInAvailable from the same config, so buttons and countdown
        // always agree.
        setupRedPacketButton();
        updateCountdownView();
        updateNormalButton();

        // The previous auto runnable is removed before posting, so only one is queued; button taps
        // and claims also remove it before doing their own work.
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = this::performAutoCheckin, 5000L);
        }

        // 签到统计
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reported on every bind, not only the first.
        PermissionUtils2.reportAdShow(activityRef.get(), loadAdPlacement);
    }

    //广告结束，领取额外金币
    private void showRewardAd() {
        // Reached 2 s after openResultPage; the video cannot be skipped, and success passes the ad
        // message on as the session id for the extra coins.
        AdRequestBuilder builder = new AdRequestBuilder()
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setSkippable(false);
        AdManager2.loadFullScreenVideo(activityRef.get(), builder, new VideoAdListener() {
            @Override
            public void onResponse(boolean succ, String msg) {
                if (succ) {
                    requestExtraCoins(msg);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                PermissionUtils2.reportAdShow(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoSkip() {
                // Inside the anonymous class this is the VideoAdListener, not the activity, so the
                // listener is what gets released.
                VideoAdUtils.release(this);
            }
        });
    }

    private void requestExtraCoins(String sessionId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String adCode = StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId;

        // Always carries a first parameter of 1; the session id, a 4 and the platform code for 4
        // are added only when sessionId is non-empty, so null or empty sends the first parameter
        // alone.
        ApiHttpClient request = ApiHttpClient.createPost(FeatureGate.buildAlternateStatusText(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        request = request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        if (!TextUtils.isEmpty(sessionId)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getPlatformCode(4));
        }

        request.execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A null body shows a decoded toast; otherwise the coin from the response is
                // logged and shown with the current coin and cash balances. Both ways end in
                // finish.
                if (jsonObject != null) {
                    int coin = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sendStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 激励视频领取奖励
                    AdManager2.loadAdSimple(activityRef.get(), new DialogBuilder().setCoin(coin)
                            .setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setPrompt(QfqStringUtil.format(
                                StringDecoder.decode(new byte[]{}, new byte[]{}), UserViewModel.getInstance().getCoinBalance(), UserViewModel.getInstance().getCashBalance()))
                            .setCancelable(true)
                    );

                } else {
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                finish();
            }

            @Override
            public void onError(int code, String msg, String msg2) {
                super.onError(code, msg, msg2);
                // Server text wins when present, else a decoded fallback.
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                finish();
            }
        });
    }

    // 签到完成，跳转结果页
    private void openResultPage() {
        // Reads the LiveData value directly instead of the checkinInfo field; with no value it
        // returns before reporting or scheduling the reward ad.
        CheckinConfig info = UserViewModel.getInstance().getOrderLiveData().getValue();
        if (info == null) {
            return;
        }
        PermissionUtils2.reportAdEvent(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Posted before VideoRewardActivity starts, so the reward ad fires 2 s later while the
        // result page is on top; it is lost only if this screen's handler is cleared first.
        handler.postDelayed(this::showRewardAd, 2000L);

        String resultText = "";

        int coinCount = 0;
        int day = info.getCheckinKeepDays();
        // Days 4 and 7 get fixed texts; other days look up the coin list at index day, for example
        // keepDays 2 with seven entries reads the third entry, while keepDays 9 is out of range,
        // leaves the count 0 and uses the fallback text.
        switch (day) {
            case 4:
                resultText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                resultText = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                if (info.getCheckinCoinList() != null && info.getCheckinCoinList().size() > day) {
                    coinCount = (int) info.getCheckinCoinList().get(day);
                }
                resultText = coinCount > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coinCount) : StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        // No-animation flag and one text extra, the text chosen above.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), resultText);
        startActivity(intent);
    }

    private void onCloseClicked(View view) {
        if (handler != null) {
            // Clears all queued work first so no auto check-in or reward ad can fire after the
            // close.
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    private void updateNormalButton() {
        // When isIscheckin is false the button is hidden and the method returns before a click
        // handler is set.
        if (!checkinInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        // With the red packet on, this button is the secondary choice: hidden when unavailable,
        // else a bare text button naming the general coin count when it is above 0, 2 dp below.
        if (redPacketEnabled) {
            if (!isCheckInAvailable()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                int coinCount = checkinInfo.getCheckinFromGeneral();
                String normalBtnText;
                if (coinCount > 0) {
                    normalBtnText = StringDecoder.decode(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinFromGeneral() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    normalBtnText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                normalButton.setText(normalBtnText);
                normalButton.setVisibility(View.VISIBLE);
                // The cast needs the button's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams normalButtonLayoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                int dpToPx = ScreenUtil.dpToPx(this, 2.0f);
                normalButtonLayoutParams.topMargin = dpToPx;
                normalButton.setLayoutParams(normalButtonLayoutParams);

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // With the red packet off, this is the main button: gray when unavailable, pulsing
            // when available, 18 dp down, with its text cleared so only the background shows.
            if (!isCheckInAvailable()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            int dpToPx = ScreenUtil.dpToPx(this, 18.0f);
            params.topMargin = dpToPx;
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // Both branches that reach here route taps to claimRedPacket.
        QfqFunctionUtil.setClickEvent(normalButton, this::claimRedPacket);
    }

    // 签到天数改变背景按钮状态
    private void updateDayViews(int dayIndex) {
        // Coin texts are written first, then tile states from keepDays.
        if (checkinInfo == null) {
            return;
        }
        updateCoinTexts();
        updateDayBackgrounds(dayIndex);
    }

    private void onCheckInInfoChanged(CheckinConfig config) {
        // See firstLoadDone: the first emission is dropped once when it starts false.
        if (!firstLoadDone) {
            firstLoadDone = true;
            return;
        }
        // A null emission is ignored and keeps the previous config on screen.
        if (config != null) {
            this.checkinInfo = config;
            //如果返回签到配置为关闭状态
            if(!checkinInfo.isCheckinIsOpen()){
                finish();
                return;
            }
            this.redPacketEnabled = checkinInfo.isDisplayRPBtn();
            bindCheckInData();
        }
    }

    /**
     * On a completed video, submitCheckin gets adCustomId as its type and sourceType as its
     * subtitle; sourceType is also the tag reported when the video shows, and a failed video
     * finishes.
     */
    private void showAdThenSubmit(final String adCustomId, final String rewardFeedbackTip, final String sourceType) {
        AdRequestBuilder adRequest = new AdRequestBuilder()
                .setTitle(rewardFeedbackTip)
                .setSkippable(false);
        AdManager2.loadFullScreenVideo(activityRef.get(), adRequest, new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String adSessionIdentifier) {
                if (success) {
                    submitCheckin(adCustomId, sourceType);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                VideoAdUtils.release(this);
            }

            @Override
            public void onVideoShow() {
                PermissionUtils2.reportAdShow(activityRef.get(), sourceType);
            }
        });
    }

    private void updateCoinTexts() {
        // Only a list of exactly seven entries is used; entries 0, 1, 3, 4 and 5 go to days 1, 2,
        // 4, 5 and 6, and days 3 and 7 keep the text from the layout.
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setTextView(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextView(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setTextView(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextView(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setTextView(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    private void scheduleBroastText() {
        Random random = new Random();
        String nickname = "";
        // Each character is 97 plus a value below 26, so the name is always six lowercase letters
        // a to z.
        for (int i = 0; i < 6; i++) {
            nickname = nickname + (char) (Math.random() * 26 + 97);
        }

        // 获得广播文字
        int number = random.nextInt(899) + 100;
        int chance = random.nextInt(100);
        String prize;

        // chance is an int 0 to 99, so the bands hold 0–15 (16), 16–23 (8), 24–32 (9), 33–41 (9),
        // 42–61 (20), 62–70 (9), 71–80 (10) and 81–99 (19), together 100.
        if (chance <= 15) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (chance <= 23.75) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (chance <= 32.5) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (chance <= 41.25) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (chance <= 61.25) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (chance <= 70) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (chance <= 80) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String broast = StringDecoder.decode(new byte[]{}, new byte[]{}) + nickname + number + StringDecoder.decode(new byte[]{}, new byte[]{}) + prize + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder spannableString = new SpannableStringBuilder(broast);
        // Offset 14 is fixed: nickname is always 6 chars and number always 3, so the span covers
        // prize only while the decoded text before the nickname and the text between number and
        // prize total 5 chars; changing either text needs this offset changed.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})))
                , 14, prize.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broastTv.setText(spannableString);

        // nextInt(4) is 0 to 3, so the delay is 2 to 5 seconds.
        broastIntervalSeconds = random.nextInt(4) + 2; // 2～5秒
        // Removing the old runnable keeps one pending round; the loop reposts itself and ends only
        // when the handler is cleared.
        if (broastRunnable != null) {
            handler.removeCallbacks(broastRunnable);
        }

        broastRunnable = () -> scheduleBroastText();
        handler.postDelayed(broastRunnable, broastIntervalSeconds * 1000);
    }

    private void updateDayBackgrounds(int day) {
        // With no check-ins remaining, no day is highlighted.
        boolean frontcover = checkinInfo.getCheckinRemain() == 0;

        // 限制最大签到数为签到列表长度
        int totalDays = Math.min(day, dayStateViews.length);

        for (int i = 0; i < totalDays; i++) {
            int dayNumber = i + 1;
            boolean isLastDay = dayNumber == 7;
            TextView stateText = dayStateViews[i];

            // Example: keepDays 3 with remain 2 grays days 1 and 2, highlights day 3 with the
            // remain count and its animation, and leaves days 4 to 7 as in the layout.
            if (dayNumber == day && !frontcover) {
                // 设置当日未签到时的背景和动画
                stateText.setBackgroundResource(isLastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinRemain() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                LottieAnimationView lottie = lottieViews[i];
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // 设置其他天的背景（已签到或未动画）
                dayBgViews[i].setBackgroundResource(dayNumber == 3 ? R.drawable.five_gray : isLastDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                stateText.setBackgroundResource(isLastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void onCheckinButtonClicked(View view) {
        // Unavailable check-in just closes the screen.
        if (!isCheckInAvailable()) {
            finish();
            return;
        }
        // Removes the pending auto check-in so the tap and the timer do not both start the result
        // path.
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckInAvailable()) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshCheckInData();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * Static, so it works on the passed activity and touches no state of this screen.
     */
    public static void showVideoAd(final Activity activity) {
        PermissionUtils2.reportAdShow(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void claimRedPacket() {
        // 判断当前日期是否可签到
        if (redPacketEnabled || isCheckInAvailable()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }

            // The flag is written before the post, so it is set even if the request later fails.
            QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PermissionUtils2.reportAdEvent(activityRef.get(), clickAdPlacement);

            // Sends a single parameter of 0; the response's top-level int becomes the dialog coin
            // and the nested object gives the extra reward and the session id.
            ApiHttpClient.createPost(FeatureGate.buildAlternateStatusText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                    .execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                        }

                        @Override
                        public void onError(int code, String msg, String text) {
                            super.onError(code, msg, text);
                            ToastUtil.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                            finish();
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            if (jsonObject != null) {
                                int content = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                JSONObject info = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                int coins = info.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String sessionIdentifier = info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                                sendStatistics(content, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AdManager2.loadAdByParams(activityRef.get(), getSimpleClassName(), new DialogBuilder()
                                                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                .setCoin(content)
                                                .setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                .setPrompt(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), UserViewModel.getInstance().getCoinBalance(), UserViewModel.getInstance().getCashBalance()))
                                                .setCancelText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                .setExtraReward(coins)
                                                .setExtraText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                .setShowAd(true)
                                                .setCancelable(true), result -> {
                                    // The session id from this response goes to showAdThenSubmit
                                    // and then to submitCheckin as its type field.
                                    act(sessionIdentifier, content, result);
                                });
                                // Runs right after the dialog request, before the user picks a
                                // result.
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            } else {
                                ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                finish();
                            }
                        }

                        private void act(String adCustomId, int coins, String result) {
                            // Only the one decoded result starts the video and logs coins; any
                            // other result, including a cancel, finishes.
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
                                showAdThenSubmit(adCustomId, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                sendStatistics(coins, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                finish();
                            }
                        }
                    });
        } else {
            finish();
        }
    }

    private void bindViews() {
        broastTv = findViewById(R.id.broastTv);
        ivTip = findViewById(R.id.iv_close);
        // Each of the three arrays has seven slots, index i for day i + 1, matching the loops in
        // updateDayBackgrounds.
        ImageView[] bgViews = new ImageView[7];
        bgViews[0] = findViewById(R.id.iv_day1_bg);
        bgViews[1] = findViewById(R.id.iv_day2_bg);
        bgViews[2] = findViewById(R.id.iv_day3_bg);
        bgViews[3] = findViewById(R.id.iv_day4_bg);
        bgViews[4] = findViewById(R.id.iv_day5_bg);
        bgViews[5] = findViewById(R.id.iv_day6_bg);
        bgViews[6] = findViewById(R.id.iv_day7_bg);
        dayBgViews = bgViews;
        LottieAnimationView[] lotties = new LottieAnimationView[7];
        lotties[0] = findViewById(R.id.lv_day1);
        lotties[1] = findViewById(R.id.lv_day2);
        lotties[2] = findViewById(R.id.lv_day3);
        lotties[3] = findViewById(R.id.lv_day4);
        lotties[4] = findViewById(R.id.lv_day5);
        lotties[5] = findViewById(R.id.lv_day6);
        lotties[6] = findViewById(R.id.lv_day7);
        lottieViews = lotties;
        TextView[] stateViews = new TextView[7];
        stateViews[0] = findViewById(R.id.tv_day1_state);
        stateViews[1] = findViewById(R.id.tv_day2_state);
        stateViews[2] = findViewById(R.id.tv_day3_state);
        stateViews[3] = findViewById(R.id.tv_day4_state);
        stateViews[4] = findViewById(R.id.tv_day5_state);
        stateViews[5] = findViewById(R.id.tv_day6_state);
        stateViews[6] = findViewById(R.id.tv_day7_state);
        dayStateViews = stateViews;
        checkinInfoText = findViewById(R.id.tv_check_in_info);
        // Stays hidden until updateCountdownView decides.
        checkinInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        // Initial label comes from a Base64 string resource; updateNormalButton may replace or
        // clear it.
        normalButton.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    public boolean isCheckInAvailable() {
        // Example: countdown 0 with remain 1 is true; countdown 0 with remain 0 is false and the
        // countdown label shows its remain-0 message.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    private void sendStatistics(int adResult, String sourceType) {

        // checkinInfo is read with no null check, so this must run only after a config was bound;
        // each caller here runs from a listener, runnable or callback that is set up after a bind.
        QfqStatistics adTrack = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinTimes())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinKeepDays())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), UserViewModel.getInstance().getCoinBalance())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinCountdown() != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A zero adResult and an empty sourceType are left out of the event.
        if (adResult != 0) {
            adTrack.params(StringDecoder.decode(new byte[]{}, new byte[]{}), adResult);
        }
        if (!QfqStringUtil.isStringEmpty(sourceType)) {
            adTrack.params(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);
        }
        adTrack.send();
    }

    public static void launchForResult(Activity context, int requestCode) {
        // isActive is set in onCreate and cleared in onDestroy, so a second launch while one is
        // shown does nothing and no result comes back.
        if (isActive) {
            return;
        }
        Intent checkinIntent = new Intent(context, CheckInActivity.class);
        checkinIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        checkinIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivityForResult(checkinIntent, requestCode);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit, including those from network and ad callbacks, closes without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar color is set before super.onCreate.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);

        // Set before bindViews and scheduleBroastText because later ad and report calls read it.
        this.activityRef = new WeakReference<>(this);
        this.bindViews();
        this.scheduleBroastText();

        isActive = true;
        Intent intent = getIntent();
        if (intent != null) {
            this.firstLoadDone = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.firstLoadDone);
        }

        if (!this.firstLoadDone) {
            UserViewModel.getInstance().requestPermission(null, 0);
        }

        // Observing with this activity as owner stops updates after destroy; LiveData also
        // delivers any current value once active, which the first-emission rule in
        // onCheckInInfoChanged handles.
        UserViewModel.getInstance().getOrderLiveData().observe(this, this::onCheckInInfoChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Stops the broast loop and any queued auto check-in or reward ad.
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Clearing the flag lets launchForResult open the screen again.
        isActive = false;
    }
}
