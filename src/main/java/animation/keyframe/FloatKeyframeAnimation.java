/*
 * Computes a float for a position inside one keyframe span. getValue boxes the result of
 * getFloatValue. That method lets an installed valueCallback supply the value and otherwise
 * interpolates between the span's start and end with MiscUtils.lerp. getCurrentFloatValue applies
 * this to the base class's current keyframe and progress.
 */
package animation.keyframe;

import value.MessageEvent;
import utils.MiscUtils;

import java.util.List;

public class FloatKeyframeAnimation extends RequestClient<Float> {

    public FloatKeyframeAnimation(List<? extends MessageEvent<Float>> keyframes) {
        super(keyframes);
    }


    public Float getFloatValueObject(MessageEvent<Float> keyframe, float keyframeProgress) {
        return getFloatValue(keyframe, keyframeProgress);
    }

    @Override
    public Float getValue(MessageEvent<Float> keyframe, float keyframeProgress) {
        return getFloatValueObject(keyframe, keyframeProgress);
    }

    public float getFloatValue(MessageEvent<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }


        // A null callback result means "no override", so interpolation below still runs.
        if (valueCallback != null) {
            Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getInterpolatedCurrentKeyframeProgress(), getOverallProgress());
            if (value != null) {
                return value;
            }
        }

        // Progress is passed through unclamped here, in the order start, end, progress, unlike the
        // integer variant, which clamps it and puts it first.
        return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
    }

    public float getCurrentFloatValue() {
        return getFloatValue(getCurrentKeyframe(), getProgress());
    }
}
