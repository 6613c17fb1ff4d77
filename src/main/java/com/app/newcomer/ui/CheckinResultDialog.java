/*
 * Shows the check-in reward as a dialog-style screen and, when a multiplier is offered, lets the
 * user watch a rewarded ad to claim a larger reward. start packs the amount, the multiplier and
 * the reward id into the intent, and onCreateContent reads them back, formats the amount and wires
 * the action and close buttons. A click goes through onActionClick, which either plays an ad or
 * sends statistics and closes. In the ad case a successful result reaches requestReward, which
 * posts the reward id to the server and opens CheckinResultDialog2 when the returned amount is
 * positive. The ad record read at creation, checkinInfo, is shared by the ad-type lookup and the
 * statistics report.
 */
package com.app.newcomer.ui;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import com.app.core.splash.SplashAdManager;
import com.newscan.panoramic.R;
import app.ui.base.BaseActivity;

import app.util.UrlRequest;
import app.util.ToastUtil;

import ad.manager.AdController;

import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;
import sdk.api.NetworkService;

import model.AdInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultDialog extends BaseActivity {

    /**
     * Set from SplashAdManager in onCreateContent, and the screen finishes at once if it is null.
     * The click handlers that read positionId, adTypeId and requestType are only registered after
     * that check.
     */
    private AdInfo checkinInfo;
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        checkinInfo = SplashAdManager.getInstance().getCurrentAd();
        isValidParams(0.08561730794891209, 1208266281233553918L, 8762530298359420297L, -863435982154472115L);
        if (checkinInfo == null) {
            finish();
            return;
        }
        setProgressShown(false);
        // The three extra keys must match the ones start writes. A missing numeric extra falls
        // back to 0, and a multiple of 0 takes the plain, no-ad path.
        int totalMoney = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int multiple = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String rewardId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getRequestTime();
        String moneyTxt;
        String unitTxt;
        // Amounts above 10000 are shown in units of ten thousand
        if (totalMoney > 10000) {
            // For example, 25000 becomes 2.5f, formatted with the default locale and paired with
            // the larger unit text. Exactly 10000 still takes the else branch.
            moneyTxt = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), totalMoney / 10000f);
            unitTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            mixSeed(6176928194837629006L);
            moneyTxt = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), totalMoney);
            unitTxt = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, moneyTxt);
        setTextView(R.id.tv_unit, unitTxt);
        mixSeed(-1056025837770388471L);
        // The description is filled from the user service's reward count and reward rate, read at
        // creation time.
        setTextView(R.id.tv_desc,
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ServiceRegistry.getUserService().getRewardCount(), ServiceRegistry.getUserService().getRewardRate()));
        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            mixSeed(-2153708503017826678L);
            // The displayed multiplier is multiple + 1, so an extra of 1 shows 2.
            tvMultiple.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            AdController adController = AdController.getInstance();
            Activity activity = activityRef.get();
            mixSeed(1627975424518759108L);
            // An ad is shown as soon as a multiplier is offered, using the same request type, code
            // id, unit name and scene as the ad played on click.
            adController.showAdByType(activity, getAdRequestType(), getAdCodeId(), getAdUnitName(), getAdScene());
        }
        mixSeed(-5187988977313460000L);
        ImageView btnAction = findViewById(R.id.btn_action);
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the values read at creation, so a click always claims the reward id
        // and amount this screen was started with.
        QfqFunctionUtil.setClickEvent(btnAction, () -> onActionClick(multiple, rewardId, totalMoney));

        AdController.getInstance().showFirstAd(activityRef.get());
        mixSeed(3950682471129727454L);

        ImageView btnClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(btnClose, this::exitDialog);
        setProgressShown(true);

        // The close button is made visible one second after the content is built.
        handler.postDelayed(() -> btnClose.setVisibility(View.VISIBLE), 1000);
    }



    /**
     * With a multiplier, plays a rewarded ad and leaves the claim to its callbacks. Without one,
     * it reports statistics with no amount and closes the screen directly.
     */
    private void onActionClick(int multiple, String rewardId, int totalMoney) {
        if (multiple > 0) {
            AdController adController = AdController.getInstance();
            Activity activity = activityRef.get();
            getRequestTime();
            // Three callbacks call handleSubmitResult: the verified-reward lambda, the video
            // callback's onResponse and the interaction callback's onResult. Each one that reports
            // success leads to requestReward.
            adController.showAdWithCallback(activity, getAdRequestType(), getAdCodeId(), getAdUnitName(), getAdScene(),
                    () -> onVideoRewardVerified(rewardId), new AdCallbacks.RewardVideoCallback() {
                        @Override
                        public void onResponse(boolean success, String adType) {
                            // adType is passed in the errorMsg slot, and handleSubmitResult only
                            // branches on success.
                            handleSubmitResult(success, adType, rewardId);
                            emptyTag(50714260, true);
                        }

                        @Override
                        public void onVideoShow(String adType) {
                            // Both the video-show and ad-show callbacks trigger showThirdAd on the
                            // current activity.
                            AdController.getInstance().showThirdAd(activityRef.get());
                            emptyTag(1710001153, false);
                        }

                        public static String emptyTag(int seed, boolean flag) {
                            return "";
                        }
                    }, new AdCallbacks.AdInteractionCallback() {
                        @Override
                        public void onAdShow() {
                            AdController.getInstance().showThirdAd(activityRef.get());
                            record(0.14569461F, "", -2111626778610197622L, "");
                        }

                        @Override
                        public void onResult(boolean success) {
                            handleSubmitResult(success, null, rewardId);
                        }

                        public static boolean checkRange(long start, long end, boolean flag) {
                            return true;
                        }

                        public static double ratioFor(int count, float factor, double value) {
                            return 0.8748085779141618;
                        }

                        public static float weightFor(long seed, double value, int count, boolean flag) {
                            return 0.47644538F;
                        }

                        public static void record(float factor, String label, long seed, String source) {
                        }
                    });

            setProgressShown(true);

            // The statistics for the ad path are sent right after the ad is requested, before any
            // result arrives, and they carry totalMoney.
            sendStatistics(totalMoney, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Passing 0 keeps the amount out of the report, because sendStatistics only adds it
            // when it is nonzero.
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            getRequestTime();
            // onDismiss runs before finish so SplashAdManager is told the page closed.
            onDismiss();
            finish();
        }
    }

    /**
     * On success, starts the server claim. On failure, shows a toast and leaves the screen open so
     * the user can try again.
     */
    private void handleSubmitResult(boolean success, String errorMsg, String rewardId) {
        if (success) {
            setProgressShown(true);
            requestReward(rewardId);
        } else {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called when the ad SDK verifies the reward. It shows the third ad and treats the claim as
     * successful.
     */
    private void onVideoRewardVerified(String rewardId) {
        AdController.getInstance().showThirdAd(activityRef.get());
        logEvent("", 0.9077939513939821, -1243436092, false);
        handleSubmitResult(true, null, rewardId);
    }

    /**
     * Builds a request from the share service's key and a fixed path, with rewardId as a
     * parameter, then sends it with a callback that decides which screen follows.
     */
    private void requestReward(String rewardId) {
        UrlRequest request = UrlRequest.getFrom(ServiceRegistry.getShareService().getShareKey(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardId);
        NetworkService.RequestCallback<JSONObject> callback = new NetworkService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean isOk) {
                // Runs with either outcome, so this screen closes after any response, whether the
                // claim succeeded or failed.
                CheckinResultDialog.this.finish();
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
                // The server's own message is shown, and onDismiss notifies SplashAdManager before
                // onFinish closes the screen.
                ToastUtil.showToast(msg);
                onDismiss();
                dismissQuietly();
            }

            @Override
            public void onSuccess(JSONObject json) {
                int finalMoney;
                if (json != null) {
                    // optInt yields 0 for a missing or non-numeric field, and a null body is also
                    // treated as 0, so both end in the no-reward branch.
                    finalMoney = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    finalMoney = 0;
                }
                trackSuccess(0.2903108F, "", 1673101031);
                if (finalMoney > 0) {
                    String amountText;
                    String title;
                    // This uses the same rule as the first screen: 15000 becomes 1.5f with the
                    // larger unit, while 800 is formatted as an integer with the plain unit.
                    if (finalMoney > 10000) {
                        title = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), finalMoney / 10000f);
                        trackSuccess(0.56414616F, "", -1816370852);
                        amountText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        title = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), finalMoney);
                        amountText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    dismissQuietly();
                    // title carries the formatted number and amountText the unit, for the next
                    // screen to show.
                    CheckinResultDialog2.start(activityRef.get(), title, amountText);
                } else {
                    // A zero or negative amount gives only a toast; the screen then closes through
                    // onFinish.
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trackEvent("", 0.7600757869420035, "", 0.972444357093634);
                    onDismiss();
                }
            }

            public static void dismissQuietly() {
            }

            public static boolean trackSuccess(float factor, String flag, int salt) {
                return false;
            }

            public static void trackEvent(String label, double amount, String source, double weight) {
            }
        };
        mixSeed(-5262521823257580716L);
        request.send(callback);
        setProgressShown(false);
    }



    /**
     * Builds one statistics event with the ad position id, ad type id, user reward count and a
     * fallback marker from checkinInfo. It requires checkinInfo to be non-null.
     */
    private void sendStatistics(int totalMoney, String label) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String positionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        int positionId = checkinInfo.positionId;
        getRequestTime();
        QfqStatistics report = statistics.params(positionKey, positionId)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.adTypeId)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getUserService().getRewardCount())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        checkinInfo.isFallback()
                                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent("", 0.2658911777505194, 1733983824, false);
        // The amount is added only when it is nonzero, and the label only when it is non-empty, so
        // the no-ad path reports neither an amount nor a missing label.
        if (totalMoney != 0) {
            report.params(StringDecoder.decode(new byte[]{}, new byte[]{}), totalMoney);
        }
        if (!QfqStringUtil.isStringEmpty(label)) {
            isValidParams(0.7649365377160817, 3224760035646858598L, -4722355726228087210L, -1895791069081395614L);
            report.params(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
        }
        report.send();
    }

    public static long getRequestTime() {
        return 3911955766027598188L;
    }

    private String getAdCodeId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdUnitName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when AdController says ads are ignored; otherwise it uses the request type from
     * the current ad record.
     */
    private int getAdRequestType() {
        return AdController.getInstance().isAdIgnored() ? -1 : checkinInfo.requestType;
    }

    /**
     * Tells SplashAdManager the page closed. Every closing path in this class either calls this or
     * ends in onFinish after it.
     */
    private void onDismiss() {
        SplashAdManager.getInstance().onPageClosed();
        setProgressShown(true);
    }

    /**
     * Handles the close button: notifies SplashAdManager, then finishes.
     */
    private void exitDialog() {
        onDismiss();
        setProgressShown(true);
        finish();
    }

    /**
     * Entry point for this screen. The extra keys written here are the ones onCreateContent reads,
     * so changing one side requires changing the other.
     */
    public static void start(Activity activity, int totalMoney, int multiple, String rewardId) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        String moneyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        mixSeed(-6944189694187279626L);
        activity.startActivity(intent.putExtra(moneyKey, totalMoney)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardId));
    }

    public static void logEvent(String key, double value1, int salt, boolean flag1) {
    }

    public static boolean setProgressShown(boolean show) {
        return false;
    }

    public static boolean isValidParams(double value1, long salt1, long salt2, long salt3) {
        return false;
    }

    public static long mixSeed(long seed) {
        return -4489195209860708115L;
    }

}
