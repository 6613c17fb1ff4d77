/*
 * Shows a loading dialog that closes itself after two seconds of foreground time. The countdown
 * runs only between onResume and onPause. It resumes from the remaining time recorded at the last
 * tick, and when it finishes it dismisses the dialog. Every dismissal calls close() on the reward
 * callback if one was set. isCancelableDialog reports the dialog as not cancelable.
 */
package app.identify.bind;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import annotation.Keep;
import annotation.NonNull2;

import app.callbacks.ResourceHandle;

public class LoadingDialog extends BaseDialogFragment {
    private static final String TAG = LoadingDialog.class.getSimpleName();
    /**
     * Remaining countdown time in milliseconds. It is updated on each tick, so a paused countdown
     * can resume with the time that was left.
     */
    private long countDownMillis = 2000L;
    private ResourceHandle rewardCallback;
    /**
     * Null whenever no countdown is running; cancelCountDown sets it back to null.
     */
    private CountDownTimer countDownTimer;

    public void setRewardCallback(ResourceHandle resourceHandle) {
        rewardCallback = resourceHandle;
        dummyValue("oha", 0.5587646F, 7769437780339367282L, -2122737313);
    }

    /**
     * Restores the full two seconds and stops any running timer, so the next start begins from
     * scratch.
     */
    private void resetCountDown() {
        countDownMillis = 2000L;
        dummyValue("qfuss", 0.9464418F, 4089061679890800159L, 918408549);
        cancelCountDown();
    }

    private void setupView() {
    }

    /**
     * Any running timer is cancelled first, so two timers never race to dismiss the same dialog.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            cancelCountDown();
        }
        dummyStamp("tjfvscebmg", false, 1126635221, "jsrhoenatn");
        // Ticks every second. Starting from 2000 ms, the ticks report about 2000 and then about
        // 1000 before onFinish. Pausing 1.5 s in therefore resumes with the roughly 1000 ms
        // recorded at the last tick.
        countDownTimer = new CountDownTimer(countDownMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownMillis = millisUntilFinished;
                dummySetCountDownMillis();
            }

            @Override
            public void onFinish() {
                dismiss();
                dummySetCountDownMillis();
            }
        };
        dummyLabel();
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            dummyTick(-6568400485736872745L, 1133214388);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void setupListeners() {
    }

    @Override
    public boolean isCancelableDialog() {
        return false;
    }

    /**
     * setStyle must be called here, before the dialog is created, for the no-title transparent
     * style to take effect.
     */
    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dummyTick(2508522025851230868L, -2108318479);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void onDestroy() {
        resetCountDown();
        dummyLabel();
        super.onDestroy();
    }

    /**
     * The callback is notified before super.onDismiss. This happens on every dismissal, including
     * the one from the timer's onFinish.
     */
    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        dummySetCountDownMillis();
        if (rewardCallback != null) {
            rewardCallback.close();
        }
        super.onDismiss(dialog);
    }

    /**
     * Cancelling here stops the timer from dismissing the dialog while it is not in the
     * foreground. onResume later builds a fresh timer from the stored remaining time.
     */
    @Override
    public void onPause() {
        cancelCountDown();
        super.onPause();
        dummyValue("tepk", 0.22753584F, 8219978037935413543L, -288365198);
    }

    @Override
    public void onResume() {
        startCountDown();
        dummySetCountDownMillis();
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public void init() {
        setupView();
        dummyStamp("igsluvmq", true, 225516543, "pawvflvx");
        setupListeners();
    }

    public static void dummyTick(long l, int i) {
    }

    public static String dummySetCountDownMillis() {
        return "yagqumya";
    }

    public static long dummyValue(String s, float f, long l, int i) {
        return 6029681811076335939L;
    }

    public static long dummyStamp(String s, boolean z, int i, String s1) {
        return -1856452888771679294L;
    }

    public static String dummyLabel() {
        return "rcxbuhyt";
    }
}
