/*
 * Draws a half-circle protractor whose centre sits at the middle of the bottom edge, and lets the
 * user drag a pointer across it to pick an angle from 0 to 180 degrees. Construction loads sizes,
 * the slider icon and the paints once. onSizeChanged sets the arc radius from the view width.
 * onDraw rotates the canvas about the bottom centre to lay out one tick per degree, then the
 * pointer and its icon. onTouchEvent turns each move into an angle, clamps it, reports it to the
 * listener and asks for a redraw.
 */
package app.view.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import util.FloatListener;

public class AngleDialView extends View {

    private static final String TAG = AngleDialView.class.getSimpleName();

    /**
     * Pointer angle in degrees. 0 points along the baseline to the left, 90 straight up and 180 to
     * the right.
     */
    private float angle = 90f;
    private int majorTickLength, minorTickLength;
    private float radius;
    private Paint arcPaint, tickPaint, textPaint, pointerPaint;
    private Bitmap icon;
    private int iconWidth, iconHeight;
    /**
     * Reused on every draw; onDraw rewrites all four edges before each use.
     */
    private RectF iconRect;
    private FloatListener resultListener;

    public AngleDialView(Context context) {
        this(context, null);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconRect = new RectF();
        initValues();
    }

    /**
     * A null or empty string yields a zero-size rect instead of calling getTextBounds.
     */
    private Rect measureText(String str) {
        Rect bounds = new Rect();

        if (!StringUtils.isEmpty(str)) {
            textPaint.getTextBounds(str, 0, str.length(), bounds);
        }
        return bounds;
    }

    /**
     * Baseline shift that puts the text's bounds below a given y. For example, top -40, bottom 10
     * and a bounds height of 20 give (50/2 - 10) + 10 = 25.
     */
    private int getTextVerticalOffset(Rect bounds) {
        int verticalOffset = 0;
        if (bounds != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();

            int baseLineDis = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            verticalOffset = baseLineDis + bounds.height() / 2;
        }

        return verticalOffset;
    }

    private void initValues() {
        majorTickLength = SizeUtils.dp2px(16);
        minorTickLength = SizeUtils.dp2px(5);
        // Paints are built last; nothing in this method depends on them.
        icon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        iconWidth = iconHeight = SizeUtils.dp2px(35);
        initPaints();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(1));
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        pointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        //绘制半圆边
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, arcPaint);

        //绘制一个圆圈里面的圆圈
        int size = majorTickLength + SizeUtils.dp2px(4);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        // The inner ring sits one major tick plus 4dp inside the outer arc, which leaves room for
        // the labels. The colour is put back right after, so the next draw's outer arc is white
        // again.
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - size, arcPaint);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);

        // Turns the canvas so that a line drawn straight down from the top centre points at the
        // left end of the baseline (0 degrees).
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        // One tick per degree from 0 to 180 inclusive. Every tenth is long and labelled, and the
        // rest are short.
        for (int i = 0; i < 181; i++) {
            if (i % 10 == 0) {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                float x = getWidth() / 2f;
                // 长刻度
                canvas.drawLine(x, arcPaint.getStrokeWidth(), x,
                        arcPaint.getStrokeWidth() + majorTickLength, tickPaint);

                // The 0 and 180 ticks lie on the baseline, so they get no label.
                if (i != 0 && i != 180) {
                    // 角度值文字
                    String text = "" + i;
                    Rect textRect = measureText(text);
                    int verticalPadding = getTextVerticalOffset(textRect);
                    float textX = getWidth() / 2f - textRect.width() / 2f;
                    // Puts the label 5.8dp below the long tick; the text rotates together with its
                    // tick.
                    float textY = arcPaint.getStrokeWidth() + majorTickLength + SizeUtils.dp2px(5.8f) +
                            verticalPadding;
                    canvas.drawText(text, textX, textY, textPaint);
                }
            } else {
                // 短刻度
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                float x = getWidth() / 2f;
                canvas.drawLine(x, arcPaint.getStrokeWidth(), x,
                        arcPaint.getStrokeWidth() + minorTickLength, tickPaint);
            }

            // The canvas turns 180 times by one degree, skipping after the last tick, so it ends
            // at +90 from the start.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }

        //绘制指针
        canvas.rotate(-90, getWidth() / 2f, getHeight());

        // Together with the -90 above, this undoes the +90 left by the tick loop and then applies
        // -90 + angle. For example, angle 45 tilts the pointer 45 degrees left of vertical.
        canvas.rotate(-90 + angle, getWidth() / 2f, getHeight());
        canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(), getWidth() / 2f,
                getHeight(), pointerPaint);

        //绘制滑块
        float top = getHeight() / 2f - iconHeight;
        // In the rotated frame the icon is centred on the pointer with its bottom edge at half the
        // view height, so it moves along with the pointer.
        float left = getWidth() / 2f - iconWidth / 2f;
        iconRect.top = top;
        iconRect.left = left;
        iconRect.right = left + iconWidth;
        iconRect.bottom = top + iconHeight;

        canvas.drawBitmap(icon, null, iconRect, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the width, less half of tickPaint's current stroke, so the arc touches the left and
        // right edges.
        radius = w / 2f - tickPaint.getStrokeWidth() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Claims a down event inside the bounds, so the move events that follow are delivered
            // here.
            case MotionEvent.ACTION_DOWN:
                if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event
                        .getY() <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // angle is measured from the left end of the baseline, 0..180 degrees
                if (event.getX() > getWidth() / 2f) {
                    float x = event.getX() - getWidth() / 2f;
                    float y = event.getY();
                    // Right half: atan2 gives the angle up from the right baseline, and 180 minus
                    // it is the angle from the left. A touch 100px right of centre and 100px above
                    // the bottom gives 45, so the angle is 135.
                    double angle = Math.atan2(getHeight() - y, x);
                    this.angle = 90 - (float) Math.toDegrees(angle) + 90;
                } else {
                    // On the left half, including exactly at the centre, the angle is read
                    // directly. A touch 100px left and 100px up gives 45.
                    float x = getWidth() / 2f - event.getX();
                    float y = event.getY();
                    double angle = Math.atan2(getHeight() - y, x);
                    this.angle = (float) Math.toDegrees(angle);
                }
                // Touches below the bottom edge give negative atan2 values, which land at 0 on the
                // left side and at 180 on the right.
                if (this.angle < 0) {
                    this.angle = 0;
                } else {
                    if (this.angle > 180) this.angle = 180;
                }
                // The listener hears the clamped value before the redraw is posted.
                if (resultListener != null) resultListener.onValueChanged(this.angle);
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(FloatListener resultListener) {
        this.resultListener = resultListener;
    }
}
