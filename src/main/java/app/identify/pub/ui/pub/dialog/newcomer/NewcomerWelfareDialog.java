/*
 * Shows a non-cancelable newcomer reward offer that requests a rewarded video through the pay
 * service, either when the user taps the award button or when a three-second countdown ends. The
 * countdown runs only while the fragment is resumed and is cancelled on pause. The remaining time
 * is kept in remainingMillis, so a resume continues where the countdown stopped. requestReward is
 * guarded by rewardRequested, so the tap and the timer can both call it but only the first call
 * goes through. That call shows a child loading dialog, and the response hides it, closes the
 * callback handle, toasts and dismisses.
 */
package app.identify.pub.ui.pub.dialog.newcomer;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import dialog.identify.loading.ContentLoadingDialog;
import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import sdk.api.ServiceRegistry;

import app.config2.ConfigBuilder;

import app.core.IdentifyFunctionConfig;

import app.util.ToastUtil;

import ad.callback2.AdCallbacks;

import app.callbacks.ResourceHandle;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerWelfareDialog  extends BaseDialogFragment {
    private ResourceHandle callback;
    private ContentLoadingDialog contentLoadingDialog;
    private TextView tvContent,tvGetAward;
    private CountDownTimer countDownTimer;
    private long totalMillis = 3000L;
    /**
     * Starts at the full 3000 ms and is overwritten on every tick; a timer restarted in onResume
     * after a pause at 1800 ms runs for 1800 ms, not 3000.
     */
    private long remainingMillis = totalMillis;
    private boolean rewardRequested = false;

    private void ensureLoadingDialog() {
        if (contentLoadingDialog == null) {
            contentLoadingDialog = new ContentLoadingDialog();
        }
        // Reuses one loader instance and shows it only while this fragment is attached, its child
        // manager is alive and the loader is not already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !contentLoadingDialog.isAdded()) {
            contentLoadingDialog.show(getChildFragmentManager());
        }
    }

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_newcomer;
    }

    public void setCallback(ResourceHandle callback) {
        this.callback = callback;
    }


    @Override
    public void initView() {
        bindViews();
        bindClicks();
        bindContent();
    }

    private void bindContent() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // A zero coupon amount selects the second string, which is shown as is with no amount
        // formatted in.
        if (IdentifyFunctionConfig.getInstance().getCouponAmount() != 0) {
            String content = getString(R.string.pub_identify_newcomer_welfare_content);
            String amountStr = IdentifyFunctionConfig.getInstance().formatCouponAmount();
            content = String.format(content, amountStr);
            SpannableString spannable = new SpannableString(content);
            // 金额在文案中的起始位置
            int start = 7;
            // The colour span starts at index 7 and covers amountStr.length() + 1 characters; for
            // amountStr "5.00" it colours indices 7 through 11, so the highlight only lines up if
            // the template puts the amount at index 7.
            spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.pub_identify_fff94428)), start, start + amountStr.length() + 1, 0);
            tvContent.setText(spannable);
        } else {
            String content = getString(R.string.pub_identify_newcomer_welfare_content_2);
            tvContent.setText(content);
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tvGetAward, () -> {
            // Stopping the timer first keeps it from ticking over the button text or reaching
            // onFinish while the tap's request runs.
            stopCountdown();
            try {
                // Fragment.getString throws IllegalStateException when the fragment is detached,
                // so the toast is wrapped to keep the request below from being skipped.
                ToastUtil.showToast(getString(R.string.pub_identify_watch_video_to_get_award));
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestReward();
        });
    }

    private void startCountdown() {
        // A live timer means the countdown is already running; returning keeps repeated onResume
        // calls from starting parallel timers.
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                if (tvGetAward != null && getContext() != null) {
                    // Integer division shows whole seconds; 2400 ms left displays 2.
                    tvGetAward.setText(String.format(getString(R.string.pub_identify_get_immediately_for_seconds), remainingMillis / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Expiry requests the reward without any tap; rewardRequested stops a second
                // request if the button was already used.
                requestReward();
            }
        };
        countDownTimer.start();
    }

    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void bindViews() {
        tvContent = rootView.findViewById(R.id.tv_content);
        tvGetAward = rootView.findViewById(R.id.tv_get_award);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here stops the countdown from requesting a reward while the screen is not in
        // the foreground.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountdown();
    }

    /**
     * 请求发放奖励
     */
    private void requestReward() {
        // The flag is never reset, so one dialog instance asks for a reward at most once,
        // whichever trigger comes first.
        if (rewardRequested) {
            return;
        }
        ensureLoadingDialog();
        rewardRequested = true;
        ConfigBuilder configBuilder = new ConfigBuilder(getActivity(), "newpeoplegift_fullscreen");
        ServiceRegistry.getPayService().requestReward(configBuilder, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean readyStatus, String message) {
                // readyStatus and message are not read: every response hides the loader, closes
                // the handle, shows the success toast and dismisses.
                hideLoadingDialog();
                if (callback != null) {
                    callback.close();
                }
                try {
                    if (isAdded() && getContext() != null) {
                        ToastUtil.showToast(getString(R.string.pub_identify_get_the_success));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The response can arrive after the fragment was removed, and dismissing a
                // detached fragment is skipped.
                if (isAdded()) {
                    dismiss();
                }
            }
        });
    }

    private void hideLoadingDialog() {
        if (contentLoadingDialog != null && contentLoadingDialog.isAdded()) {
            contentLoadingDialog.dismiss();
        }
    }
}
