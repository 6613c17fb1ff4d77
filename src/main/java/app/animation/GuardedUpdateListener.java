/*
 * Wraps an animator update listener so its forwarding can be switched off: while suppress is true
 * each update is dropped, otherwise it is passed to the target if the target is not null.
 */
package app.animation;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public class GuardedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private boolean suppress = false;
    private ValueAnimator.AnimatorUpdateListener target;

    public GuardedUpdateListener(ValueAnimator.AnimatorUpdateListener target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        if(suppress){
            return;
        }
        ValueAnimator.AnimatorUpdateListener listener = target;
        if(listener!=null){
            listener.onAnimationUpdate(animation);
        }
    }

    public void setSuppress(boolean suppress) {
        this.suppress = suppress;
    }
}
