/*
 * Draws a ring-shaped progress indicator: a light full circle as the track, a sun bitmap in the
 * middle, and a blue arc whose sweep is currentValue out of maxValue. onMeasure must run before
 * onDraw because it computes radius, center, sunRect and arcRect from the measured size, and
 * onDraw only reads them. setCurrentValue caps the value and requests a redraw. The single
 * arcPaint is recoloured twice in every draw.
 */
package app.view.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
/**
 * 进度提示的环形进度条
 */
public class CircleProgressView extends View {
    private static final String TAG = CircleProgressView.class.getSimpleName();

    /**
     * Starts at 0 and is capped only from above by setCurrentValue.
     */
    private float currentValue;
    private float maxValue;

    private RectF arcRect;//弧形的那个小区域
    private Paint arcPaint;//画圆弧的画笔
    private PointF center;//圆点
    private float radius;//半径
    private Bitmap sunBitmap;//太阳icon图标
    private int sunSize;
    private RectF sunRect;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentValue = 0;
        // With 320 as the maximum, a value of 160 gives a 180 degree sweep and 320 a full circle.
        maxValue = 320;
        initView();
    }

    private void initView() {
        center = new PointF();

        sunSize = SizeUtils.dp2px(70);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
        sunRect = new RectF();

        arcRect = new RectF();

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(18));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //是需要宽高保持相等,否则取最小边作为直径
        float mWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        float mHeight = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom());

        // Subtracting half the stroke width keeps the 18dp stroke inside the padded area; for a
        // 300px square content area and a 54px stroke, the radius is 150 - 27 = 123.
        radius = (Math.min(mWidth, mHeight)) / 2f - arcPaint.getStrokeWidth() / 2f;

        // The center comes from the full measured size, with no padding offset.
        center.x = getMeasuredWidth() / 2f;
        center.y = getMeasuredHeight() / 2f;

        //放太阳的Rect
        sunRect.left = center.x - sunSize / 2f;
        sunRect.top = center.y - sunSize / 2f;
        sunRect.right = sunRect.left + sunSize;
        sunRect.bottom = sunRect.top + sunSize;

        //放圆弧的Rect
        arcRect.left = center.x - radius;
        // arcRect is the circle's bounding square, so the progress arc follows exactly the path of
        // the track circle.
        arcRect.top = center.y - radius;
        arcRect.right = arcRect.left + radius * 2;
        arcRect.bottom = arcRect.top + radius * 2;
    }


    @Override
    public void onDraw(Canvas canvas) {
        //每次绘制之前,画笔颜色可能发生改变,因此每次都需要进行重新设置
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        // With the STROKE style only a ring of stroke width is painted, leaving the middle open
        // for the sun.
        canvas.drawCircle(center.x, center.y, radius, arcPaint);

        //再在圆上放置太阳
        canvas.drawBitmap(sunBitmap, null, sunRect, null);

        // The arc starts at 120 degrees, measured clockwise from the 3 o'clock direction, so
        // progress grows from the lower left; the round cap rounds both ends.
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        //再在圆中绘制一个圆弧--根据数据变化
        canvas.drawArc(arcRect, 120, currentValue / maxValue * 360, false, arcPaint);
    }

    /**
     * 设置当前值
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        // A value of 400 is stored as 320 and draws a full circle.
        if (currentValue > maxValue) {
            this.currentValue = maxValue;
        }

        // postInvalidate queues the redraw on the UI thread, so this setter can be called from a
        // background thread.
        postInvalidate();
    }
}
