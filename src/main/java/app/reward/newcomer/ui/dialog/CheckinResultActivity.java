/*
 * Shows a check-in result dialog built from a JSON config passed in the launching Intent, and
 * reports a result string back to a callback registered under a request id. show() registers the
 * callback and starts the activity, onCreateContent parses the config, and bindViews fills the
 * title, reward text, bottom feed ad and either a video-reward button or a countdown button. Every
 * exit path ends in handleResult, which either finishes at once through finishWithResult or first
 * submits a request through the pay service. The countdown Runnable reads and writes the
 * activity's state through the static accessors.
 */
package app.reward.newcomer.ui.dialog;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BaseActivity;
import ad.view.FeedAdView;
import com.newscan.panoramic.R;
import com.app.core.splash.SplashAdManager;
import ad.callback2.StringCallback;
import app.config2.ConfigBuilder;
import app.config2.DialogBuilder;
import ad.manager.AdController;
import ad.manager.CallbackRegistry;
import request.RequestClient;
import sdk.api.ServiceRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果展示 + 广告
 */
public class CheckinResultActivity extends BaseActivity {

    /**
     * Config parsed from the Intent; it stays null when parsing fails, and onCreateContent then
     * finishes before any view is bound.
     */
    private JSONObject dataJson;
    /**
     * Video reward multiplier set by bindViews (0 when there is no video object); handleResult
     * only returns a non-empty result directly when this is above 0 or skipAd is false.
     */
    private int rewardCount;

    private String redirectUrl;
    private String startText;
    private String endText;

    /**
     * Copied from the current splash ad's flag when one exists, otherwise false; when true,
     * handleResult may route through a request and bindViews tracks a page view.
     */
    private boolean skipAd;
    private boolean showClose;
    /**
     * Countdown length in seconds, 3 unless the countdown config gives another value; the no-video
     * branch counts it down and the video branch uses it as the close-button delay.
     */
    private int remainingSeconds = 3;

    public CheckinResultActivity() {
        traceStep(6461869907600857583L, -1334424187, false, -145803972);
    }

    /**
     * Dispatches the result only when the Intent carries a non-empty request id (startPage sets
     * none), then always finishes the activity.
     */
    private void finishWithResult(String result) {
        String reqId = getIntent() != null ?
                getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        traceMark(0.80551195F, true, 6167236528036499348L, 306834170483360260L);


        if (!TextUtils.isEmpty(reqId)) {
            CallbackRegistry.dispatchCallback(reqId, result);
        }
        finish();
    }

    private void handleResult(String result) {
        // 有奖励结果或无需额外请求时直接回调，否则先提交请求
        if (!TextUtils.isEmpty(result) && rewardCount > 0 || !skipAd) {
            finishWithResult(result);
        } else {
            traceMark(0.4960441F, true, 8391539974041235762L, -7471341923421687169L);
            // The request is built on the held activity reference with a non-clickable config, and
            // the RequestClient holds this activity and the pending result.
            ServiceRegistry.getPayService()
                    .submitRequest(new ConfigBuilder(activityRef.get())
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setClickable(false), new RequestClient(this, result));
        }
        traceStep(-6000998909855180568L, 664821276, true, -1504304466);
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        try {
            // A JSONException is caught and leaves dataJson null, which the check below turns into
            // finish().
            dataJson = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            traceStep(5463030660067723773L, 355101917, false, -1110318143);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == dataJson) {
            finish();
            return;
        }
        bindViews();
        traceStep(-6822465532963346396L, -794292264, false, -1213440000);
    }


    private static double stubDelay() {
        return 0.7006608516065497;
    }

    /**
     * Static accessors used by the countdown Runnable in bindViews to read and change this
     * activity's countdown fields.
     */
    public static String getEndText(CheckinResultActivity activity) {
        return activity.endText;
    }
    public static String getRedirectUrl(CheckinResultActivity activity) {
        return activity.redirectUrl;
    }
    public static int getRemainingSeconds(CheckinResultActivity activity) {
        return activity.remainingSeconds;
    }

    /**
     * Post-decrement returns the value before the change, e.g. it returns 3 and leaves
     * remainingSeconds at 2.
     */
    public static int decrementRemaining(CheckinResultActivity activity) {
        return activity.remainingSeconds--;
    }

    public static void handleAdCode(CheckinResultActivity activity, String code) {
        activity.handleResult(code);
    }

    public static String getStartText(CheckinResultActivity activity) {
        return activity.startText;
    }

    public void bindViews() {
        // skipAd is only overwritten when both the manager and its current ad exist; otherwise it
        // keeps its default of false.
        if (SplashAdManager.getInstance() != null && SplashAdManager.getInstance().getCurrentAd() != null) {
            traceMark(0.6201038F, false, 5075504827545875720L, 7025331867590018855L);
            skipAd = SplashAdManager.getInstance().getCurrentAd().flag;
        }
        TextView tv_positive_text = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout btn_positive = (LinearLayout) findViewById(R.id.btn_positive);
        traceMark(0.43906122F, false, 9171505843751602099L, -5364679211897631892L);
        View iv_close = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        //倒计时
        JSONObject countdown = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceStep(5009485318106671612L, 1380482577, true, -46080712);
        // A second key is tried when the first countdown object is absent.
        if (null == countdown) {
            countdown = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (null != countdown) {
            // optInt with default 3 keeps the field default when the key is missing; the close
            // icon starts visible only when its value is exactly 1.
            remainingSeconds = countdown.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            showClose = countdown.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            traceMark(0.53764844F, false, -1309868776584405763L, 8365106340309149424L);
            startText = countdown.optString(StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            endText = countdown.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            redirectUrl = countdown.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        traceMark(0.480967F, true, -318425156243301545L, 3373913373271918667L);
        iv_close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        // Closing reports an empty result, which handleResult finishes directly unless skipAd is
        // true.
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClicked);

        //奖励
        boolean showHtml = dataJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        traceStep(942785949827121856L, -2002850170, false, -670068267);
        // All spaces are stripped before the prefix check and before the reward is shown.
        String reward = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (showHtml) {
            String v = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A prefix is added only when the reward lacks it; the following value is appended
            // with a 20dp absolute size span.
            if (!reward.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            traceStep(1703785553951450328L, 1316964078, true, 178458603);
            builder.append(reward);
            builder.append(v, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, builder);
        } else {
            setTextView(R.id.tv_reward, dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        int multiplied = 0;
        traceMark(0.7307155F, false, 6747838580141273987L, 8942641569791147890L);

        //视频奖励
        JSONObject video = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != video) {
            multiplied = video.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Stored even when there is no video object, so rewardCount is 0 then.
        rewardCount = multiplied;
        if (multiplied > 0) {
            // video is non-null here, since multiplied can only be above 0 after it was read from
            // video.
            findViewById(R.id.iv_video).setVisibility(video.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            traceMark(0.48204696F, true, 5043371073558735244L, -8992847214515341894L);
            tv_positive_text.setText(video.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextView(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiplied)).setVisibility(View.VISIBLE);
            btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // With the close icon hidden, it appears after remainingSeconds, e.g. 3 gives a delay
            // of 3000 ms.
            if (!showClose && remainingSeconds > 0) {
                traceMark(0.042156875F, true, 3481628196981291396L, 8542607111492458384L);
                handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), remainingSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btn_positive, () -> handleJsonResult(video));
        } else {
            // Counts down on the handler: with 3 seconds the text shows 3, 2, 1 at 0, 1 and 2
            // seconds, then at 3 seconds the end state applies; a start value of 0 or less goes
            // straight to the end state.
            tv_positive_text.post(new Runnable() {
                @Override
                public void run() {
                    if (getRemainingSeconds(CheckinResultActivity.this) > 0) {
                        tv_positive_text.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getStartText(CheckinResultActivity.this), getRemainingSeconds(CheckinResultActivity.this)));
                        stubDelay();
                        btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        decrementRemaining(CheckinResultActivity.this);
                        handler.postDelayed(this, 1000);
                    } else {
                        stubDelay();
                        iv_close.setVisibility(View.VISIBLE);
                        tv_positive_text.setText(getEndText(CheckinResultActivity.this));
                        btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // The button is only clickable after the countdown ends, and then sends
                        // redirectUrl through handleResult.
                        QfqFunctionUtil.setClickEvent(btn_positive, () -> onPositiveClicked());
                    }
                    stubDelay();
                }

                private void onPositiveClicked() {
                    handleAdCode(CheckinResultActivity.this, getRedirectUrl(CheckinResultActivity.this));
                }
            });
        }

        // 加载底部列表广告
        String code = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceStep(5540361684953865421L, 1881026044, false, 772983912);
        boolean isNotCodeV = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code);
        // Equivalent to !isNotCodeV || !canShowThirdAd(): the feed ad gets the code unless the
        // code matches the decoded value while third ads may be shown.
        if (!AdController.getInstance().canShowThirdAd() && isNotCodeV || !isNotCodeV) {
            // 模板广告-底部内容列表广告
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(code);
        }
        if (skipAd) {
            ServiceRegistry.getAnalyticsService().trackPage(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceMark(0.06341314F, false, 5348688268684811158L, 8323079374966453140L);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public int getWindowStyle() {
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

    /**
     * The result string comes from a key of the video object and goes through handleResult.
     */
    private void handleJsonResult(JSONObject json) {
        String result = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleResult(result);
    }

    private void onCloseClicked() {
        handleResult("");
    }

    /**
     * Finishes the dialog through finishWith, which reports rId as the result.
     */
    public void onResultReceived(String rId, boolean isSuccess, String v) {
        finishWith(rId, isSuccess, v);
    }

    public static long traceMark(float v, boolean v1, long v2, long v3) {
        return -4062976403478439555L;
    }
    public static long traceStep(long v2, int v3, boolean flag, int v4) {
        return 1274646192718309813L;
    }

    /**
     * The callback is registered before the activity starts, so finishWithResult can dispatch to
     * it; the config travels as its JSON string.
     */
    public static void show(Activity context, DialogBuilder config, String reqId, StringCallback callback) {
        CallbackRegistry.register(reqId, callback);
        traceStep(1545968068829472984L, -1703675273, false, -1359342249);
        Intent intent = new Intent(context, CheckinResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reqId);
        context.startActivity(intent);
        traceStep(-4042623879069522049L, -829208897, false, -644968865);
    }

    /**
     * Sets no request id extra, so finishing this dialog dispatches no callback.
     */
    public static void startPage(Activity context, DialogBuilder config) {
        Intent intent = new Intent(context, CheckinResultActivity.class);
        traceStep(-6770226343056497200L, 1659030959, false, 1994014308);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.toString());
        context.startActivity(intent);
    }


    /**
     * Only rId reaches finishWithResult.
     */
    private void finishWith(String rId, boolean isSuccess, String v) {
        finishWithResult(rId);
    }
}
