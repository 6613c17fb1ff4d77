/*
 * Draws a thermometer gauge with these parts: a stroked rounded-rect frame; a tube and round bulb
 * built from quadratic and cubic Bézier segments; a 74-tick scale labelled from -20 to 40 on both
 * sides; a "°C" unit; and a gradient liquid column whose top follows the current temperature. The
 * constructor allocates the paints, paths, rects and points once. onSizeChanged then sets every
 * layout point from the view size and padding, and onDraw reads those points, so drawing depends
 * on a size pass having run first. setCurrentTempValue animates the shared currentTemp field
 * upward from -24 through an ObjectAnimator, whose setter stores each frame's value and asks for a
 * redraw.
 */
package app.ui.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
public class ThermometerView extends View {

    // region 属性
    private Paint gradientPaint;
    private Paint outlinePaint;
    private Paint fillPaint;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint unitPaint;
    private Paint innerFillPaint;
    private Paint minorTickPaint;

    /**
     * Rebuilt in every onDraw because it spans from the moving column top down to the bulb.
     */
    private LinearGradient gradient;
    private Path fillPath;
    private Path tubePath;
    private RectF outerRect;
    private RectF innerRect;
    private RectF bitmapBounds;

    /**
     * Decoded once in initView and drawn last over the bulb area in bitmapBounds; decodeResource
     * can return null, which onDraw checks before drawing.
     */
    private Bitmap thermometerBitmap;

    // radius 是圆形底部的半径
    private float radius;
    // controlOffset 是为了画底部圆形而使用的贝塞尔曲线的偏移量
    private float controlOffset;
    // 刻度尺的总长度
    private float scaleHeight;
    // 刻度尺刻度间距
    private float tickSpacing;
    // centerX 是 view 居中的中线，大多数坐标都是以这根垂线为中心的对称图形
    private float centerX;

    // 刻度尺点
    private PointF centerBottom;
    private PointF topCenter;
    private PointF bulbCenter;
    private PointF topLeftEdge;
    private PointF topRightPoint;
    private PointF topLeftPoint;
    private PointF rightCurveStart;
    private PointF leftBulbControl;
    private PointF bulbRightEdge;
    private PointF topLeftControl;
    private PointF topRightControl;
    private PointF leftMidControl;
    private PointF rightMidControl;
    private PointF bottomLeftControl;
    private PointF bottomRightControl;
    private PointF rightTopControl;
    private PointF rightBulbControl;

    // leftScaleStart 是刻度尺左侧起始点
    private PointF leftScaleStart;
    private PointF rightScaleStart;
    // leftScaleEnd 是刻度尺左侧终点
    private PointF leftScaleEnd;
    private PointF rightTickEnd;
    private PointF leftStart;
    private PointF leftCurveMid;
    private PointF leftAnchor;
    private PointF leftCurveEnd;
    private PointF runInitPoint;

    // currentTemp 是当前温度
    private int currentTemp = -24;
    // displayTemp 是刻度尺上绘制的温度数字
    private int displayTemp;

    /**
     * Created on the first setCurrentTempValue call and reused afterwards, so each new target
     * drives the same animator.
     */
    private ObjectAnimator tempAnimator;

    /**
     * Bézier circle constant 4/3·(√2−1): a cubic whose control points lie this fraction of the
     * radius along the end tangents closely traces a quarter circle.
     */
    private static final float KAPPA = 0.5522848f;
    // endregion


    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        radius = SizeUtils.dp2px(25);
        // With radius 25dp this is about 13.8dp; onSizeChanged uses it for the control points of
        // the bulb's two lower quarter arcs.
        controlOffset = radius * KAPPA;

        thermometerBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        // The points created in initPoints are written by onSizeChanged without null checks, so
        // they must exist before the first layout pass.
        initRects(); // 初始化绘图区域
        initPoints(); // 初始化各个点，便于最终是一个平滑的形状
        initPaths(); // 初始化各个path，实例化Path()
        initPaints(); // 初始化各个paint，主要是颜色和阴影部分
    }

    private void initRects() {
        innerRect = new RectF();
        outerRect = new RectF();
        bitmapBounds = new RectF();
    }

    private void initPaints() {
        // region 边界约束框
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outlinePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        // The shadow is shifted 2dp upward and blurred 11dp, giving a glow mostly above the frame.
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff9fa9b9));
        // endregion

        // region 圆角矩形边界框填充
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        // endregion

        // region temperature tube fill paint
        innerFillPaint = new Paint();
        innerFillPaint.setStyle(Paint.Style.FILL);
        innerFillPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));
        // endregion

        // region major刻度线那支笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));
        // endregion

        // region minor刻度线那支笔
        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));
        // endregion

        // region 刻度尺数字那只笔
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        // endregion

        // region 摄氏度那个“°C”的笔
        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17));
        // endregion

        // region 温度液柱渐变填充的笔
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        // gradient is still null at this point; onDraw builds the real LinearGradient and sets it
        // before the column is drawn.
        gradientPaint.setShader(gradient);
        gradientPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff7fc7f3));
        // endregion
    }

    private void initPaths() {
        tubePath = new Path();
        fillPath = new Path();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Reset every frame because the tick loop below increments it; without this the labels
        // would keep climbing across redraws.
        displayTemp = -20;
        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outlinePaint);
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), fillPaint);

        Paint debugPaint = new Paint();
        debugPaint.setColor(0xFFFF0000);
        debugPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        debugPaint.setStrokeWidth(SizeUtils.dp2px(6));

        // Without reset, each frame's segments would be appended to the previous outline.
        tubePath.reset(); // 如果使用的是reset()复用，非常关键
        // The outline starts at the top centre and runs through the rounded cap to the left wall,
        // then down the wall. It flares out to the bulb's leftmost point, and two Kappa cubics
        // round the bottom to the rightmost point. It then climbs the right wall and its cap back
        // to the start.
        tubePath.moveTo(topCenter.x, topCenter.y);

        tubePath.quadTo(topLeftControl.x, topLeftControl.y,
                topLeftEdge.x, topLeftEdge.y);
        tubePath.lineTo(topLeftPoint.x, topLeftPoint.y);
        tubePath.quadTo(leftMidControl.x, leftMidControl.y,
                leftBulbControl.x, leftBulbControl.y);
        // Quarter arc from (centerX - r, c) to (centerX, c + r), where r = 25dp and c =
        // bulbCenter.y - 25dp is the circle centre held in centerBottom; so bulbCenter is the
        // lowest point of the circle.
        tubePath.cubicTo(bottomLeftControl.x, bottomLeftControl.y,
                bottomRightControl.x, bottomRightControl.y,
                bulbCenter.x, bulbCenter.y);
        tubePath.cubicTo(rightTopControl.x, rightTopControl.y,
                rightBulbControl.x, rightBulbControl.y,
                bulbRightEdge.x, bulbRightEdge.y);

        tubePath.quadTo(rightMidControl.x, rightMidControl.y,
                rightCurveStart.x, rightCurveStart.y);
        tubePath.lineTo(topRightPoint.x, topRightPoint.y);
        tubePath.quadTo(topRightControl.x, topRightControl.y,
                topCenter.x, topCenter.y);

        // 温度计管体的背景填充，在液柱之前绘制
        canvas.drawPath(tubePath, innerFillPaint);

        // region 加入刻度线
        for (int i = 0; i <= 73; i++) {
            // True only when i % 10 == 4, so i = 4, 14, …, 64 are the seven major ticks; with tick
            // i standing for i - 24 degrees, these carry the labels -20, -10, …, 40.
            if (i % 10 - 4 == 0) {
                // Ticks step upward from leftScaleStart.y by tickSpacing, and i = 73 lands on
                // leftScaleEnd.y.
                canvas.drawLine(leftScaleStart.x, leftScaleStart.y - (tickSpacing * i),
                        leftScaleStart.x - SizeUtils.dp2px(11), leftScaleStart.y - (tickSpacing * i), tickPaint);
                canvas.drawLine(rightScaleStart.x, rightScaleStart.y - (tickSpacing * i),
                        rightScaleStart.x + SizeUtils.dp2px(11), rightScaleStart.y - (tickSpacing * i), tickPaint);

                String tempValue = displayTemp + "";
                // Baseline shift that centres the digits vertically on the tick line.
                float widthOffset = centerTextOffset(textPaint);
                Rect textRect = measureText(tempValue, textPaint);
                // Left labels end 4dp short of the 11dp major tick, because the measured text
                // width is subtracted from the x start.
                canvas.drawText(tempValue,
                        leftScaleStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - textRect.width(),
                        leftScaleStart.y - (tickSpacing * i) + widthOffset, textPaint);

                // 右侧刻度尺绘制
                canvas.drawText(tempValue,
                        rightScaleStart.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4),
                        leftScaleStart.y - (tickSpacing * i) + widthOffset,
                        textPaint);

                displayTemp += 10;
            } else {
                canvas.drawLine(leftScaleStart.x, leftScaleStart.y - (tickSpacing * i),
                        leftScaleStart.x - SizeUtils.dp2px(7), leftScaleStart.y - (tickSpacing * i), minorTickPaint);
                canvas.drawLine(rightScaleStart.x, rightScaleStart.y - (tickSpacing * i),
                        rightScaleStart.x + SizeUtils.dp2px(7), rightScaleStart.y - (tickSpacing * i), minorTickPaint);
            }
        }

        // drawing unit:摄氏度
        String tempUnit = "°C";
        Rect textRect = measureText(tempUnit, unitPaint);
        // Placed right of the tube at the tube top's height; adding the text height brings the
        // glyph tops to about topCenter.y.
        canvas.drawText(tempUnit,
                centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5),
                topCenter.y + textRect.height(), unitPaint);
        // endregion

        int offsetTemp = currentTemp;
        // Both branches give currentTemp + 24 (e.g. -10 gives 24 - 10 = 14, and 5 gives 29), which
        // is the tick index for that temperature.
        if (offsetTemp < 0) {
            offsetTemp = 24 - Math.abs(offsetTemp);
        } else {
            offsetTemp += 24;
        }

        leftStart.x = centerX;
        // Column top in pixels: e.g. currentTemp 0 gives tick 24, the one labelled 0. Math.max
        // keeps it from rising above topCenter.y, so temperatures past 49 can only rise into the
        // gap between the scale end and the tube top.
        leftStart.y = Math.max(leftScaleStart.y - offsetTemp * tickSpacing, topCenter.y);
        // The column's cap copies the tube's cap: the walls meet it 12dp below leftStart, joined
        // by quad curves whose control points sit at the walls' x at the top's height.
        leftCurveMid.x = topLeftEdge.x;
        leftCurveMid.y = leftStart.y + SizeUtils.dp2px(12);
        leftAnchor.x = topRightPoint.x;
        leftAnchor.y = leftStart.y + SizeUtils.dp2px(12);

        leftCurveEnd.x = leftCurveMid.x;
        leftCurveEnd.y = leftStart.y;
        runInitPoint.x = leftAnchor.x;
        runInitPoint.y = leftStart.y;

        // 深蓝 #1054e8 浅蓝 #1eaaff
        gradient = new LinearGradient(leftStart.x, leftStart.y, bulbCenter.x, bulbCenter.y,
                getResources().getColor(R.color.pub_identify_ff1eaaff),
                getResources().getColor(R.color.pub_identify_ff1054e8),
                Shader.TileMode.MIRROR);

        gradientPaint.setShader(gradient);

        // 当前温度对应的液柱路径
        fillPath.reset();
        // Uses the same wall and bulb segments as tubePath, but the closed outline starts at
        // leftStart, so only the part below the column top gets filled.
        fillPath.moveTo(leftStart.x, leftStart.y);

        fillPath.quadTo(leftCurveEnd.x, leftCurveEnd.y, leftCurveMid.x, leftCurveMid.y);

        fillPath.lineTo(topLeftPoint.x, topLeftPoint.y);

        fillPath.quadTo(leftMidControl.x, leftMidControl.y, leftBulbControl.x,
                leftBulbControl.y);

        fillPath.cubicTo(bottomLeftControl.x, bottomLeftControl.y,
                bottomRightControl.x, bottomRightControl.y,
                bulbCenter.x, bulbCenter.y);

        fillPath.cubicTo(rightTopControl.x, rightTopControl.y,
                rightBulbControl.x, rightBulbControl.y,
                bulbRightEdge.x, bulbRightEdge.y);

        fillPath.quadTo(rightMidControl.x, rightMidControl.y,
                rightCurveStart.x, rightCurveStart.y);
        fillPath.lineTo(leftAnchor.x, leftAnchor.y);

        fillPath.quadTo(runInitPoint.x, runInitPoint.y, leftStart.x, leftStart.y);
        canvas.drawPath(fillPath, gradientPaint);

        // Drawn last so the image sits over the bulb and the lower tube.
        if (thermometerBitmap != null) {
            canvas.drawBitmap(thermometerBitmap, null, bitmapBounds, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Half the 4dp outline stroke (2dp) insets innerRect and half of that (1dp) insets
        // outerRect, so the white fill lies within the stroked frame; both stay 0 if outlinePaint
        // does not exist yet.
        float strokeWidth = 0;
        float bitmapOffset = 0;

        if (outlinePaint != null) {
            strokeWidth = outlinePaint.getStrokeWidth() / 2.0f;
            bitmapOffset = strokeWidth / 2.0f;
        }

        if (innerRect == null) {
            innerRect = new RectF();
        }

        innerRect.left = getPaddingLeft() + strokeWidth;
        innerRect.top = getPaddingTop() + strokeWidth;
        innerRect.right = w - strokeWidth - getPaddingRight();
        innerRect.bottom = h - strokeWidth - getPaddingBottom();

        if (outerRect == null) {
            outerRect = new RectF();
        }

        outerRect.left = getPaddingLeft() + bitmapOffset;
        outerRect.top = getPaddingTop() + bitmapOffset;
        outerRect.right = w - bitmapOffset - getPaddingRight();
        outerRect.bottom = h - bitmapOffset - getPaddingBottom();

        // 关键中轴线
        centerX = w / 2.0f;
        // 位于矩形框最顶部
        topCenter.x = centerX;
        // 32dp below the frame top; the tube cap peaks here, and the column top is clamped to it.
        topCenter.y = outerRect.top + SizeUtils.dp2px(32);

        // 位于整个温度计底部
        bulbCenter.x = centerX;
        // 34dp above the frame bottom: the lowest point of the bulb circle.
        bulbCenter.y = outerRect.bottom - SizeUtils.dp2px(34);

        // The tube walls sit 11.5dp either side of centerX, so the tube is 23dp wide.
        topLeftEdge.x = centerX - SizeUtils.dp2px(11.5f);
        // 位于刻度尺所在的行高
        topLeftEdge.y = topCenter.y + SizeUtils.dp2px(12);

        topRightPoint.x = centerX + SizeUtils.dp2px(11.5f);
        // 位于刻度尺所在的行高
        topRightPoint.y = topCenter.y + SizeUtils.dp2px(12);

        topLeftPoint.x = topLeftEdge.x;
        // The walls run down to 50dp above the bulb bottom, where the quad segments flare out to
        // the 25dp bulb radius.
        topLeftPoint.y = bulbCenter.y - SizeUtils.dp2px(50);

        rightCurveStart.x = topRightPoint.x;
        rightCurveStart.y = bulbCenter.y - SizeUtils.dp2px(50);

        // Leftmost point of the bulb circle, whose centre is 25dp above bulbCenter; both paths
        // pass through it.
        leftBulbControl.x = centerX - SizeUtils.dp2px(25);
        leftBulbControl.y = bulbCenter.y - SizeUtils.dp2px(25);

        bulbRightEdge.x = centerX + SizeUtils.dp2px(25);
        bulbRightEdge.y = bulbCenter.y - SizeUtils.dp2px(25);

        topLeftControl.x = topLeftEdge.x;
        topLeftControl.y = topCenter.y;

        topRightControl.x = topRightPoint.x;
        topRightControl.y = topCenter.y;

        leftMidControl.x = leftBulbControl.x;
        leftMidControl.y = topLeftPoint.y + 23.0f;

        rightMidControl.x = bulbRightEdge.x;
        rightMidControl.y = rightCurveStart.y + 23.0f;

        centerBottom.x = centerX;
        centerBottom.y = bulbCenter.y - SizeUtils.dp2px(25);

        // Kappa control points for the two lower quarter arcs; each lies controlOffset along the
        // tangent at its arc's end.
        bottomLeftControl.x = leftBulbControl.x;
        bottomLeftControl.y = leftBulbControl.y + controlOffset;
        bottomRightControl.x = bulbCenter.x - controlOffset;
        bottomRightControl.y = bulbCenter.y;
        rightTopControl.x = bulbCenter.x + controlOffset;
        rightTopControl.y = bulbCenter.y;
        rightBulbControl.x = bulbRightEdge.x;
        rightBulbControl.y = bulbRightEdge.y + controlOffset;

        // The scale starts 10dp outside each wall and 10dp above the point where the walls end.
        leftScaleStart.x = topLeftPoint.x - SizeUtils.dp2px(10);
        leftScaleStart.y = topLeftPoint.y - SizeUtils.dp2px(10);

        rightScaleStart.x = rightCurveStart.x + SizeUtils.dp2px(10);
        rightScaleStart.y = rightCurveStart.y - SizeUtils.dp2px(10);

        leftScaleEnd.x = leftScaleStart.x;
        leftScaleEnd.y = topCenter.y + SizeUtils.dp2px(40);


        rightTickEnd.x = rightScaleStart.x;
        rightTickEnd.y = leftScaleEnd.y;

        // Example: if leftScaleStart.y is 700px and leftScaleEnd.y is 188px, scaleHeight is 512px
        // and the ticks are about 7.0px apart.
        scaleHeight = leftScaleStart.y - leftScaleEnd.y;
        tickSpacing = scaleHeight / 73.00f; // 共74个刻度，73个间隔

        // The bitmap covers the bulb from the wall end down to the bulb bottom, across the bulb's
        // full 50dp width.
        bitmapBounds.top = topLeftPoint.y;
        bitmapBounds.bottom = bulbCenter.y;
        bitmapBounds.left = leftBulbControl.x;
        bitmapBounds.right = bulbRightEdge.x;
    }

    /*
     * 以属性动画把温度从-24过渡到目标值，动画通过属性名"mCurrentTempValue"调用setMCurrentTempValue()
     */
    public void setCurrentTempValue(int currentTempValue) {
        // Values below -24 are raised to -24, which maps to tick 0 at the scale start.
        currentTempValue = Math.max(-24, currentTempValue);
        ObjectAnimator animator = createTempAnimator(currentTempValue);
        // Each call animates from -24 again rather than from the temperature currently shown.
        animator.start();
    }

    private ObjectAnimator createTempAnimator(int currentTempValue) {
        // 属性动画，步骤一：创建属性动画对象ObjectAnimator。
        // 第一个字段为伴随动画的view，第二个字段为操作的property的名称，其后为默认值
        if (tempAnimator == null) {
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }

        // 属性动画，步骤二：设置属性动画对象的属性。部分属性如下：
        tempAnimator.setDuration(2000);
        // Replaces the single placeholder value given to ofInt with the range from -24 to the
        // target.
        tempAnimator.setIntValues(-24, currentTempValue);

        return tempAnimator;
    }

    public void setMCurrentTempValue(int mCurrentTempValue) {
        currentTemp = mCurrentTempValue;
        // postInvalidate may be called from any thread; onDraw then rebuilds the column from
        // currentTemp.
        postInvalidate();
    }

    private Rect measureText(String str, Paint paint) {
        // Returns null for null or empty text or a missing paint; onDraw only passes non-empty
        // strings and paints that have been created.
        if (StringUtils.isEmpty(str) || paint == null) {
            return null;
        }

        Rect rect = new Rect();
        // getTextBounds gives the tight pixel box around the glyphs, not the advance width.
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect;
    }

    /**
     * Returns how far below a target y the baseline must go for the text to be vertically centred
     * on it: e.g. ascent -12 and descent 3 give height 15 and offset 7.5 - 3 = 4.5.
     */
    public static float centerTextOffset(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        return height / 2 - metrics.descent;
    }

    private void initPoints() {
        // Points are only allocated here; onSizeChanged sets the layout points, and onDraw sets
        // the five column points every frame.
        centerBottom = new PointF();
        topCenter = new PointF();
        bulbCenter = new PointF();
        topLeftEdge = new PointF();
        topRightPoint = new PointF();
        topLeftPoint = new PointF();
        rightCurveStart = new PointF();
        leftBulbControl = new PointF();
        bulbRightEdge = new PointF();
        topLeftControl = new PointF();
        topRightControl = new PointF();
        leftMidControl = new PointF();
        rightMidControl = new PointF();
        bottomLeftControl = new PointF();
        bottomRightControl = new PointF();
        rightTopControl = new PointF();
        rightBulbControl = new PointF();
        leftScaleStart = new PointF();
        rightScaleStart = new PointF();
        leftScaleEnd = new PointF();
        rightTickEnd = new PointF();
        leftStart = new PointF();
        leftCurveMid = new PointF();
        leftAnchor = new PointF();
        leftCurveEnd = new PointF();
        runInitPoint = new PointF();
    }
}
