/*
 * Draws a millimetre ruler at physical scale, converting pixels to millimetres with the screen's
 * horizontal dpi, plus a draggable indicator that reports its position in millimetres.
 * onSizeChanged must run before drawing, since calculateScale derives totalWidthMm and gap from
 * the padded width. onDraw draws one tick per millimetre, labels each centimetre, places the
 * indicator from currentValue and then refreshes touchArea. onTouchEvent uses touchArea to decide
 * whether a press lands on the indicator; while dragging, the touch x sets currentValue and is
 * sent to the listener through updateValue.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import util.FloatListener;

/**
 * 毫米刻度尺,可拖动指示器
 */
public class RulerView extends View {
    private static final String TAG = RulerView.class.getSimpleName();

    private int realWidth;
    private int realHeight;

    private Paint linePaint;
    private Paint textPaint;
    private Paint indicatorPaint;

    private FloatListener listener;

    /**
     * Padded width in millimetres; it bounds the tick loop in onDraw.
     */
    private float totalWidthMm;
    private float gap;//每一个1mm间隔的距离

    private int shortTickHeight;
    private int longTickHeight;
    private int midTickHeight;

    private int indicatorHeight;
    private int indicatorWidth;
    /**
     * Millimetres from the left padding edge; onDraw multiplies it by gap to get pixels.
     */
    private float currentValue;//当前尺子上的值
    /**
     * Only left, right and bottom are assigned, so top keeps its initial 0 and the area runs from
     * the top of the view to its bottom.
     */
    private RectF touchArea;//指示器的触摸区域--用来判断
    private RectF indicatorRect;

    private Bitmap indicatorBitmap;


    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        indicatorRect = new RectF();
        touchArea = new RectF();
        initDimens(context);
    }

    private void initDimens(Context context) {
        shortTickHeight = SizeUtils.dp2px(14);
        longTickHeight = SizeUtils.dp2px(29);
        midTickHeight = SizeUtils.dp2px(22);

        indicatorWidth = indicatorHeight = SizeUtils.dp2px(35);

        indicatorBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    }

    /**
     * Example: a 1080px padded width on a 432 dpi screen is 2.5 inches, so totalWidthMm is 63.5
     * and gap is 1080 / 63.5 ≈ 17.0px; gap always reduces to xdpi / 25.4.
     */
    private void calculateScale() {
        //计算好倍率关系
        totalWidthMm = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;

        //so 1mm对应的长度是多少
        gap = realWidth * 1.0f / totalWidthMm;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());

        calculateScale();
    }

    /**
     * 1mm一个刻度
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Ticks are drawn while tempMm <= totalWidthMm, so at 63.5mm ticks 0 through 63 appear.
        float tempMm = 0.0f;
        while (tempMm <= totalWidthMm) {
            int tickHeight = shortTickHeight;
            // tempMm steps by exactly 1.0 from 0, so the float modulo tests are exact: multiples
            // of 10 get a long tick and a label, other multiples of 5 a medium tick, the rest
            // short ones.
            if (tempMm % 5 == 0) {
                if (tempMm % 10 == 0) {
                    tickHeight = longTickHeight;
                    //1cm的刻度
                    //画文字
                    int textValue = (int) (tempMm / 10);
                    Rect textRect = getTextRect(textValue + "");
                    float textWidth = textRect.width();
                    // Subtracting half the text width centres the label on its tick; label 3 sits
                    // under the 30mm tick.
                    float posX = gap * tempMm + getPaddingLeft() - textWidth / 2f;
                    int offsetY = getTextOffset(textRect);
                    // The baseline sits 10dp below the long tick's end, pushed further down by the
                    // text offset.
                    canvas.drawText(textValue + "", posX, longTickHeight + SizeUtils.dp2px(10) + offsetY, textPaint);
                } else {
                    //0.5cm的刻度
                    tickHeight = midTickHeight;
                }
                canvas.drawLine(gap * tempMm + getPaddingLeft(), 0, tempMm * gap + getPaddingLeft(), tickHeight, linePaint);
            } else {
                canvas.drawLine(gap * tempMm + getPaddingLeft(), 0, tempMm * gap + getPaddingLeft(), tickHeight, linePaint);
            }

            tempMm++;
        }

        //画指示器
        float offsetX = currentValue * gap + getPaddingLeft();
        canvas.drawLine(offsetX, 0, offsetX, getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);
        //画指示器图片
        float left = offsetX - indicatorWidth / 2f;

        // The bitmap is vertically centred in the height left after top and bottom padding.
        float top = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - indicatorHeight / 2f;
        if (null == indicatorRect) indicatorRect = new RectF();
        indicatorRect.left = left;
        indicatorRect.top = top;
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorRect.bottom = top + indicatorHeight;
        canvas.drawBitmap(indicatorBitmap, null, indicatorRect, null);

        // touchArea follows the indicator only after each redraw.
        updateTouchArea();
    }

    private void updateTouchArea() {
        //触摸区域横向跟随指示器,纵向到底部
        touchArea.left = indicatorRect.left;
        touchArea.right = indicatorRect.right;
        touchArea.bottom = getHeight();
    }

    private Rect getTextRect(String valueMm) {
        Rect textRect = new Rect();
        // An empty string leaves the rect at zero size.
        if (!StringUtils.isEmpty(valueMm)) textPaint.getTextBounds(valueMm, 0, valueMm.length(), textRect);
        return textRect;
    }

    private int getTextOffset(Rect textRect) {
        int res = 0;
        if (null != textRect) {
            //计算画顶部文字的baseLine
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Example: with font top -30, bottom 8 and a glyph height of 22, the offset is 38 / 2
            // - 8 + 22 / 2 = 22px.
            res = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            res += (textRect.height()) / 2;
        }
        return res;
    }

    //点在矩形内
    private boolean isPointInRect(float x, float y, RectF rectF) {
        if (null == rectF) return false;
        // Edges count as inside.
        if (x >= rectF.left && x <= rectF.right && y >= rectF.top && y <= rectF.bottom) return true;
        return false;
    }

    /**
     * 滑动设置当前值,按下时判断是否在指示器上
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
            // Returning true only for a press inside touchArea claims the gesture; otherwise super
            // handles the press, and unless the view is clickable it declines it, so no MOVE
            // events arrive for that gesture.
            case MotionEvent.ACTION_DOWN:
                if (isPointInRect(event.getX(), event.getY(), touchArea)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves outside the padded width are ignored, which keeps currentValue between 0
                // and the content width in millimetres.
                if (event.getX() >= getPaddingLeft() && event.getX() <= (getWidth() - getPaddingRight())) {
                    // Dividing by gap turns pixels into millimetres; with gap 17.0, an x of 170
                    // past the left padding gives 10mm.
                    currentValue = (event.getX() - getPaddingLeft()) / gap;
                    float eventX = event.getX() - getPaddingLeft();
                    // updateValue recomputes the same millimetre value from dpi, since eventX /
                    // xdpi * 25.4 equals eventX / gap, and hands it to the listener.
                    updateValue(eventX);
                    postInvalidate();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private float updateValue(float eventX) {
        //把触摸点的x换算成毫米
        float v = eventX / ScreenUtils.getScreenXDpi() * 25.4f;
        // With no listener set, dragging still moves the indicator.
        if (null != listener) listener.onValueChanged(v);
        return v;
    }

    public void setResultListener(FloatListener resListener) {
        this.listener = resListener;
    }
}
