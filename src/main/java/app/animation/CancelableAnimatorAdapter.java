package app.animation;

import android.animation.AnimatorListenerAdapter;

public class CancelableAnimatorAdapter  extends AnimatorListenerAdapter {

    // The flag is not stored.
    public void setCancelable(boolean cancelable) {
    }
}
