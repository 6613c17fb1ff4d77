/*
 * Interpolates gradient color data between a keyframe's start and end values. The result goes into
 * one GradientColor allocated in the constructor, and getValue and getShapeValue return that same
 * instance on every call.
 */
package animation.keyframe;

import value.MessageEvent;
import model.GradientColor;

import java.util.List;

public class ShapeDataAnimation extends RequestClient<GradientColor> {
    private final GradientColor tempShapeData;

    public ShapeDataAnimation(List<? extends MessageEvent<GradientColor>> keyframes) {
        super(keyframes);
        // Buffer length comes from the first keyframe's start value, so an empty keyframe list
        // throws here and a null start value yields zero-length arrays.
        GradientColor firstShape = keyframes.get(0).startValue;
        int length = firstShape != null ? firstShape.getSize() : 0;
        tempShapeData = new GradientColor(new float[length], new int[length]);
    }

    public GradientColor getShapeValue(MessageEvent<GradientColor> keyframe, float keyframeProgress) {
        tempShapeData.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return tempShapeData;
    }

    @Override public GradientColor getValue(MessageEvent<GradientColor> keyframe, float keyframeProgress) {
        return getShapeValue(keyframe, keyframeProgress);
    }
}
