/*
 * Draws a round indicator: a translucent filled disc with an outline, a smaller ring at 26% of the
 * radius, and a ball bitmap placed at an offset from the centre. onMeasure sizes the rings and the
 * centre from the measured size, onDraw paints them, and setXY moves the ball and asks for a
 * redraw.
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
public class BallIndicatorView extends View {

    private static final String TAG = BallIndicatorView.class.getSimpleName();

    private PointF center;
    private Paint paint;
    private float radius;
    private float indicatorCircleRadius;
    private Bitmap ballBitmap;
    /**
     * Ball position in pixels relative to the centre, set by setXY; the code here does not limit
     * it to the disc.
     */
    private float offsetX, offsetY;
    private int ballSize;
    private RectF ballRect;

    public BallIndicatorView(Context context) {
        this(context, null);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        center = new PointF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);
        ballSize = SizeUtils.dp2px(36);
        ballRect = new RectF();
    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The fill pass and the stroke pass share one Paint, so colour and style are set before
        // each pass, and the 4dp stroke width from initViews applies to both outlines.
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        paint.setStyle(Paint.Style.FILL);
        //Draw circle bg
        canvas.drawCircle(center.x, center.y, radius, paint);
        //Draw line
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);
        //Draw indicator circle
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);
        //Draw yellow Ball
        if (ballRect == null) {
            ballRect = new RectF();
        }
        // The ball's square is centred on the centre plus the offset, so offset (0, 0) puts the
        // bitmap in the middle of the disc with each side ballSize/2 from the centre.
        ballRect.left = center.x + offsetX - ballSize / 2f;
        ballRect.top = center.y + offsetY - ballSize / 2f;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = ballRect.top + ballSize;
        canvas.drawBitmap(ballBitmap, null, ballRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        String widthTxt = "width--->" + width;
        String heightTxt = "height--->" + height;
        // Takes half the smaller padded side minus half the stroke so the outline stays inside the
        // bounds; e.g. 200x200 px with no padding and an 8 px stroke gives 100 - 4 = 96 and an
        // inner ring of 24.96, while the centre uses the full measured size.
        radius = Math.min(width, height) * 1f / 2f - paint.getStrokeWidth() / 2f;
        indicatorCircleRadius = radius * .26f;
        center.y = getMeasuredHeight() / 2f;
        center.x = getMeasuredWidth() / 2f;
    }

    public void setXY(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // postInvalidate lets callers update the position off the UI thread, and onDraw reads the
        // new offsets on the next frame.
        postInvalidate();
    }
}
