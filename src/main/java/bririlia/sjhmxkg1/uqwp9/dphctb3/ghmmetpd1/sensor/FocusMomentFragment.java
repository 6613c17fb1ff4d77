/*
 * Runs a fixed 25-minute focus countdown. Start creates a CountDownTimer that ticks every second
 * and writes the remaining time to a text view. End cancels the timer and restores the full
 * duration. When the countdown finishes on its own, the text is restored the same way and a
 * success dialog opens. The countDownTimer field doubles as the running flag: it is non-null while
 * a countdown is active and nulled by cancelCountdown, so repeated start taps are ignored.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import app.ui.base.BaseFragment;
import com.newscan.panoramic.R;
import com.app.identify.ui.measure.dialog.FocusSuccessDialog;

import util.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 专注沉思
 */
public class FocusMomentFragment extends BaseFragment {

    /**
     * 25 * 60 * 1000 = 1,500,000 ms, which resetTimeText shows as 1500 seconds through
     * TimeFormatter.
     */
    private long durationMillis = 25 * 60 * 1000; // 25分钟

    private CountDownTimer countDownTimer;

    private TextView timeText;
    private TextView startButton;
    private TextView endButton;

    private FocusSuccessDialog timerDialog;

    public static FocusMomentFragment newInstance() {
        Bundle args = new Bundle();

        FocusMomentFragment fragment = new FocusMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps one dialog instance and skips show when the fragment is detached, its child manager is
     * destroyed or the dialog is already added, so it is never shown twice or after teardown.
     */
    private void openTimerDialog() {
        if (timerDialog == null) {
            timerDialog = new FocusSuccessDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !timerDialog.isAdded()) {
            timerDialog.show(getChildFragmentManager());
        }
    }

    private void bindViews() {
        timeText = (TextView) findViewById(R.id.tv_time);
        startButton = (TextView) findViewById(R.id.tv_start);
        endButton = (TextView) findViewById(R.id.tv_end);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(startButton, this::onStartClick);
        QfqFunctionUtil.setClickEvent(endButton, this::onEndClick);
    }

    private void onStartClick() {
        startCountdown();
    }

    private void onEndClick() {
        // 重置计时
        resetTimeText();
    }

    private void startCountdown() {
        if (countDownTimer != null) {
            return; // Already running
        }

        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ThreadUtils.runOnUiThread(() -> {
                    // Integer division floors the value, so 1,499,400 ms left displays as 1499
                    // seconds.
                    long secondsRemaining = millisUntilFinished / 1000;
                    String timeString = TimeFormatter.format(secondsRemaining);
                    timeText.setText(timeString);
                });
            }

            @Override
            public void onFinish() {
                // resetTimeText nulls countDownTimer through cancelCountdown, so a later start tap
                // can create a fresh timer.
                resetTimeText();
                openTimerDialog();
            }
        }.start();
    }

    private void resetTimeText() {
        cancelCountdown();
        String timeString = TimeFormatter.format(durationMillis / 1000);
        timeText.setText(timeString);
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupClicks();
        // Runs after bindViews because it writes to timeText, filling the display with the full 25
        // minutes before any start.
        resetTimeText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later onTick or onFinish calls from touching views or opening the
        // dialog after destroy.
        cancelCountdown();
    }
}
