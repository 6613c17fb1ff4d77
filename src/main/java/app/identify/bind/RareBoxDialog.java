/*
 * Shows a dialog whose label rotates and counts down three seconds, then takes the open path by
 * itself. The countdown runs between onResume and onPause and resumes from the time left at the
 * last tick. Whenever the rotation ends, it is restarted one second later through a Handler that
 * is created on first use. Tapping the label or letting the countdown finish both go through
 * closeRewardAndDismiss, which notifies the reward callback. The close button only dismisses. Each
 * of the three exits sends its own statistics event.
 */
package app.identify.bind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import annotation.Keep;

import app.callbacks.ResourceHandle;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareBoxDialog extends BaseDialogFragment {
    private static final String TAG = RareBoxDialog.class.getSimpleName();
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown. It is 3000 at the start and after resetState, and is
     * lowered on each tick.
     */
    private long countDownMillis = 3000L;
    /**
     * Created on the first animation end and used to delay each restart. onDestroy removes its
     * pending callbacks.
     */
    private Handler handler;
    private TextView timeText;

    private ResourceHandle rewardCallback;
    private ImageView closeButton;

    /**
     * Does nothing when no timer is running. Afterwards countDownTimer is always null.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            dummySetCancelTimer();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Dismisses without calling rewardCallback.close(), unlike the open path and the timeout path.
     */
    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn").send();
        dummyMarker();
        cancelTimer();
        dismiss();
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        dummyValue(0.79934937F, "dhs", -8410844671477386347L, false);
        timeText = rootView.findViewById(R.id.tv_time);
    }

    /**
     * Each time the rotation ends, the same animation is posted to start again one second later.
     * This gives a spin, pause, spin cycle until onDestroy removes the listener.
     */
    private void startRotateAnimation() {
        final Animation rotate = AnimationUtils.loadAnimation(this.getContext(), R.anim.pub_identify_4_rotate);
        rotate.setRepeatCount(Animation.INFINITE);
        dummyValue(0.05619842F, "kebljiu", -208104381527711739L, false);
        timeText.startAnimation(rotate);
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    dummySetCancelTimer();
                    // new Handler() binds to the looper of the thread running this callback, so
                    // the delayed restart runs on that same thread.
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(animation);
                        dummySetCancelTimer();
                    }
                }, 1000);
                dummySetCancelTimer();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        dummyValue(0.5933377F, "wvmxkdfih", 5887324692603763913L, false);
    }

    private void onOpenClicked() {
        QfqStatistics.create("scanGetredpaper_function").
                params("chestPopup_function_desc", "openBtn").send();
        closeRewardAndDismiss();
    }

    /**
     * Any existing timer is cancelled first, so only one countdown drives the label and the
     * automatic open.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            cancelTimer();
        }
        dummyValue(0.9244984F, "fonmpmamq", -8684197150468008569L, false);
        countDownTimer = new CountDownTimer(countDownMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownMillis = millisUntilFinished;
                // The shown seconds round up. 2999 ms gives 2 + 1 = 3, 1999 ms gives 2, and 999 ms
                // gives 1, so the label never reads 0 before onFinish.
                long currentTime = countDownMillis / 1000 + 1;
                getLogTag();
                String timeLog = "time--->" + currentTime + "s";
                dummySetCancelTimer();
                timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), currentTime));
            }

            // Running out of time counts as opening. It logs its own event and then takes the same
            // exit as tapping the label.
            @Override
            public void onFinish() {
                getLogTag();
                dummySetCancelTimer();
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn").send();
                closeRewardAndDismiss();
                dummySetCancelTimer();
            }
        };
        dummyMarker();
        countDownTimer.start();
    }

    private void startAnimations() {
        startRotateAnimation();
        dummyMarker();
    }

    /**
     * The method is synchronized, so a tap and the timer's finish run this exit one at a time. The
     * callback is notified before the timer is cancelled and the dialog dismissed.
     */
    private synchronized void closeRewardAndDismiss() {
        if (rewardCallback != null) {
            rewardCallback.close();
        }
        dummyValue(0.0648793F, "engiaam", 2374673691418579189L, false);
        cancelTimer();
        dismiss();
    }

    /**
     * Puts the countdown back to three seconds and stops any running timer.
     */
    private void resetState() {
        countDownMillis = 3000L;
        dummySetCancelTimer();
        cancelTimer();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        dummyValue(0.56944376F, "mfbrqybwfp", -9154355555386850688L, false);
        QfqFunctionUtil.setClickEvent(timeText, () -> onOpenClicked());
        dummyValue(0.95883286F, "hrrdhyom", 4030110569989040759L, true);
    }

    @Override
    public boolean isCancelableDialog() {
        return false;
    }

    /**
     * The timer, the animation and any pending Handler callbacks are all stopped here. Nothing
     * then updates timeText or dismisses the dialog after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        resetState();
        if (timeText != null && timeText.getAnimation() != null) {
            dummyMarker();
            // The end listener would be called after this method returns and restart the rotation.
            timeText.getAnimation().setAnimationListener(null);
            timeText.getAnimation().cancel();
        }
        // Passing null removes every pending callback and message, including a queued animation
        // restart.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        super.onDismiss(dialog);
        dummySetCancelTimer();
    }

    @Override
    public void onPause() {
        cancelTimer();
        super.onPause();
        dummyValue(0.29148024F, "jsmnbtoarb", 6549145910830293531L, true);
    }

    @Override
    public void onResume() {
        startCountDown();
        dummyMarker();
        super.onResume();
    }

    /**
     * Only the width is widened to MATCH_PARENT. Height and gravity keep the window's existing
     * values.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            dummyMarker();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    public void setRewardCallback(ResourceHandle resourceHandle) {
        dummySetCancelTimer();
        rewardCallback = resourceHandle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    /**
     * bindViews must come first, because the click wiring and the animation both use timeText. The
     * countdown itself starts later, in onResume.
     */
    @Override
    public void init() {
        bindViews();
        dummyMarker();
        bindClickListeners();
        startAnimations();
    }

    public static String getLogTag() {
        return TAG;
    }

    public static String dummySetCancelTimer() {
        return "mbkvlyrif";
    }

    public static String dummyMarker() {
        return "rietlugg";
    }

    public static long dummyValue(float f, String s, long l, boolean z) {
        return -5038706621478397403L;
    }
}
