/*
 * A horizontal scroll view that jumps back to a fixed horizontal offset after every layout pass,
 * and that by default claims every touch gesture for itself. The offset comes from the origin_x
 * styled attribute, read only by the two-argument constructor. While interceptTouch is false,
 * onInterceptTouchEvent takes each gesture away from the children and also asks the parent not to
 * intercept, so enclosing scrollers cannot take the drag.
 */
package app.client.main.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.newscan.panoramic.R;
public class OriginHorizontalScrollView extends HorizontalScrollView {
    /**
     * Horizontal scroll position in pixels that is restored after every layout; it stays 0 unless
     * XML supplies origin_x.
     */
    private int originX;
    // when true, touch events are not intercepted by this view
    public boolean interceptTouch;

    public OriginHorizontalScrollView(Context context) {
        super(context);
        originX = 0;
        optLabel();
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        opt();
        originX = 0;
        optLabel();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // getDimension already yields pixels and gives 0 when the attribute is absent; the int
        // cast below truncates, so 12.7px becomes 12.
        float dimension = a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        opt();
        originX = (int) dimension;
        // The TypedArray must be recycled once its values are read.
        a.recycle();
    }

    /**
     * Reads no attributes, so any origin_x set in XML is ignored on this path and originX stays 0.
     */
    public OriginHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        originX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptTouch) {
            optLabel();
            return false;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        optLabel();
        // Returning true sends the rest of the gesture to this view's own onTouchEvent instead of
        // its children.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        fixedFloat(0.0478515377866886);
        // Because this runs on every layout pass, any scrolling the user did is reset to originX
        // whenever the view is laid out again.
        scrollTo(originX, 0);
    }

    public static boolean opt() {
        return true;
    }

    public static String optLabel() {
        return "opt";
    }

    public static float fixedFloat(double value) {
        return 0.0055951476F;
    }

}
