/*
 * Draws a half-dial marked 0 to 180 degrees along the right half of a circle centred on the view's
 * left edge, with two draggable hands and a filled wedge between them. Angles are dial degrees
 * measured clockwise from the top, so 0 is up, 90 is right and 180 is down. onMeasure derives the
 * radius, centre and knob rectangle, and onDraw paints the wedge, rings, ticks and both hands.
 * onTouchEvent lets a drag move the hand grabbed near its angle, then stores the span between the
 * hands and reports it to the listener.
 */
package app.view.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
import util.FloatListener;

import util.TextMeasureUtils;

/**
 *    @Desc:  表盘刻度绘制
 */
public class DialIndicatorView extends View {
    private static final String TAG = DialIndicatorView.class.getSimpleName();

    private Paint textPaint;
    private int largeTickLength;
    private int smallTickLength;
    private int radius;
    private RectF arcRect;
    /**
     * Hand positions in dial degrees; either may be the larger one, since drawing takes the
     * smaller as the wedge start.
     */
    private float startAngle;
    private float endAngle;
    /**
     * Absolute span between the hands, kept in step with them by init and by each move.
     */
    private float currentAngle;
    private Paint linePaint;

    private Paint arcPaint;
    private Bitmap knobBitmap;
    private RectF knobRect;
    private int knobSize;
    /**
     * Gap in pixels from the view top to the top of the circle, where each hand and tick starts
     * before rotation.
     */
    private int topOffset;
    private boolean draggingStart, draggingEnd;
    private Point center;

    public DialIndicatorView(Context context) {
        this(context, null);
    }

    public DialIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        largeTickLength = SizeUtils.dp2px(16);
        smallTickLength = SizeUtils.dp2px(5);
        startAngle = 0;
        endAngle = 90;
        draggingStart = false;
        draggingEnd = false;
        init();
    }

    /**
     * Rotates the canvas about the centre, so the line from the centre to the circle's top (0,
     * topOffset) and the knob, both laid out for angle 0, turn clockwise by angle; save/restore
     * keeps the rotation out of later draws.
     */
    private void drawHand(Canvas canvas, float angle) {
        if (canvas == null) return;
        canvas.save();
        canvas.rotate(angle, center.x, center.y);
        canvas.drawLine(center.x, center.y, 0, topOffset, linePaint);
        canvas.drawBitmap(knobBitmap, null, knobRect, null);
        canvas.restore();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1f));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));

        arcPaint = new Paint();
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a));
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStrokeWidth(10f);
    }

    private void init() {
        // With the defaults 0 and 90 the initial span is 90.
        currentAngle = Math.abs(startAngle - endAngle);
        knobBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        knobSize = SizeUtils.dp2px(32);
        knobRect = new RectF();
        initPaints();
        initCenter();
    }

    private void initCenter() {
        center = new Point();
    }

    /**
     * atan2 gives 0 at 3 o'clock and -90 straight up, so adding 90 maps up to 0, right to 90 and
     * down to 180; e.g. offset (0, -50) gives -90 + 90 = 0.
     */
    private float calculateAngle(float offsetY, float offsetX) {
        float v = (float) Math.atan2(offsetY, offsetX);
        return (float) Math.toDegrees(v) + 90;
    }


    @Override
    public void onDraw(Canvas canvas) {
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        canvas.save();
        //绘制弧度
        float sweepStartAngle = Math.min(startAngle, endAngle);
        canvas.drawArc(arcRect, sweepStartAngle - 90, currentAngle, true, arcPaint);
        canvas.restore();
        //绘制刻度尺
        // Draw the largest circle
        canvas.drawCircle(center.x, center.y, radius, linePaint);
        // Draw the inner smaller circle
        linePaint.setStrokeWidth(SizeUtils.dp2px(.5f));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(center.x, center.y, radius - largeTickLength - 10, linePaint);

        linePaint.setStrokeWidth(SizeUtils.dp2px(1f));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        canvas.save();
        // Draws 181 ticks, one per degree, each drawn straight up at x = 0 before the canvas turns
        // 1 degree about the centre; every tenth tick is long, thicker and labelled, and the
        // surrounding save/restore undoes all the rotations.
        for (int i = 0; i <= 180; i++) {
            int lineLength = smallTickLength;
            linePaint.setStrokeWidth(SizeUtils.dp2px(1f));
            if (i % 10 == 0) {
                linePaint.setStrokeWidth(SizeUtils.dp2px(2f));
                lineLength = largeTickLength;
                String text = "" + i;
                Rect textBounds = TextMeasureUtils.getTextBounds(text,textPaint);
                int textHeight = TextMeasureUtils.getTextHeight(textBounds,textPaint);
                // The label is centred on the tick line, sits below the tick's inner end and turns
                // with the canvas.
                canvas.drawText(text, -textBounds.width() / 2f, topOffset + lineLength + textHeight + 15, textPaint);
            }
            canvas.drawLine(0, topOffset, 0, topOffset + lineLength, linePaint);
            canvas.rotate(1, center.x, center.y);
        }
        canvas.restore();
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        // The hands use this colour, which is why onDraw resets linePaint to white at its start.
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));
        //画旋钮
        drawHand(canvas, startAngle);
        drawHand(canvas, endAngle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Radius is 0.8 of the width, since only the right half shows, cut to 0.8 of half the
        // height if the circle would not fit; e.g. 600x800 gives 480, 960 > 800, so 320, with
        // topOffset 80 and centre.y 400.
        radius = (int) (getMeasuredWidth() * 0.8f);
        if (radius * 2 > getMeasuredHeight()) {
            radius = (int) (getMeasuredHeight() / 2 * 0.8f);
        }
        topOffset = (getMeasuredHeight() - radius * 2) / 2;
        center.x = 0;
        center.y = topOffset + radius;
        arcRect = new RectF(-radius, topOffset, radius, center.y + radius);
        // The knob is centred on x = 0 halfway between the circle's top and the centre, so it
        // stays at the hand's midpoint as the hand rotates.
        knobRect.left = -knobSize / 2f;
        knobRect.top = topOffset + radius / 2f - knobSize / 2f;
        knobRect.right = knobSize / 2f;
        knobRect.bottom = knobRect.top + knobSize;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offsetX = event.getX();
        // X needs no shift because the centre sits at x = 0.
        float offsetY = event.getY() - center.y;
        switch (event.getAction()) {
            //down event
            case MotionEvent.ACTION_DOWN:
                float angle = calculateAngle(offsetY, offsetX);
                // Picks the hand nearer the touch, with ties going to the start hand, and grabs it
                // only if the touch is strictly within 5 degrees of it; returning true keeps the
                // later move events coming to this view.
                if (Math.abs(angle - startAngle) > Math.abs(angle - endAngle)) {
                    if (angle > endAngle - 5 && angle < endAngle + 5) {
                        draggingEnd = true;
                    }
                } else {
                    if (angle > startAngle - 5 && angle < startAngle + 5) {
                        draggingStart = true;
                    }
                }
                if (draggingStart || draggingEnd) return true;
                break;
            //move event
            case MotionEvent.ACTION_MOVE:
                // Touches left of the view edge would map outside 0 to 180 and are ignored.
                if (event.getX() < 0) return false;
                float newAngle = calculateAngle(offsetY, offsetX);
                // Only the grabbed hand follows the finger; with neither flag set the span is
                // recomputed unchanged and still reported.
                if (draggingStart) {
                    startAngle = newAngle;
                } else if (draggingEnd) {
                    endAngle = newAngle;
                }
                currentAngle = Math.abs(startAngle - endAngle);
                if (resultListener != null) {
                    resultListener.onValueChanged(currentAngle);
                }
                postInvalidate();
                return true;
            //up event
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel drops the grab, so the next down must land near a hand again.
                draggingStart = false;
                draggingEnd = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public float getCurrentAngle(){
        return currentAngle;
    }

    /**
     * Receives the span in degrees after each drag move; when null, nothing is notified.
     */
    private FloatListener resultListener;

    public void setResultListener(FloatListener listener) {
        this.resultListener = listener;
    }

}
