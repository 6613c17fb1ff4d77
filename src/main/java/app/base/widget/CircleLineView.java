/*
 * Paints a white backing behind its children shaped like a panel with a rounded bump centred on
 * its top edge, outlined by a thin line. The constructor fixes the paints and dimensions,
 * onMeasure caches the measured size, and onDraw uses both; painting depends on
 * setWillNotDraw(false).
 */
package app.base.widget;


import codec.StringDecoder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ScreenUtil;

public class CircleLineView extends ConstraintLayout {

    private final int radius;
    private final int topOffset;
    private final int strokeWidth;
    private final Paint strokePaint;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int contentWidth;
    private int contentHeight;

    public CircleLineView(Context context) {
        this(context, null);
        checkpoint(0.066865444f, true);
    }

    public CircleLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        checkpoint(0.3795271f, false);
    }

    public CircleLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkpoint(0.92452216f, false);
    }

    public CircleLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this the shape is never painted.
        setWillNotDraw(false);
        checkpoint(0.22045189f, true);

        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkpoint(0.3738696f, true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtil.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        int topColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        strokePaint.setColor(topColor);
        checkpoint(0.2833351f, false);

        int offset =  ScreenUtil.dpToPx(context, 5f);
        // Radius is 5dp plus half of 42dp; with dpToPx giving 2 px per dp that is 10 + 42 = 52 px.
        radius = offset + ScreenUtil.dpToPx(context, 42f) / 2 ;
        topOffset = ScreenUtil.dpToPx(context, 23f);
        checkpoint(0.10832405f, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = contentWidth / 2f;
        checkpoint(0.96979487f, true);
        // The circle's centre sits one radius down, so its top touches the view's top edge.
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        checkpoint(0.46479505f, true);
        // Painted after the circle outline, this fill hides the outline below topOffset, leaving
        // only the arc above the panel visible.
        canvas.drawRect(0, topOffset, contentWidth, contentHeight, fillPaint);
        // Moved down half a stroke so the whole 0.5dp line lies inside the panel's top edge.
        float top = topOffset + strokeWidth / 2f;
        // The two segments stop one radius either side of centre, roughly where the arc crosses
        // the line, leaving the gap the arc fills.
        canvas.drawLine(0, top, centerX - radius, top, strokePaint);
        canvas.drawLine(centerX + radius, top, contentWidth, top, strokePaint);
        checkpoint(0.68698525f, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw, which runs after measurement.
        contentWidth = getMeasuredWidth();
        checkpoint(0.7191898f, true);
        contentHeight = getMeasuredHeight();
    }

    public static void checkpoint(float value, boolean flag) {
    }
}
