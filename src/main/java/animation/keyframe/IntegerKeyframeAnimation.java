/*
 * Computes an integer for a position inside one keyframe span. getIntValue lets an installed
 * valueCallback override the value and otherwise interpolates between the unboxed endpoints with
 * IntegerMath.lerp. getValue and getIntegerValue box that result. getCurrentIntValue uses the base
 * class's current keyframe and progress.
 */
package animation.keyframe;

import value.MessageEvent;
import utils.IntegerMath;
import utils.MiscUtils;

import java.util.List;

public class IntegerKeyframeAnimation extends RequestClient<Integer> {

    public IntegerKeyframeAnimation(List<? extends MessageEvent<Integer>> keyframes) {
        super(keyframes);
    }

    public Integer getIntegerValue(MessageEvent<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    @Override public Integer getValue(MessageEvent<Integer> keyframe, float keyframeProgress) {
        return getIntegerValue(keyframe, keyframeProgress);
    }

    public int getIntValue(MessageEvent<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // The null check above guarantees these unboxings cannot throw a NullPointerException.
        int startValue = keyframe.startValue;
        int endValue = keyframe.endValue;


        if (valueCallback != null) {
            Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress,
                    getInterpolatedCurrentKeyframeProgress(), getOverallProgress());
            if (value != null) {
                return value;
            }
        }

        // Progress goes through MiscUtils.clamp with bounds 0 and 1 before lerp, and
        // IntegerMath.lerp takes progress first, then start and end.
        return IntegerMath.lerp(
                MiscUtils.clamp(keyframeProgress, 0f, 1f), startValue, endValue);
    }

    public int getCurrentIntValue() {
        return getIntValue(getCurrentKeyframe(), getProgress());
    }
}
