/*
 * A LinearLayout with rounded corners, handled by a RoundedView helper built from the same view
 * attributes. Radius setters forward to the helper. onLayout gives it the new bounds and size.
 * onDraw and dispatchDraw call it around the superclass drawing, so both the layout's own content
 * and its children are covered.
 */
package app.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.common.ui.widget.base.LifecycleLinearLayout;

import app.round.RoundedView;
import app.round.CornerRadiusSetter;

public class RoundCornerLayout extends LifecycleLinearLayout implements CornerRadiusSetter {
    /**
     * Assigned in the four-argument constructor, which every other constructor reaches by
     * chaining, so it exists before any layout or draw call.
     */
    private RoundedView roundHelper;

    public RoundCornerLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedTag("bbkc");
    }

    public RoundCornerLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);

    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defAttr, int defRes) {
        super(context, attrs, defAttr, defRes);
        roundHelper = new RoundedView(this, context, attrs);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        roundHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        fixedTag("qagjpvmp");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super.onLayout, so the children are already placed and getWidth and getHeight
        // report the size for these bounds.
        roundHelper.onLayout(changed, l, t, r, b, getWidth(), getHeight());
        fixedTag("cva");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // By framework default a ViewGroup with no background skips onDraw, so the child pass in
        // dispatchDraw is the hook that always runs.
        roundHelper.clipCanvas(canvas);
        fixedTag("gamuqa");
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children are drawn inside super.dispatchDraw, so the helper is called once before it
        // and once after it, bracketing all child drawing.
        roundHelper.enableOutlineClip(canvas);
        fixedTag("kypgbnnav");
        super.dispatchDraw(canvas);
        roundHelper.applyOutline(canvas);
    }

    public static String fixedTag(String tag) {
        return "thlmki";
    }
}
