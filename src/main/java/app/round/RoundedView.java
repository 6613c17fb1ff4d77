/*
 * Rounds a wrapped View's corners in two separate ways. One is an outline round rect that uses
 * only the overall radius. The other is a canvas clip path built from four per-corner radii.
 * clipCanvas only clips once onLayout has supplied a size.
 */
package app.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.newscan.panoramic.R;
import app.util.ScreenUtil;

public class RoundedView implements CornerRadiusSetter {

    public View view;

    /**
     * Used both as the dp default for radius and as the marker value that unset corner attributes
     * fall back to.
     */
    public float defaultRadius = 4;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    public float width;
    public float height;

    public static float getRadius(RoundedView v) {
        return v.radius;
    }

    public RoundedView(View v, Context context, AttributeSet attrs) {
        view = v;

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.pub_round_view
        );

        // The overall default goes through ScreenUtil.dpToPx, while the corner defaults below stay
        // the raw 4, so the checks after recycle can recognise them.
        radius = a.getDimension(
                R.styleable.pub_round_view_pubRadius,
                ScreenUtil.dpToPx(context, defaultRadius)
        );

        topLeftRadius = a.getDimension(
                R.styleable.pub_round_view_pubTopLeftRadius,
                defaultRadius
        );
        topRightRadius = a.getDimension(
                R.styleable.pub_round_view_pubTopRightRadius,
                defaultRadius
        );
        bottomLeftRadius = a.getDimension(
                R.styleable.pub_round_view_pubBottomLeftRadius,
                defaultRadius
        );
        bottomRightRadius = a.getDimension(
                R.styleable.pub_round_view_pubBottomRightRadius,
                defaultRadius
        );

        // Recycled only after all five reads, since a recycled TypedArray must not be read again.
        a.recycle();

        // Corners left at the default value take the overall radius.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }

        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }

        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }

        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        // Sets all four corners and the overall radius, which is the only radius the outline uses.
        this.radius = radius;
        setCornerRadius(radius, radius, radius, radius);
        // Makes the view ask its outline provider again, so getOutline picks up the new overall
        // radius.
        view.invalidateOutline();
    }

    @Override
    public void setCornerRadius(
            float topLeftRadius,
            float topRightRadius,
            float bottomLeftRadius,
            float bottomRightRadius
    ) {
        // Only clipCanvas reads these four; radius and the outline stay unchanged, and nothing is
        // invalidated here.
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's current size rather than the width and height fields, so it does
                // not depend on onLayout.
                outline.setRoundRect(
                        0,
                        0,
                        RoundedView.this.view.getWidth(),
                        RoundedView.this.view.getHeight(),
                        getRadius(RoundedView.this)
                );
            }

        });
    }

    public void onLayout(
            boolean changed, int left, int top, int right, int bottom, float w, float h
    ) {
        width = w;
        height = h;
    }

    public void clipCanvas(Canvas canvas) {
        // The first two take the larger radius on the left and right sides, bounding horizontal
        // room; the last two do the same for the top and bottom corners.
        float topCornerWidth = Math.max(topLeftRadius, bottomLeftRadius);
        float bottomCornerWidth = Math.max(topRightRadius, bottomRightRadius);
        float leftCornerHeight = Math.max(topLeftRadius, topRightRadius);
        float rightCornerHeight = Math.max(bottomLeftRadius, bottomRightRadius);

        // Clip only when the view is large enough to fit all corners.
        if (width >= topCornerWidth + bottomCornerWidth && height > leftCornerHeight + rightCornerHeight) {
            // With every radius 8, a 16 by 20 view is clipped, but a 16 by 16 view is not, because
            // the height must exceed the sum while the width may equal it. The path runs
            // clockwise, and each corner is a quadratic curve controlled at the rectangle corner.
            Path clippingPath = new Path();
            clippingPath.moveTo(this.topLeftRadius, 0.0f);
            clippingPath.lineTo(this.width - this.topRightRadius, 0.0f);
            clippingPath.quadTo(this.width, 0.0f, this.width, this.topRightRadius);
            clippingPath.lineTo(this.width, this.height - this.bottomRightRadius);
            clippingPath.quadTo(this.width, this.height, this.width - this.bottomRightRadius, this.height);
            clippingPath.lineTo(this.bottomLeftRadius, this.height);
            clippingPath.quadTo(0.0f, this.height, 0.0f, this.height - this.bottomLeftRadius);
            clippingPath.lineTo(0.0f, this.topLeftRadius);
            clippingPath.quadTo(0.0f, 0.0f, this.topLeftRadius, 0.0f);

            // Intersects the current clip with the path, so later drawing on this canvas stays
            // inside the rounded shape.
            canvas.clipPath(clippingPath);
        }
    }

    public void enableOutlineClip(Canvas canvas) {
        // Clips content to whatever the outline provider returns, which is the rounded rect only
        // after applyOutline.
        view.setClipToOutline(true);
    }

}
