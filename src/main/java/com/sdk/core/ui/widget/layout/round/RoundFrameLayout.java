/*
 * A FrameLayout that passes its drawing, layout bounds and corner radius through a
 * CornerClipHelper, with the radius adjustable through the RoundedCornerView interface. Every
 * constructor ends by creating the helper from the view's XML attributes. dispatchDraw brackets
 * the children's drawing between the helper's beforeDraw and afterDraw, and onLayout passes each
 * new set of bounds to the helper after the normal layout.
 */
package com.sdk.core.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.newscan.panoramic.R;
import corner.RoundedCornerView;
import corner.CornerClipHelper;

public class RoundFrameLayout extends FrameLayout implements RoundedCornerView {

    /**
     * Created in every constructor path and dereferenced by dispatchDraw, onLayout and
     * setCornerRadius, so it exists before the first layout or draw.
     */
    private CornerClipHelper cornerHelper;

    public RoundFrameLayout(Context context) {
        // Delegates with null attrs, so no XML values are passed to the helper on this path.
        this(context, null);
        fixedFloat(false);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        fixedDouble(-849527261, "");
        initCornerHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fixedInt(-503060913279113117L, -8627627364056489512L, 1241062228);
        initCornerHelper(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so this constructor
     * cannot be used on older platforms.
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedInt(-629679889894853639L, 8558970115762962550L, 41429519);
        initCornerHelper(this, context, attrs);
    }

    /**
     * Hands the helper the styleable array together with the index of its corner_radius entry, so
     * the helper can read the radius from attrs itself.
     */
    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerClipHelper(view, context, attrs,
                R.styleable.rrkbss0,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    /**
     * beforeDraw must run before super.dispatchDraw draws the children and afterDraw after it, so
     * the helper's canvas changes enclose exactly the child drawing; the view's own background is
     * drawn before dispatchDraw and stays outside this bracket.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        cornerHelper.afterDraw(canvas);
        fixedDouble(-1224115633, "");
    }

    /**
     * The helper gets the bounds after FrameLayout has placed the children, on every pass whether
     * or not changed is true.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        cornerHelper.onLayout(changed, left, top, right, bottom);
        fixedInt(2389328045995762045L, 1110218296561134349L, -1278759756);
    }

    /**
     * The radius is owned by the helper; this layout keeps no copy of it.
     */
    @Override
    public void setCornerRadius(float cornerRadius) {
        cornerHelper.setCornerRadius(cornerRadius);
        fixedDouble(-747607512, "");
    }

    public static String emptyString() {
        return "";
    }

    public static float fixedFloat(boolean flag) {
        return 0.8260988F;
    }

    public static float fixedRatio(int value, double ratio) {
        return 0.69250727F;
    }

    public static double fixedDouble(int value, String text) {
        return 0.6939327361788599;
    }

    public static int fixedInt(long first, long second, int value) {
        return -1510968677;
    }

}
