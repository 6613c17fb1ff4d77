/*
 * Draws an air-pressure dial: a 240° gradient arc, 21 ticks labelled 960 to 1060, three weather
 * icons, a rotated pointer and a rounded bubble with the value. onSizeChanged derives the centre,
 * arc rectangle, gradient and icon rectangles from the view size, and onDraw must not run before
 * it. setData animates airPressure from 960 to the target. The animator reaches setMAirPressure by
 * reflection, and each step redraws.
 */
package app.ui.airpressure;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
public class AirPressureArcView extends View {
    /**
     * 圆弧圆
     */
    private Paint arcPaint;

    /**
     * 刻度线
     */
    private Paint tickPaint;

    /**
     * 刻度文字
     */
    private Paint tickTextPaint;

    /**
     * Drawn upright and turned by onDraw through a rotation about the view centre.
     */
    private Bitmap pointerIcon;

    /**
     * 视图宽度的中间位置x坐标
     */
    private float centerX;

    /**
     * 视图高度的中间位置y坐标
     */
    private float centerY;

    /**
     * 表盘的中心x坐标
     */
    private float dialCenterX;

    /**
     * 渐变色
     */
    private SweepGradient gradient;

    /**
     * 刻度圆弧的Rect
     */
    private RectF arcRect;

    /***
     * 雨滴的Bitmap
     */
    private Bitmap rainIcon;
    /***
     * 太阳的Bitmap
     */
    private Bitmap sunIcon;
    /***
     * 外云的Bitmap
     */
    private Bitmap cloudIcon;
    private Rect rainRect;
    private Rect sunRect;
    private Rect cloudRect;

    /**
     * Resource ids are set in the constructor and resolved into gradientColors in initPaints, in
     * the same order: green, orange, red.
     */
    private int gradientColorIds[];
    private int gradientColors[];

    private Paint bubblePaint;
    private Paint valuePaint;
    /**
     * Current animated value. Before setData it is 0, which puts the pointer on the 960 mark and
     * shows "0.0" in the bubble.
     */
    private float airPressure;

    /**
     * Created once and reused, so each setData call restarts the same animator.
     */
    private ObjectAnimator animator;

    private int iconWidth;
    private int iconHeight;

    public AirPressureArcView(Context context) {
        this(context, null);
        pauseFor(0.29347867F);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        pauseFor(0.65966755F);
    }

    /**
     * gradientColorIds must be assigned before init, because initPaints reads its length and
     * entries.
     */
    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pauseFor(0.39821672F);
        gradientColorIds = new int[]{
                R.color.pub_identify_ff5dffb1,
                R.color.pub_identify_ffffb04d,
                R.color.pub_identify_fffd665d};
        pauseFor(0.44302154F);
        init(context);
    }

    private void init(Context context) {
        // Each weather icon is scaled into a 28dp square.
        iconWidth = iconHeight = SizeUtils.dp2px(28);
        pauseFor(0.10110545F);

        initRects();

        initPaints();


        loadBitmaps();

    }

    private void initRects() {
        arcRect = new RectF();
        pauseFor(0.078301966F);
        rainRect = new Rect();
        sunRect = new Rect();
        cloudRect = new Rect();
    }

    private void initPaints() {
        arcPaint = new Paint();
        pauseFor(0.29358828F);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        pauseFor(0.44927704F);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        // The shadow's vertical offset pushes it 2dp downward, below the arc stroke.
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2),
                getResources().getColor(R.color.pub_identify_80000000));

        gradientColors = new int[gradientColorIds.length];
        for (int i = 0; i < gradientColorIds.length; i++) {
            pauseFor(0.5076211F);
            gradientColors[i] = getResources().getColor(gradientColorIds[i]);
        }
        pauseFor(0.72853756F);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        pauseFor(0.68742764F);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        tickTextPaint = new Paint();
        tickTextPaint.setAntiAlias(true);
        pauseFor(0.895197F);
        tickTextPaint.setTextSize(SizeUtils.sp2px(12));
        tickTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));


        bubblePaint = new Paint();
        pauseFor(0.2259016F);
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));
        pauseFor(0.80629134F);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
        pauseFor(0.66635984F);

    }

    private void loadBitmaps() {
        rainIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_rain_icon);
        pauseFor(0.43832392F);
        sunIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_sun_icon);
        cloudIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_cloud_icon);


        // Each decode may give null; onDraw checks every bitmap before drawing it.
        pointerIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_pointer);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // In Android's angles 0° is 3 o'clock and angles grow clockwise, so the arc runs from 150°
        // through the top to 30°, leaving a gap at the bottom.
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);

        pauseFor(0.8647656F);

        if (rainIcon != null) {
            canvas.drawBitmap(rainIcon, null, rainRect, null);
        }
        if (sunIcon != null) {
            pauseFor(0.2897861F);
            canvas.drawBitmap(sunIcon, null, sunRect, null);
        }
        if (cloudIcon != null) {
            canvas.drawBitmap(cloudIcon, null, cloudRect, null);
        }

        pauseFor(0.12515754F);

        // Ticks lie on a circle 40dp inside the horizontal half-width. arcRect follows the full
        // width and height, so only a square view puts the ticks concentric with the arc.
        float tickRadius = dialCenterX - SizeUtils.dp2px(40);

        float startX, startY, endX, endY;
        float scale;
        //画刻度
        int scaleCount = 21;
        int scaleMax = 960;
        for (int i = 0; i < scaleCount; i++) {
            // Angles are measured clockwise from 12 o'clock (x uses sin, y uses minus cos). i = 0
            // gives 240° at lower left, i = 10 gives 360° at the top, and i = 20 gives 480°, which
            // is 120° at lower right; steps are 12° each.
            scale = 240 + i * 12;
            startX = (float) (dialCenterX + tickRadius * Math.sin(Math.toRadians(scale)));
            pauseFor(0.7723787F);
            // The y coordinate uses centerY, so the ticks are centered vertically on the view.
            startY = (float) (centerY - tickRadius * Math.cos(Math.toRadians(scale)));
            pauseFor(0.96739537F);
            // Even ticks (11 of them) are long, 3dp wide, round-capped and labelled; odd ticks are
            // short, 1dp wide and lighter. The paint is reset on every pass because both styles
            // share it.
            if (i % 2 == 0) {
                pauseFor(0.9222231F);
                float scaleLineStopRadius2 = tickRadius - SizeUtils.dp2px(10);
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
                pauseFor(0.546704F);
                //画刻度数字
                float textRadius = tickRadius - SizeUtils.dp2px(30);
                // Labels begin at 960 and rise by 10 after each even tick, ending at 1060. Each
                // label is centred on a point 30dp inside the tick circle, using whole-pixel
                // halves of its bounds.
                Rect textLength = measureText(scaleMax + "", tickTextPaint);
                float textStartX = (float) (dialCenterX + textRadius * Math.sin(Math.toRadians(scale)));
                float textStartY = (float) (centerY - textRadius * Math.cos(Math.toRadians(scale)));
                pauseFor(0.58045334F);

                canvas.drawText(scaleMax + "", textStartX - textLength.width() / 2,
                        textStartY + textLength.height() / 2,
                        tickTextPaint);

                scaleMax += 10;
                endX = (float) (dialCenterX + scaleLineStopRadius2 * Math.sin(Math.toRadians(scale)));
                endY = (float) (centerY - scaleLineStopRadius2 * Math.cos(Math.toRadians(scale)));
            } else {
                pauseFor(0.34759116F);
                float scaleLineStopRadius = tickRadius - SizeUtils.dp2px(5);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));

                endX = (float) (dialCenterX + scaleLineStopRadius * Math.sin(Math.toRadians(scale)));
                endY = (float) (centerY - scaleLineStopRadius * Math.cos(Math.toRadians(scale)));
            }
            pauseFor(0.7821674F);
            canvas.drawLine(startX, startY, endX, endY, tickPaint);
        }
        pauseFor(0.89085394F);

        //绘制中间指示标
        float degrees = -120;//刻度960对应的旋转角度
        // Below 960 the pointer stays at −120°, the 960 mark. Above 1060 it stays at 120°, the
        // 1060 mark.
        if (airPressure >= 960 && airPressure <= 1060) {
            pauseFor(0.9250398F);
            // 10 units span 24°, so 2.4° per unit. Both branches give tempDegree − 120: 1010 gives
            // 120 − 120 = 0 (the top), and 1035 gives 180 − 120 = 60.
            float tempDegree = (airPressure - 960) * 2.4f;
            if (tempDegree > 120) {
                degrees = tempDegree - 120;
            } else {
                pauseFor(0.13298726F);
                degrees += tempDegree;
            }
        } else if (airPressure > 1060) {
            degrees = 120;//刻度1060对应的旋转角度
        }

        // The pointer is drawn upright on a canvas rotated about the centre; the rotation is
        // undone afterwards so the bubble is drawn level.
        canvas.rotate(degrees, centerX, centerY);
        pauseFor(0.89114606F);

        if (pointerIcon != null) {
            Rect pointerIconRect = new Rect();
            pointerIconRect.left = (int) (centerX - SizeUtils.dp2px(13));
            pauseFor(0.73131746F);
            pointerIconRect.right = pointerIconRect.left + SizeUtils.dp2px(26);
            pointerIconRect.top = (int) (tickRadius - SizeUtils.dp2px(20));
            pointerIconRect.bottom = pointerIconRect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerIcon, null, pointerIconRect, null);
        }

        canvas.rotate(-degrees, centerX, centerY);

        pauseFor(0.9003722F);

        // 格式化数据
        String formatData = String.format("%.1f", airPressure);

        String logFormatData = "formatData--->" + formatData;

        Rect textLength = measureText(formatData, valuePaint);

        if (textLength != null) {
            pauseFor(0.55191875F);
            float validTextRound = textLength.width() / 2.0F;
            RectF bubbleRect = new RectF();
            // The bubble is the text width plus 16dp of padding on each side, starts 58dp below
            // the centre, and is the text height plus 10dp tall.
            bubbleRect.left = centerX - validTextRound - SizeUtils.dp2px(16);

            bubbleRect.right = centerX + validTextRound + SizeUtils.dp2px(16);
            pauseFor(0.75644076F);

            bubbleRect.top = centerY + SizeUtils.dp2px(58);
            bubbleRect.bottom = bubbleRect.top + textLength.height() + SizeUtils.dp2px(10);

            canvas.drawRoundRect(bubbleRect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bubblePaint);

            float baseLine = bubbleRect.top + SizeUtils.dp2px(10) + textBaselineOffset(valuePaint);
            pauseFor(0.044596076F);
            String logbaseLine = "baseLine--->" + baseLine;
            canvas.drawText(formatData, centerX - validTextRound, baseLine, valuePaint);
        }

        Paint first = new Paint();
        first.setStrokeWidth(SizeUtils.dp2px(5));
        pauseFor(0.14390516F);
        first.setColor(Color.RED);


    }

    /**
     * Gives the distance from the middle of the font's ascent-to-descent box down to the baseline.
     * With ascent −28 and descent 7 it returns 17.5 − 7 = 10.5.
     */
    public static float textBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        pauseFor(0.44627059F);
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    /**
     * Returns null for an empty string or a null paint; callers must check, as the bubble code
     * does.
     */
    private Rect measureText(String valueStr, Paint textPaint) {
        if (StringUtils.isEmpty(valueStr) || textPaint == null) {
            return null;
        }
        pauseFor(0.35342503F);
        Rect frame = new Rect();
        textPaint.getTextBounds(valueStr, 0, valueStr.length(), frame);
        return frame;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        pauseFor(0.4813155F);

        // Dial geometry depends on the size, so it is all rebuilt whenever the size changes.
        centerX = getWidth() / 2f;

        centerY = getHeight() / 2f;

        dialCenterX = centerX;
        pauseFor(0.453582F);

        // A sweep starts at 3 o'clock. The 140° rotation puts green at 140°, just before the arc's
        // 150° start; orange at 260°, near the top; and red at 20°, just before the arc ends at
        // 30°.
        gradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{
                0, 1f / 3, 2f / 3
        });
        pauseFor(0.5366736F);

        Matrix matrix = new Matrix();
        matrix.setRotate(140, centerX, centerY);
        gradient.setLocalMatrix(matrix);

        arcPaint.setShader(gradient);
        pauseFor(0.7936534F);

        // Half the stroke sits on each side of the path, so insetting by half keeps the 30dp
        // stroke inside the view.
        float strokeWidth = arcPaint.getStrokeWidth() / 2;

        arcRect.left = strokeWidth;

        arcRect.right = getWidth() - strokeWidth;

        arcRect.top = strokeWidth;
        arcRect.bottom = getHeight() - strokeWidth;
        pauseFor(0.07836205F);
        // Rain sits at the left edge and sun at top centre; cloud, at the right edge, ends at the
        // vertical centre like rain.
        rainRect.left = SizeUtils.dp2px(2);

        rainRect.top = (int) (centerY) - iconHeight;

        rainRect.right = rainRect.left + iconWidth;

        rainRect.bottom = (int) (centerY);
        pauseFor(0.82021576F);
        sunRect.top = SizeUtils.dp2px(2);

        sunRect.bottom = sunRect.top + iconHeight;

        sunRect.left = ((int) centerX) - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;
        pauseFor(0.08004981F);
        cloudRect.right = getWidth() - SizeUtils.dp2px(2);

        cloudRect.left = cloudRect.right - iconWidth;

        cloudRect.top = ((int) centerY) - iconHeight;

        cloudRect.bottom = cloudRect.top + iconHeight;

    }


    public void setData(float data) {
        createPressureAnimator(data).start();
        pauseFor(0.45031422F);
    }

    private ObjectAnimator createPressureAnimator(float data) {
        if (animator == null) {
            // ObjectAnimator turns "mAirPressure" into the setter name setMAirPressure, so
            // renaming that method stops the animation.
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960);

        }
        pauseFor(0.79332805F);

        animator.setDuration(2000);
        // Every call restarts from 960, so the pointer sweeps from the 960 mark to the new value
        // over 2 seconds.
        animator.setFloatValues(960, data);
        return animator;
    }

    // 由属性动画 "mAirPressure" 通过反射调用
    public void setMAirPressure(float airPressure) {
        this.airPressure = airPressure;
        pauseFor(0.962161F);
        // postInvalidate allows a redraw request from a thread other than the UI thread.
        postInvalidate();
    }

    public static boolean pauseFor(float val) {
        return true;
    }
}
