/*
 * Draws a vertical humidity scale: fifty horizontal ticks are stacked from the bottom edge to the
 * top along the left side, every fifth one longer, and three labels from string resources are
 * right-aligned at the top, middle and bottom. onDraw first calls resetOrigin because the tick
 * loop moves tickY upward as it draws, so each frame must restart from the bottom. Paints are
 * built once in the constructor, and text is measured with textPaint on every draw.
 */
package app.humidity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
public class HumidityScaleView extends View {
    private Paint tickPaint;
    private Paint textPaint;
    private float tickStartX;
    private float tickEndX;
    private float tickY;
    private float tickEndY;
    /**
     * Pixels, not dp: it goes straight to setStrokeWidth and is also halved in resetOrigin to keep
     * the lowest tick inside the view.
     */
    private float strokeWidth = 5f;
    /**
     * In sp; initPaints converts it to pixels with sp2px.
     */
    private float textSize = 14.5f;
    /**
     * Both tick lengths are converted from 20dp and 8dp in the constructor and are used as a
     * tick's end x, since every tick starts at x 0.
     */
    private int longTickLength;
    private int shortTickLength;

    public HumidityScaleView(Context context) {
        this(context, null);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longTickLength = SizeUtils.dp2px(20);
        shortTickLength = SizeUtils.dp2px(8);
        init(context);
    }

    private void init(Context context) {
        initPaints();

    }


    /**
     * 画笔初始化
     */
    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }


    @Override
    public void onDraw(Canvas canvas) {
        resetOrigin();
        // Example: a 500px-tall view gives step 10, so ticks sit at y 497.5, 487.5 and so on, with
        // the fiftieth at 7.5.
        float step = getHeight() / 50f; // 每个刻度间隔

        for (int i = 1; i < 51; i++) {
            // i runs from 1 to 50, so ticks 5, 10 and so on up to 50 are the ten long ones.
            if (i % 5 == 0) {
                tickEndX = longTickLength;
            } else {
                tickEndX = shortTickLength;
            }
            canvas.drawLine(tickStartX, tickY, tickEndX, tickEndY, tickPaint);
            tickY -= step;
            // tickEndY follows tickY so each tick stays horizontal.
            tickEndY = tickY;
        }


        String wetStr = getResources().getString(R.string.pub_identify_wet);
        Rect wetStrRect = measureTextBounds(wetStr);
        if (wetStrRect != null) {
            int textW = wetStrRect.width();
            // Subtracting the measured width makes the label's right edge meet the view's right
            // edge.
            int wetStartX = getWidth() - textW;
            // Using the bounds height as the baseline puts the top of the text near y 0.
            canvas.drawText(getResources().getString(R.string.pub_identify_wet), wetStartX, wetStrRect.height(), textPaint);
        }


        String dryStr = getResources().getString(R.string.pub_identify_dry);
        Rect dryTextRect = measureTextBounds(dryStr);
        if (dryTextRect != null) {
            int textW = dryTextRect.width();
            int textStartX = getWidth() - textW;
            // The baseline sits half a text height above the bottom edge.
            int textY = getHeight() - dryTextRect.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_dry), textStartX, textY, textPaint);
        }


        String centerValue = getResources().getString(R.string.pub_identify_comfortable);
        Rect centerValueRect = measureTextBounds(centerValue);
        if (centerValueRect != null) {
            int textW = centerValueRect.width();
            int textStartX = getWidth() - textW;
            // The baseline sits half a text height below the middle, so the label lands roughly
            // centred on the view's vertical midpoint.
            int textY = getHeight() / 2 + centerValueRect.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable), textStartX, textY, textPaint);


        }


    }


    private Rect measureTextBounds(String text) {
        // An empty or null label yields null, and onDraw then skips drawing that label.
        if (StringUtils.isEmpty(text)) return null;
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    private void resetOrigin() {
        tickStartX = 0;
        // Starting half a stroke up keeps the 5px line of the first tick from being clipped by the
        // bottom edge.
        tickY = getHeight() - strokeWidth / 2;
        // The loop overwrites this value before the first drawLine.
        tickEndX = SizeUtils.dp2px(8);
        tickEndY = tickY;
    }

}
