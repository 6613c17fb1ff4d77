/*
 * Clips a view's drawing to a rounded rectangle the size of the view. The owning layout calls
 * onLayout so the path follows its bounds, and wraps its drawing between beforeDraw and afterDraw.
 * The radius is read once from the given styleable attribute and can be changed later with
 * setCornerRadius, which rebuilds the path and redraws.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a layout's drawing to a rounded rectangle whose radius comes from the layout's corner_radius
 * attribute or from setCornerRadius.
 */
public class CornerClipHelper {

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public CornerClipHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        // A missing attribute gives 0, and a radius of 0 or less leaves drawing unclipped in
        // beforeDraw.
        radius = a.getDimension(radiusIndex, 0);
        a.recycle();
    }

    public void beforeDraw(Canvas canvas) {
        // save runs even when there is no clip, so afterDraw's restore always has a matching save.
        canvas.save();
        if (radius > 0) {
            canvas.clipPath(path);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The path uses the view's own coordinates: a view laid out from 10 to 110 gets a path
        // from 0 to 100.
        rect.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    public void setCornerRadius(float cornerRadius) {
        radius = cornerRadius;
        updatePath();
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
}
