/*
 * Draws a water-drop shape that fills to a percentage: two mirrored cubic curves form the outline,
 * a gradient rectangle below the water line is clipped to that outline, and an oval line marks the
 * surface. onSizeChanged must run before drawing because it places the curve points and sets the
 * gradient shader used by fillPaint. setPercent animates currentPercent from 0 to the target
 * through setCurrentPercent, and each step triggers a redraw that finds the water line by walking
 * along the outline.
 */
package app.humidity.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.newscan.panoramic.R;
/**
 * 饱和度视图
 */
public class WaveProgressView extends View {

    /**
     * Fill level read by onDraw, where 0 is empty and 100 reaches the tip; it is written only
     * through setCurrentPercent, which the animator calls.
     */
    private int currentPercent;
    /**
     * Coordinates not set in updatePoints stay 0, so startPoint is the tip at the top centre, and
     * controlPoint1 and controlPoint2 lie on the left edge.
     */
    private PointF startPoint;
    private PointF bottomPoint;
    private PointF controlPoint1;
    private PointF controlPoint2;
    private PointF controlPoint3;
    private PointF controlPoint4;

    private Paint edgePaint;
    private Paint backPaint;
    private Paint fillPaint;
    private ObjectAnimator animator;
    private PathMeasure pathMeasure;

    private Path wavePath;
    private Path fillPath;
    private Path edgePath;
    private LinearGradient waterGradient;

    private String tag = "dehfvkqmrx3";


    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPoints();//初始化点
        initPaths();//初始化路径
        initPaints();//初始化画笔
    }

    private void initPoints() {
        startPoint = new PointF();
        bottomPoint = new PointF();
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        controlPoint4 = new PointF();
        controlPoint3 = new PointF();
    }

    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        edgePath = new Path();
    }

    private void initPaints() {
        backPaint = new Paint();
        backPaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        backPaint.setAntiAlias(true);

        fillPaint = new Paint();
        edgePaint = new Paint();
        edgePaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        edgePaint.setAntiAlias(true);
    }

    private void updatePoints() {
        int width = getWidth();
        int height = getHeight();
        startPoint.x = width / 2f;
        bottomPoint.x = width / 2f;
        bottomPoint.y = height;
        // Control points at 41% of the height and at the bottom make the outline bulge; the
        // right-side pair mirrors the left, so both halves have equal length.
        controlPoint1.y = height * 0.41f;
        controlPoint2.y = height;
        controlPoint4.x = width;
        controlPoint3.x = width;
        controlPoint3.y = controlPoint2.y;
        controlPoint4.y = controlPoint1.y;

    }


    @RequiresApi(api = 19)
    @Override
    public void onDraw(Canvas canvas) {
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        // Left half, from the tip down to the bottom centre; the next cubic climbs the right side
        // back to the tip.
        wavePath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, bottomPoint.x, bottomPoint.y);
        wavePath.cubicTo(controlPoint3.x, controlPoint3.y, controlPoint4.x, controlPoint4.y, startPoint.x, startPoint.y);
        canvas.drawPath(wavePath, backPaint);

        // A new PathMeasure each frame measures the current outline.
        pathMeasure = new PathMeasure(wavePath, true);

        // Half the length is the bottom centre, where the left half ends.
        float distance = pathMeasure.getLength() / 2;
        float[] pos = new float[2];
        float[] tan = new float[2];
        int height = getHeight();

        // Moves back toward the tip in proportion to the percent; for example, length 1000 and 40%
        // give 500 − 200 = 300, a point on the left edge 40% of that half's length up from the
        // bottom.
        distance = distance - currentPercent * distance / 100;

        boolean isValid = pathMeasure.getPosTan(distance, pos, tan);
        float fillY;
        if (isValid) {
            fillY = pos[1];
        } else {
            // Used when getPosTan reports no position, and falls back to a straight height
            // fraction: 40% of a 200px view gives y 120.
            fillY = getHeight() - ((getHeight() * currentPercent) / 100f);
        }

        fillPath.reset();
        fillPath.moveTo(0, fillY);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), fillY);
        fillPath.close();
        // The intersection keeps only the part of the rectangle inside the drop; Path.op is why
        // onDraw requires API 19.
        fillPath.op(wavePath, Path.Op.INTERSECT);

        canvas.drawPath(fillPath, fillPaint);

        if (isValid) {
            edgePath.reset();
            // The surface runs from the left-edge point to its mirror at width − x.
            edgePath.moveTo(pos[0], fillY);
            // A quarter of the surface width; for example, a 200px view with x 40 gives (200 − 80)
            // / 4 = 30px of downward bulge.
            float yOffset = (getWidth() - pos[0] * 2) / 4;

            // The upper control point sits 20px above the line and is clamped at the top edge; the
            // lower one is clamped at the bottom edge.
            float controlY1 = Math.max(0, fillY - 20);

            float controlY2 = Math.min(height, fillY + yOffset);

            edgePath.quadTo(getWidth() / 2f, controlY1, getWidth() - pos[0], fillY);
            edgePath.quadTo(getWidth() / 2f, controlY2, pos[0], fillY);
            canvas.drawPath(edgePath, edgePaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Vertical gradient over the full height, rebuilt whenever the size changes.
        waterGradient = new LinearGradient(0, 0, 0, getHeight(), getResources().getColor(R.color.pub_identify_ff95d6fc), getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        fillPaint.setShader(waterGradient);
        updatePoints();
    }

    private ObjectAnimator createPercentAnimator(int percent) {
        if (animator == null) {
            // Built once and reused; the property name "currentPercent" makes the animator call
            // setCurrentPercent.
            animator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        animator.setDuration(2000);
        // Each call restarts the count from 0, so every update animates up from empty over 2
        // seconds.
        animator.setIntValues(0, percent);

        return animator;
    }

    public void setCurrentPercent(int percent) {
        this.currentPercent = percent;
        // postInvalidate may be called from a thread other than the UI thread and schedules
        // onDraw.
        postInvalidate();
    }

    public void setPercent(int percent) {
        ObjectAnimator animator = createPercentAnimator(percent);
        animator.start();
    }

}
