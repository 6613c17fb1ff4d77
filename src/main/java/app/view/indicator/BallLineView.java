/*
 * Draws a fixed indicator graphic: a grey horizontal line across the full width at 30% of the
 * height, a vertical line down the horizontal centre, and a 36dp ball bitmap centred at the bottom
 * edge. Sizes, paint and bitmap are prepared once in initView, and onDraw recomputes every
 * position from the measured size on each pass.
 */
package app.view.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
/**
 * 1. 画一条线
 * 2. 把小球画在线上
 */
public class BallLineView extends View {
    private Paint linePaint;

    private Bitmap ballBitmap;

    private RectF ballRect;

    private int ballSize;


    public BallLineView(Context context) {
        this(context, null);
    }

    public BallLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // ballSize is in pixels and serves both as the ball's square size and as the distance the
        // vertical line stops above the bottom.
        ballSize = SizeUtils.dp2px(36);
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);
        ballRect = new RectF();

        linePaint = new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The vertical line ends at measured height minus ballSize, the same value as ballRect.top;
     * for a 200px tall view with a 108px ball both are 92, so line and ball just meet.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //画线--横的
        canvas.drawLine(0, getMeasuredHeight() * 0.3f, getMeasuredWidth(), getMeasuredHeight() * 0.3f, linePaint);

        //画线--纵向的
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight() - ballSize, linePaint);

        //画小球--水平居中,贴着底部
        ballRect.left = getMeasuredWidth() / 2f - ballSize / 2f;
        ballRect.top = getMeasuredHeight() - ballSize;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = getMeasuredHeight();

        // A null source rect draws the whole bitmap scaled into ballRect, so the icon is stretched
        // to ballSize square whatever its pixel size.
        canvas.drawBitmap(ballBitmap, null, ballRect, null);
    }
}
