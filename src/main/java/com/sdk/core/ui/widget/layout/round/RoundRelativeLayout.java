/*
 * A RelativeLayout that passes its drawing, layout bounds and corner radius through a
 * CornerClipHelper, with the radius adjustable through the RoundedCornerView interface. Each
 * constructor builds the helper from the view's XML attributes. dispatchDraw calls beforeDraw and
 * afterDraw around the children's drawing, and onLayout hands the helper the final bounds once
 * RelativeLayout has placed its children.
 */
package com.sdk.core.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.newscan.panoramic.R;
import corner.RoundedCornerView;
import corner.CornerClipHelper;

public class RoundRelativeLayout extends RelativeLayout implements RoundedCornerView {

    /**
     * Assigned in initCornerHelper, which every constructor reaches, and used without null checks
     * afterwards.
     */
    private CornerClipHelper cornerHelper;

    public RoundRelativeLayout(Context context) {
        // Passing null attrs still creates the helper, only without values from XML.
        this(context, null);
        fixedLong(0.53283036F);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyString();
        initCornerHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fixedString();
        initCornerHelper(this, context, attrs);
    }

    /**
     * Requires API 21, the first level with the four-argument RelativeLayout constructor.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedFloat(0.399668779114971, 0.8928124F, true);
        initCornerHelper(this, context, attrs);
    }

    /**
     * Gives the helper the styleable array and the index of its corner_radius entry so it can read
     * the radius from attrs.
     */
    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerClipHelper(view, context, attrs,
                R.styleable.xrvapcdfc0,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        fixedLong(0.5614315F);
    }

    /**
     * Child drawing is enclosed by the helper's beforeDraw and afterDraw, in that order; swapping
     * them or moving them after super would leave the children outside the helper's canvas
     * changes.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        emptyString();
        cornerHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after RelativeLayout's own layout, so the helper sees the final bounds on every
        // pass.
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // The radius lives in the helper; the layout itself stores nothing.
        cornerHelper.setCornerRadius(cornerRadius);
    }

    public static String fixedString() {
        return "nctlti";
    }

    public static double fixedDouble(boolean flag) {
        return 0.0002798380226011199;
    }

    public static long fixedLong(float value) {
        return 522952653190140906L;
    }

    public static String emptyString() {
        return "";
    }

    public static float fixedFloat(double ratio, float value, boolean flag) {
        return 0.48190087F;
    }

}
