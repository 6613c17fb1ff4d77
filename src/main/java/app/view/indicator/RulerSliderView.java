/*
 * Draws a vertical ruler with two sliders that the user can drag, and reports the distance between
 * them in tick units. onMeasure derives the tick count and spacing from the content height, then
 * resets both sliders to 25% and 80% of the scale. onDraw rotates the canvas so the horizontally
 * drawn ruler and sliders run down the view. On a down event the nearer slider is grabbed if it is
 * close enough. Moves then reposition that slider and call updateCurrentLength, which notifies the
 * listener. Up or cancel releases the grab.
 */
package app.view.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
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

public class RulerSliderView extends View {

    private static final String TAG = RulerSliderView.class.getSimpleName();

    private int thumbSize;
    private Bitmap thumbBitmap;
    private float tickGap;
    private int tickCount;
    private Paint tickPaint, indicatorPaint, textPaint;
    private int minorTickLength, majorTickLength, midTickLength;
    private float selectedLength;
    /**
     * Slider positions in tick units, not pixels. These defaults hold only until onMeasure
     * replaces them.
     */
    private float startPosition = 50;
    private float endPosition;
    private RectF bitmapRect;
    /**
     * At most one is set per gesture; the down event picks which slider moves.
     */
    private boolean draggingStart, draggingEnd;
    private FloatListener listener;

    public RulerSliderView(Context context) {
        this(context, null);
    }

    public RulerSliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        endPosition = 100;
        draggingStart = draggingEnd = false;
        // updateCurrentLength runs before any listener can be set, so this first value of 50 goes
        // unreported.
        initSizes();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));

        indicatorPaint = new Paint();
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    private void initSizes() {
        updateCurrentLength();
        thumbBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_slide_icon_2);
        thumbSize = SizeUtils.dp2px(35);
        bitmapRect = new RectF();
        minorTickLength = SizeUtils.dp2px(14);
        majorTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);
        initPaints();
    }

    private void updateCurrentLength() {
        // Uses abs, so the result is the same whichever slider lies higher.
        selectedLength = Math.abs(startPosition - endPosition);
        if (listener != null) listener.onValueChanged(selectedLength);
    }

    private void drawSlider(Canvas canvas, float position) {
        if (canvas == null) return;
        // Converts tick units to pixels along the ruler. In the rotated canvas, x runs down the
        // view.
        float y = getPaddingTop() + position * tickGap;
        // Spans the view's content width, since the rotated y axis runs across the view.
        canvas.drawLine(y, 0,y, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1f, indicatorPaint);
        bitmapRect.left = y - thumbSize / 2f;
        // Centres the thumb across the view width and on the slider line.
        bitmapRect.top = getMeasuredWidth() / 2f - thumbSize / 2f;
        bitmapRect.right = bitmapRect.left + thumbSize;
        bitmapRect.bottom = bitmapRect.top + thumbSize;
        canvas.drawBitmap(thumbBitmap, null, bitmapRect, null);
    }

    public float getCurrentLength() {
        return selectedLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // the ruler is drawn horizontally and rotated to run down the view
        canvas.translate(getMeasuredWidth(), 0);
        canvas.rotate(90);
        // Inclusive bound, so a final tick sits at the bottom of the content area.
        for (int i = 0; i <= tickCount; i++) {
            if (i % 5 == 0) {
                int length = midTickLength;
                // Every tenth tick is longest and labelled with i/10, so tick 30 reads 3. Every
                // fifth tick is medium.
                if (i % 10 == 0) {
                    length = majorTickLength;
                    int integer = i / 10;
                    //绘制数字
                    String text = "" + integer;
                    Rect textRect = TextMeasureUtils.getTextRect(text, textPaint);

                    float textX = getPaddingTop() + i * tickGap - textRect.width() / 2f;
                    // The label sits 10dp past the long tick's end, measured from the right edge
                    // toward the left.
                    float textY = majorTickLength + SizeUtils.dp2px(10) +
                            TextMeasureUtils.getTextBaselineOffset(textRect, textPaint);
                    canvas.drawText(text, textX, textY, textPaint);
                }
                canvas.drawLine(getPaddingTop() + i * tickGap, 0,
                        getPaddingTop() + i * tickGap, length, tickPaint);
            } else {
                canvas.drawLine(getPaddingTop() + i * tickGap, 0,
                        getPaddingTop() + i * tickGap, minorTickLength, tickPaint);
            }
        }
        //绘制滑块
        drawSlider(canvas, startPosition);
        drawSlider(canvas, endPosition);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The content height is converted by TextMeasureUtils.pxToMm and truncated. For example,
        // if 400px converts to 100, then tickGap is 4px.
        tickCount = (int) TextMeasureUtils.pxToMm(measureHeight);
        tickGap = measureHeight * 1f / tickCount;
        // Runs on every measure pass, so a layout pass moves both sliders back to 25% and 80%.
        // With 100 ticks that is 25 and 80, a length of 55.
        startPosition = tickCount * 0.25f;
        endPosition = tickCount * 0.80f;
        updateCurrentLength();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchPointY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // grab the nearer slider if the touch is within 5 ticks of it
                float mm = (touchPointY - getPaddingTop()) / tickGap;
                // The nearer slider wins, and a tie goes to the start slider. For example, with
                // start 25 and end 80, a touch at 78 picks the end slider.
                if (Math.abs(mm - startPosition) > Math.abs(mm - endPosition)) {
                    // A grab needs the touch to be strictly within 5 ticks, so 78 grabs the end
                    // slider at 80 but 86 does not.
                    if (mm > endPosition - 5 && mm < endPosition + 5) {
                        draggingEnd = true;
                    }
                } else {
                    if (mm > startPosition - 5 && mm < startPosition + 5) {
                        draggingStart = true;
                    }
                }
                // The gesture is claimed only when a slider was grabbed, so the move events reach
                // this view.
                if (draggingStart || draggingEnd) return true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves outside this range are ignored and the slider stays where it was.
                if (event.getY() < 0 || event.getY() > getHeight() - getPaddingTop() - getPaddingBottom()) {
                    return false;
                }
                // Nothing stops the sliders from passing each other; the length stays positive
                // because of abs.
                float currentPosition = (touchPointY - getPaddingTop()) / tickGap;
                if (draggingStart) {
                    startPosition = currentPosition;
                } else if (draggingEnd) {
                    endPosition = currentPosition;
                }
                updateCurrentLength();
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel drops both grabs, so the next down event must pick a slider again.
                draggingStart = draggingEnd = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(FloatListener resultListener) {
        this.listener = resultListener;
    }
}
