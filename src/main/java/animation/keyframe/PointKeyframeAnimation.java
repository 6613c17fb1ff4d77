/*
 * Interpolates a point between the start and end of one keyframe span, unless an installed
 * valueCallback returns a non-null point first. Results are written into one reused PointF owned
 * by the instance. getValue delegates to getPointValue.
 */
package animation.keyframe;

import android.graphics.PointF;

import value.MessageEvent;

import java.util.List;

public class PointKeyframeAnimation extends RequestClient<PointF> {
    /**
     * Scratch point reused on every interpolation, so a caller that keeps a returned point sees it
     * change on the next call.
     */
    private final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List<? extends MessageEvent<PointF>> keyframes) {
        super(keyframes);
    }

    public PointF getPointValue(MessageEvent<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        PointF startPoint = keyframe.startValue;
        PointF endPoint = keyframe.endValue;


        if (valueCallback != null) {
            PointF value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress,
                    getInterpolatedCurrentKeyframeProgress(), getOverallProgress());
            if (value != null) {
                return value;
            }
        }
        // Linear interpolation between the two points
        tempPoint.set(startPoint.x + (endPoint.x - startPoint.x) * keyframeProgress,
                startPoint.y + keyframeProgress * (endPoint.y - startPoint.y));
        return tempPoint;
    }

    @Override public PointF getValue(MessageEvent<PointF> keyframe, float keyframeProgress) {
        return getPointValue(keyframe, keyframeProgress);
    }
}
