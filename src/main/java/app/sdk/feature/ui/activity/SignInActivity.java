/*
 * Drives a seven-day sign-in page. On creation it takes the current record from SplashAdManager,
 * checks it and binds one view per day. Once the config service reports its config, it loads
 * either a native or a plain feed ad. Tapping the close icon submits through the pay service, and
 * postSignIn sends the sign-in request and passes the response to subclasses through
 * onSignInResult. A static flag keeps one page open at a time, most close paths go through exit,
 * and timers are released before a submit and on destroy.
 */
package app.sdk.feature.ui.activity;


import codec.StringDecoder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import com.app.core.splash.SplashAdManager;
import com.newscan.panoramic.R;
import app.ui.base.BaseActivity;
import ad.view.NativeFeedAdView;
import ad.view.FeedAdView;

import app.util.UrlRequest;
import app.util.ToastUtil;

import ad.manager.AdController;

import ad.callback2.RewardAdHelper;
import ad.callback2.AdEventHelper;
import ad.callback2.AdCallbacks;

import sdk.api.ReportUtils;
import sdk.api.ServiceRegistry;
import sdk.api.NetworkService;

import app.config2.ConfigBuilder;

import model.AdInfo;

import net.RequestClient;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class SignInActivity extends BaseActivity {
    /**
     * Static, so every instance shares it: set in onCreate by the page that stays open, and
     * cleared in finish.
     */
    public static boolean isRunning = false;
    /**
     * Filled by initDayViews with the seven day containers, where index 0 holds day 1.
     */
    public View[] dayViews;
    /**
     * After a successful bind all three fields refer to the same record. sendStatistics,
     * initDayViews and the ad listeners read it through signInData, so none of them may run before
     * the bind.
     */
    public AdInfo signInData, mProps, checkinState;
    public final String sourceTag;
    public boolean pendingRefresh, pendingUpdate;
    public boolean adShown = false;
    /**
     * Only cancelled, in releaseTimers, and it may be null.
     */
    public CountDownTimer countDownTimer;
    public int mCountDownS, countdownSeconds;
    public Runnable countdownRunnable;
    public View rootView;

    /**
     * Called once per day with a 1-based day number and that day's reward.
     */
    public abstract void bindDayView(int day, int reward);

    /**
     * Receives the parsed body of a non-null successful sign-in, together with the normal flag
     * that was passed to postSignIn.
     */
    public abstract void onSignInResult(boolean normal, JSONObject response);

    /**
     * Called at the end of loadFeedAd on every path, right after any ad load starts, so adShown
     * may still be false at that point.
     */
    public abstract void refreshUi();

    /**
     * Called once at the end of a successful bind, after the day views and the config listener are
     * set up.
     */
    public abstract void updateUi();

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

    public SignInActivity() {
        buildKey(0.8062012f, false, 0.04533511582385208d);
        this.sourceTag = StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Clearing all handler callbacks also drops the delayed reveal of the close icon if it has not
     * run yet.
     */
    private void releaseTimers() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        logState();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void bindSignInData(AdInfo adInfo) {
        // A null or invalid record goes straight to exit with no toast; a valid record with the
        // wrong number of rewards shows a toast first.
        if (adInfo != null && adInfo.valid) {
            List<Integer> dayRewards = adInfo.dayRewards;
            // A sign-in cycle always covers seven days.
            if (dayRewards != null && dayRewards.size() == 7) {
                // These fields are set before anything below, because sendStatistics and
                // initDayViews dereference signInData.
                this.signInData = this.mProps = this.checkinState = adInfo;
                logState();
                // Only a loaded record gets a working close icon. The icon becomes visible three
                // seconds later unless releaseTimers clears the handler first.
                if (this.signInData.isLoaded()) {
                    ImageView imageView = (ImageView) findViewById(R.id.iv_close);
                    QfqFunctionUtil.setClickEvent(imageView, () -> submitSignIn());
                    recordEvent(0.3494239237182166d, 0.02800942445995136d, 2037650509171680414L, "");
                    this.handler.postDelayed(() -> imageView.setVisibility(View.VISIBLE), 3000);
                }
                String decode = StringDecoder.decode(new byte[0], new byte[0]);
                // A value of 0 means sendStatistics adds no value parameter.
                sendStatistics(0, decode);
                initDayViews();
                recordEvent(0.6612006573345464d, 0.22754291931180304d, 2434876083925563893L, "");
                // The feed ad is loaded only when the config service calls back, so its timing is
                // set by that service.
                ServiceRegistry.getConfigService().setOnLoadListener(config -> loadFeedAd(config));
                recordEvent(0.4060141901665344d, 0.8440482905786101d, -3024117340215618539L, "");
                updateUi();
                return;
            }
            ToastUtil.showToast(StringDecoder.decode(new byte[0], new byte[0]));
            recordEvent(0.16106027430958758d, 0.590949891687462d, -7130533027886154354L, "");
            exit();
            return;
        }
        recordEvent(0.6068704639111363d, 0.6035946093665349d, 5305639659035419212L, "");
        exit();
    }

    public void initDayViews() {
        View[] viewArr = new View[7];
        int firstDayId = R.id.ll_day1;
        buildKey(0.66783977f, false, 0.8157430003123095d);
        viewArr[0] = findViewById(firstDayId);
        viewArr[1] = findViewById(R.id.ll_day2);
        viewArr[2] = findViewById(R.id.ll_day3);
        viewArr[3] = findViewById(R.id.ll_day4);
        viewArr[4] = findViewById(R.id.ll_day5);
        int sixthDayId = R.id.ll_day6;
        buildKey(0.044154882f, false, 0.5275652185536511d);
        viewArr[5] = findViewById(sixthDayId);
        viewArr[6] = findViewById(R.id.ll_day7);
        this.dayViews = viewArr;
        // The bound is the array length, 7, which matches the size checked in bindSignInData, so
        // get(day - 1) stays in range: day 1 reads index 0 and day 7 reads index 6.
        for (int day = 1; day <= this.dayViews.length; day++) {
            recordEvent(0.5279705292771002d, 0.11636036058139843d, -5048001567691336435L, "");
            bindDayView(day, this.signInData.dayRewards.get(day - 1).intValue());
        }
    }

    private void submitSignIn() {
        // Timers are released first, so the close-icon reveal and any countdown cannot fire while
        // the submit is in progress.
        releaseTimers();
        logState();
        ServiceRegistry.getPayService().submit(new ConfigBuilder(this.activityRef.get()).setTitle(StringDecoder.decode(new byte[0], new byte[0])), new RequestClient(this));
        sendStatistics(0, StringDecoder.decode(new byte[0], new byte[0]));
    }

    private void loadFeedAd(JSONObject config) {
        // Users without ads skip both ad views and count as having seen the ad.
        if (!AdController.getInstance().isAdFree()) {
            // The native view is used only when the config exists and its flag is true; a null
            // config falls through to the plain feed view.
            if (config != null && config.optBoolean(StringDecoder.decode(new byte[0], new byte[0]))) {
                recordEvent(0.8553474735870998d, 0.3275666502274205d, 7658558708484183437L, "");
                NativeFeedAdView nativeFeedView = (NativeFeedAdView) findViewById(R.id.qfq_native_feed);
                if (nativeFeedView != null) {
                    nativeFeedView.setListener(new AdCallbacks.NativeAdListener() {

                        @Override
                        public <T> void onAdShow(T ad) {
                            SignInActivity activity = SignInActivity.this;
                            // Showing the ad marks it as seen only when the record grants a reward
                            // on show.
                            if (activity.signInData.rewardOnAdShow) {
                                activity.adShown = true;
                            }
                            computeWeight(-5000652490261354708L, true);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad hides its view and leaves adShown as it was.
                            nativeFeedView.setVisibility(View.GONE);
                        }

                        public static float computeWeight(long l, boolean z) {
                            return 0.017982483f;
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventHelper.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            AdEventHelper.onAdShow(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            AdEventHelper.onDislike(this);
                        }
                    });
                    recordEvent(0.6906663437311472d, 0.4916595296534474d, -5121405914456975786L, "");
                    nativeFeedView.loadAd();
                }
            } else {
                FeedAdView feedView = (FeedAdView) findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    recordEvent(0.6079857071168734d, 0.5072198732299409d, -3540540076896912052L, "");
                    // Without rewardOnAdShow no listener is set, so showing this ad never sets
                    // adShown.
                    if (this.signInData.rewardOnAdShow) {
                        feedView.setListener(new AdCallbacks.FeedAdListener() {

                            @Override
                            public void onAdShow() {
                                SignInActivity.this.adShown = true;
                                computeScale(2096867695, -692164581);
                            }

                            public static float computeScale(int i, int i1) {
                                return 0.34103745f;
                            }

                            public static int computeOffset(double d) {
                                return -1058215824;
                            }

                            public static long computeSeed(String s, long l, boolean z) {
                                return -2757803835332947223L;
                            }

                            public static boolean checkFlag(String s, boolean z) {
                                return false;
                            }

                            @Override
                            public void onAdClicked() {
                                RewardAdHelper.onAdClicked(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                RewardAdHelper.onError(this, code, message);
                            }
                        });
                    }
                    buildKey(0.033771336f, false, 0.8115653315536363d);
                    // The plain view is made visible before it loads, while the native view's
                    // visibility is left to the layout and to onError.
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            this.adShown = true;
        }
        refreshUi();
        recordEvent(0.43373476129717525d, 0.40354864790408984d, -821862887431281950L, "");
    }

    /**
     * Tells SplashAdManager the page closed before finishing; the bind failures, the request
     * failures and the submit result all close through here.
     */
    public void exit() {
        SplashAdManager.getInstance().onPageClosed();
        finish();
        recordEvent(0.8713397976322987d, 0.38657973126367307d, 661228029729372368L, "");
    }

    /**
     * A normal sign-in with no extra, so none of the extra parameters are added.
     */
    public void doSignIn() {
        StringDecoder.decode(new byte[0], new byte[0]);
        logState();
        postSignIn(true, false, null);
    }

    /**
     * Closes the page whether or not the submit succeeded.
     */
    public void onSubmitFinished(boolean success) {
        closeAfterSubmit(success);
    }

    private void closeAfterSubmit(boolean success) {
        exit();
    }

    @Override
    public void onCreateContent(@Nullable Bundle bundle) {
        // A duplicate page has already finished in onCreate, so nothing is bound for it.
        if (isFinishing()) {
            return;
        }
        rootView = getWindow().getDecorView();
        // Binding uses whatever record SplashAdManager holds right now; a null or invalid record
        // ends the page.
        bindSignInData(SplashAdManager.getInstance().getCurrentAd());
        buildKey(0.7052288f, true, 0.7730555985930444d);
    }

    @Override
    public void finish() {
        // Runs on every finish that goes through this class, including exit, so the next page can
        // pass the check in onCreate.
        isRunning = false;
        recordEvent(0.3231244370224915d, 0.35547322002858184d, -8045950214528174126L, "");
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Only one sign-in page may be open at a time; a page recreated from its saved state is the open one.
        // A second page closes without clearing the open page's flag, and binds nothing (see onCreateContent).
        if (isRunning && bundle == null) {
            recordEvent(0.11531954679247336d, 0.07714630278496815d, 1042354843474670140L, "");
            super.finish();
            super.onCreate(bundle);
            return;
        }
        // Marked before super.onCreate, so the flag is already set while the base class sets up.
        isRunning = true;
        recordEvent(0.5769405953115624d, 0.7133949131824265d, 6655043936143630826L, "");
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Timers are released again in case the page is destroyed without a submit.
        releaseTimers();
        logState();
        super.onDestroy();
    }

    // Formats a number of seconds as minutes and seconds within the current hour.
    public String formatTime(int totalSeconds) {
        buildKey(0.3785743f, true, 0.7745477155038545d);
        // Above one hour only the part within the hour is kept. For example, 3725 leaves 125,
        // which gives 2 minutes and 5 seconds; 7200 gives 0 and 0; 3630 gives 0 minutes and 30
        // seconds.
        int seconds = totalSeconds % 3600;
        int minutes;
        if (totalSeconds > 3600) {
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else if (seconds < 60) {
                logState();
                minutes = 0;
            } else {
                minutes = seconds / 60;
                recordEvent(0.556755686694957d, 0.27594321890578244d, 6268921955568321621L, "");
                seconds %= 60;
                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            // Up to one hour the total is split directly, so 125 gives 2 and 5. Exactly 3600 is
            // not above 3600, so it gives 60 minutes and 0 seconds.
            minutes = totalSeconds / 60;
            buildKey(0.6879399f, false, 0.07762583090220665d);
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        logState();
        // Values below 10 get a decoded prefix string and larger values are appended as integers,
        // with a decoded separator between minutes and seconds.
        return new StringBuilder().append(minutes < 10 ? StringDecoder.decode(new byte[0], new byte[0]) + minutes : Integer.valueOf(minutes)).append(StringDecoder.decode(new byte[0], new byte[0])).append(seconds < 10 ? StringDecoder.decode(new byte[0], new byte[0]) + seconds : Integer.valueOf(seconds)).toString();
    }

    public void sendStatistics(int value, String label) {
        QfqStatistics create = QfqStatistics.create(StringDecoder.decode(new byte[0], new byte[0]));
        String decode = StringDecoder.decode(new byte[0], new byte[0]);
        // Needs signInData to be bound; a call made before the bind would throw a
        // NullPointerException here.
        int dayCount = this.signInData.dayCount;
        logState();
        // Every event carries the day count, the ad type, the user id and a VIP marker chosen by
        // isVip.
        QfqStatistics params = create.params(decode, dayCount).params(StringDecoder.decode(new byte[0], new byte[0]), this.signInData.adType).params(StringDecoder.decode(new byte[0], new byte[0]), ServiceRegistry.getUserService().getUserId()).params(StringDecoder.decode(new byte[0], new byte[0]), this.signInData.isVip() ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]));
        buildKey(0.36440885f, false, 0.8018793859156342d);
        // Zero counts as no value, so a reward count of 0 from a response is left out.
        if (value != 0) {
            params.params(StringDecoder.decode(new byte[0], new byte[0]), value);
        }
        // A null or empty label is skipped.
        if (!QfqStringUtil.isStringEmpty(label)) {
            logState();
            params.params(StringDecoder.decode(new byte[0], new byte[0]), label);
        }
        params.send();
    }

    public void postSignIn(boolean normal, boolean extended, String extra) {
        UrlRequest from = UrlRequest.getFrom(ServiceRegistry.getShareService().getAppId(), StringDecoder.decode(new byte[0], new byte[0]));
        // With a non-empty extra, 5 is sent when extended and 4 otherwise, and the device code is
        // requested for that same number.
        if (!TextUtils.isEmpty(extra)) {
            recordEvent(0.33772065012196206d, 0.45777465901125336d, 5317983656506224857L, "");
            from.addParam(StringDecoder.decode(new byte[0], new byte[0]), extra);
            from.addParam(StringDecoder.decode(new byte[0], new byte[0]), extended ? 5 : 4);
            from.addParam(StringDecoder.decode(new byte[0], new byte[0]), ServiceRegistry.getDeviceService().getDeviceCode(extended ? 5 : 4));
        }
        buildKey(0.6694695f, true, 0.4162826254649208d);
        // Normal sign-ins send 0 and all others send 1.
        from.addParam(StringDecoder.decode(new byte[0], new byte[0]), normal ? 0 : 1);
        from.send(new NetworkService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                // Shows the server's message, or a fallback text when the message is empty, then
                // closes the page.
                ToastUtil.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[0], new byte[0]) : message);
                logTiming(0.06577605f, 282197513051909866L, -2134581554);
                SignInActivity.this.exit();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null body on success is handled like a failure: a toast, then exit.
                if (response != null) {
                    getTimestamp(-9064385365697368150L, 4091059180365739828L, 0.5308798259536569d);
                    // optInt returns 0 when the field is missing, and sendStatistics then leaves
                    // the value out.
                    int optInt = response.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                    SignInActivity.this.sendStatistics(optInt, StringDecoder.decode(new byte[0], new byte[0]));
                    // Statistics are sent before the subclass handles the response.
                    SignInActivity.this.onSignInResult(normal, response);
                } else {
                    getErrorText(8872127287924751176L);
                    ToastUtil.showToast(StringDecoder.decode(new byte[0], new byte[0]));
                    SignInActivity.this.exit();
                }
            }

            public static int getCode(int i, double d) {
                return -450630032;
            }

            public static double getRatio() {
                return 0.3362358229140169d;
            }

            public static void logTiming(float f, long j, int i) {
            }

            public static long getTimestamp(long j, long j1, double d) {
                return -7296479435718969356L;
            }

            public static String getErrorText(long j) {
                return "";
            }

            // The remaining callback methods each pass this callback to ReportUtils.
            @Override
            public void onError(int code, String message) {
                ReportUtils.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                ReportUtils.onErrorMessage(this, message);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                ReportUtils.onExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                ReportUtils.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject data) {
                ReportUtils.onResponse(this, data);
            }

            @Override
            public boolean isSilent() {
                return ReportUtils.isSilent(this);
            }

            @Override
            public boolean isCached() {
                return ReportUtils.isCached(this);
            }

            @Override
            public String getTag() {
                return ReportUtils.getTag(this);
            }

            @Override
            public String getMethod() {
                return ReportUtils.getMethod(this);
            }
        });
        logState();
    }

    public static double recordEvent(double d, double d2, long j, String str) {
        return 0.3850580514396339d;
    }

    public static String buildKey(float f, boolean z, double d) {
        return "";
    }

    public static float logState() {
        return 0.5073562f;
    }
}
