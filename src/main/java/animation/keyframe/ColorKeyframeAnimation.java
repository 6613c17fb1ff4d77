/*
 * Produces the color for a point inside one keyframe span of an integer color animation. getValue
 * goes through getColorObject to getColorValue. That method first offers the span's endpoints and
 * progress to an installed valueCallback. If there is no callback, or it yields null, it blends
 * the endpoint colors with GammaEvaluator. getCurrentColorValue feeds the base class's current
 * keyframe and progress into the same path.
 */
package animation.keyframe;

import com.airbnb.lottie.utils.GammaEvaluator;

import value.MessageEvent;

import java.util.List;

public class ColorKeyframeAnimation extends RequestClient<Integer> {

    public ColorKeyframeAnimation(List<? extends MessageEvent<Integer>> keyframes) {
        super(keyframes);
    }

    public Integer getColorObject(MessageEvent<Integer> keyframe, float keyframeProgress) {
        return getColorValue(keyframe, keyframeProgress);
    }

    @Override public Integer getValue(MessageEvent<Integer> keyframe, float keyframeProgress) {
        return getColorObject(keyframe, keyframeProgress);
    }

    public int getColorValue(MessageEvent<Integer> keyframe, float keyframeProgress) {
        // Both endpoints must be set, so a keyframe with a null start or end fails here before any
        // callback or blending runs.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // A non-null callback result replaces the blend outright, while null falls through, so a
        // callback can override only some frames.
        if (valueCallback != null) {
            Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getInterpolatedCurrentKeyframeProgress(), getOverallProgress());
            if (value != null) {
                return value;
            }
        }
        return GammaEvaluator.evaluate(keyframeProgress, keyframe.getStartValueInt(), keyframe.getEndValueInt());
    }

    public int getCurrentColorValue() {
        return getColorValue(getCurrentKeyframe(), getProgress());
    }
}
