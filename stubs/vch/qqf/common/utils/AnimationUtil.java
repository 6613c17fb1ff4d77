// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: lets animators run when the
// system animator duration scale is 0 (animations switched off in the developer settings).
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public class AnimationUtil {

    public static void fixDurationScale() {
        try {
            if (ValueAnimator.getDurationScale() == 0f) {
                Method m = ValueAnimator.class.getMethod("setDurationScale", float.class);
                m.invoke(null, 1f);
            }
        } catch (ReflectiveOperationException | RuntimeException ignore) {
            // the hidden setter is not reachable on this platform: animators keep the system scale
        }
    }
}
