/*
 * Shows a progress bar that fills from 0 to 100 over one second, starting as soon as the view is
 * initialised. Callers open it with showAndDismissOnEnd, and its flag decides whether reaching 100
 * calls the OnFinishListener and closes the dialog. The dialog owns its single ValueAnimator
 * field: starting replaces any existing animator and dismissal cancels it, so a dismissed dialog
 * never reports finish.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import annotation.Keep;

public class TransformLoadingDialog extends BaseDialogFragment {
    private ValueAnimator progressAnimator;
    private boolean dismissOnEnd;//动画结束是否关闭自己

    private ProgressBar progressBar;
    private OnFinishListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    @Override
    public void initView() {
        bindProgressBar();
        startProgress();
    }

    private void bindProgressBar() {
        progressBar = rootView.findViewById(R.id.pb_rare_index);
    }

    private void startProgress() {
        startAnimator();
        getDelayFactor();
    }

    private void startAnimator() {
        // Cancelling first clears the field, so each start builds a fresh animator with no
        // listeners left over from an earlier run.
        cancelAnimator();
        if (progressAnimator == null) {
            getDelayFactor();
            progressAnimator = ValueAnimator.ofInt(0, 100);
        }

        progressAnimator.setInterpolator(new LinearInterpolator());
        // The animation is linear over 1000 ms, so the value is 25 at 250 ms and 50 at 500 ms.
        progressAnimator.setDuration(1000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                shouldUpdateProgress();
                // progressBar is bound in initView before this animator starts, so it is ready to
                // be set on every frame.
                progressBar.setProgress(value);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both a listener and the flag are required; with dismissOnEnd false, or when the
                // dialog is opened through plain show, the bar stops at 100 and the dialog stays
                // open.
                if (listener != null && dismissOnEnd) {
                    getScale(0.12182905611717443,"jrtfjkq",false,0.10131951755164026);
                    listener.onFinish();
                    dismiss();
                }
            }
        });
        progressAnimator.start();
        getDelayFactor();
    }

    public static boolean shouldUpdateProgress(){return true;}

    public static float getScale(double value,String text,boolean flag,double scale){
        return 0.6230944F;
    }

    private void cancelAnimator() {
        if (progressAnimator != null) {
            getDelayFactor();
            // Calling cancel() on a started animator also delivers onAnimationEnd, so the listeners
            // are removed first and the finish branch above does not run from here.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        super.onDismiss(dialog);
        getDelayFactor();
        // Cancelling here, after the listeners are dropped, stops updates to a bar that is going
        // away and prevents onFinish from firing after the user has dismissed.
        cancelAnimator();
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
        getDelayFactor();
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public void showAndDismissOnEnd(FragmentManager fragmentManager, boolean dismissOnEnd) {
        // The flag is stored before show so it is already in place when the animation ends.
        this.dismissOnEnd = dismissOnEnd;
        getDelayFactor();
        super.show(fragmentManager);
    }

    public static boolean getDismissOnEnd(TransformLoadingDialog instance){return instance.dismissOnEnd;}
    public static ProgressBar getProgressBar(TransformLoadingDialog instance){return instance.progressBar;}
    public static OnFinishListener getListener(TransformLoadingDialog instance){return instance.listener;}
    public static double getDelayFactor(){return 0.06973013911847292;}

}
