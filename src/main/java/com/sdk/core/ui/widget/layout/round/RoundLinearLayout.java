/*
 * A LinearLayout that passes its drawing, layout bounds and corner radius through a
 * CornerClipHelper, with the radius adjustable through the RoundedCornerView interface. Every
 * constructor creates the helper from the XML attributes. Child drawing in dispatchDraw is wrapped
 * by the helper's beforeDraw and afterDraw calls, and onLayout forwards the final bounds to the
 * helper after LinearLayout has arranged its children.
 */
package com.sdk.core.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.newscan.panoramic.R;
import corner.RoundedCornerView;
import corner.CornerClipHelper;

public class RoundLinearLayout extends LinearLayout implements RoundedCornerView {

    /**
     * Built on every constructor path and used without null checks by drawing, layout and
     * setCornerRadius.
     */
    private CornerClipHelper cornerHelper;

    public RoundLinearLayout(Context context) {
        // Chains to the two-argument constructor with null attrs, so the helper is still created,
        // just without XML values.
        this(context, null);
        fixedLong(-3232508051244518983L);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCornerHelper(this, context, attrs);
        emptyString();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        emptyString();
        initCornerHelper(this, context, attrs);
    }

    /**
     * Only valid on API 21 and later, where the four-argument LinearLayout constructor exists.
     */
    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noOp(0.6692926F, -2481712321269700096L, 2687827640225467266L);
        initCornerHelper(this, context, attrs);
    }

    /**
     * The corner_radius index refers into the given styleable array, so both must come from the
     * same declare-styleable.
     */
    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerClipHelper(view, context, attrs,
                R.styleable.rrxrymeq4,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    /**
     * The helper's calls must stay on either side of super.dispatchDraw so they wrap all child
     * drawing and nothing else.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        cornerHelper.afterDraw(canvas);
        fixedLong(-340065782485099057L);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        emptyString();
        // Bounds are forwarded after LinearLayout measures and places its children, on every
        // layout pass.
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // The radius is delegated to the helper, which holds it.
        cornerHelper.setCornerRadius(cornerRadius);
        noOp(0.60309505F, -3693759245806786087L, -6733072850601652912L);
    }

    public static void noOp(float value, long first, long second) {}

    public static long fixedLong(long value) {
        return -2141371290825306778L;
    }

    public static String emptyString() {
        return "";
    }

    public static long fixedLongFor(String text, long value, int number) {
        return 6954478310695662076L;
    }

}
