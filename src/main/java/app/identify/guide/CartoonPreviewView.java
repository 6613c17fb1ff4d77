/*
 * Shows a before/after comparison of a sample photo and its cartoon version, split by a vertical
 * line that the user drags. onSizeChanged centers the split and drops the scaled bitmaps. onDraw
 * clips to rounded corners and rebuilds the scaled copies when needed. It then draws the cartoon
 * across the whole view, the original only to the right of the split, the line, the slider thumb
 * and, until the first drag, a tip bubble. onTouchEvent moves splitX and redraws, and setSample
 * swaps the bitmap pair and forces a rescale.
 */
package app.identify.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
public class CartoonPreviewView extends View {
    private static final String TAG = "Preview";

    /**
     * Cleared by the first accepted drag and never set back to true, so the tip bubble shows only
     * until the user first moves the split.
     */
    private boolean showTip = true;
    /**
     * Source bitmaps at decoded size; setSample swaps the cartoon and original pair, and
     * sliderBitmap is drawn stretched into thumbRect.
     */
    private Bitmap cartoonBitmap, originalBitmap, sliderBitmap;
    /**
     * Copies of the sources scaled to cover the view; they are set to null on a size or sample
     * change and rebuilt in onDraw when next needed.
     */
    private Bitmap scaledCartoon, scaledOriginal;
    /**
     * splitX is the divider's x in view pixels; viewWidth and viewHeight hold the size recorded in
     * onLayout for the corner clip.
     */
    private int splitX, handleHeight, handleWidth, viewWidth, viewHeight;
    /**
     * handleRect is the full-height touch strip around the divider, and thumbRect is the smaller
     * area where the slider image is drawn.
     */
    private Rect thumbRect, handleRect;
    private Paint linePaint, textPaint, tipPaint, bitmapPaint;

    public CartoonPreviewView(Context context) {
        this(context, null);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Sample 1 is loaded here so the view has content before setSample is called.
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);

        bitmapPaint = new Paint();

        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        // The thumb is square, 25dp on each side, and the same width sets the touch strip and the
        // drag limits.
        handleWidth = SizeUtils.dp2px(25f);
        handleHeight = handleWidth;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14f));
        textPaint.setAntiAlias(true);

        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);
        tipPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipPaint.setStyle(Paint.Style.FILL);
    }

    // 判断该点是否在指定区域
    private boolean isInside(float x, float y, Rect rect) {
        if (rect == null) {
            return false;
        }
        // Edges are inclusive, so a touch exactly on the border counts as inside.
        if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            return true;
        }
        return false;
    }

    /**
     * 加载bitmap
     * @param resId 资源id
     */
    private Bitmap loadBitmap(int resId){
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    // 更新滑动区域
    private void updateHandleRect() {
        // Centers a handleWidth-wide strip on splitX over the full height; e.g. splitX 300 and
        // handleWidth 75 give left 263 and right 338. It is rebuilt on every draw, so touches are
        // tested against the last drawn split.
        int handleLeft = splitX - handleWidth / 2;
        handleRect = new Rect(handleLeft, 0, handleLeft + handleWidth, getHeight());
    }

    /**
     * Clips the canvas to a rectangle with 10dp corners drawn as quadratic curves; the clip is
     * made before any save, so it holds for the rest of onDraw. Nothing is clipped when the view
     * is too small for two corners.
     */
    private void setRound(android.graphics.Canvas canvas) {
        int radius = SizeUtils.dp2px(10f);
        int width = Math.max(radius, radius) + Math.max(radius, radius);
        int height = Math.max(radius, radius) + Math.max(radius, radius);
        if (viewWidth >= width && viewHeight > height) {
            // 按 左上角 → 右上角 → 右下角 → 左下角 的顺序绘制一个圆角矩形
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            path.quadTo(viewWidth, 0, viewWidth, radius);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            canvas.clipPath(path);
        }
    }

    /**
     * 缩放Bitmap，使其铺满视图
     */
    private Bitmap scaleToFill(Bitmap origin) {
        // Cover scaling: a bitmap relatively narrower than the view is scaled to the view width,
        // otherwise to the view height, so one side matches and the other overflows. E.g. a
        // 100x200 bitmap in a 300x300 view has ratio 0.5 < 1, so scale 3 gives 300x600, which is
        // drawn at y = -150 so the excess is cut evenly.
        float bitmapRatio = (float) origin.getWidth() / (float) origin.getHeight();
        float viewRatio = (float) getWidth() / (float) getHeight();

        float scaleX = (float) getWidth() / (float) origin.getWidth();
        float scaleY = (float) getHeight() / (float) origin.getHeight();

        Matrix m = new Matrix();
        if (bitmapRatio < viewRatio) {
            m.postScale(scaleX, scaleX);
        } else {
            m.postScale(scaleY, scaleY);
        }

        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), m, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping first keeps every later layer, the tip included, inside the rounded corners.
        setRound(canvas);

        updateHandleRect();

        // The scaled copy is rebuilt only after onSizeChanged or setSample cleared the cache, and
        // at that point getWidth reflects the current size.
        if (scaledCartoon == null) scaledCartoon = scaleToFill(this.cartoonBitmap);
        // 画卡通图
        canvas.drawBitmap(
                scaledCartoon,
                (getWidth() - scaledCartoon.getWidth()) / 2,
                (getHeight() - scaledCartoon.getHeight()) / 2,
                bitmapPaint);
        // Saving here lets the split clip be undone before the line and thumb are drawn across
        // both halves.
        canvas.save();

        if (scaledOriginal == null) scaledOriginal = scaleToFill(this.originalBitmap);
        // 画原始图
        canvas.clipRect(splitX, 0, getWidth(), getHeight());
        // Under the clip only the part right of splitX shows the original, so the cartoon drawn
        // before it stays visible on the left.
        canvas.drawBitmap(
                scaledOriginal,
                (getWidth() - scaledOriginal.getWidth()) / 2,
                (getHeight() - scaledOriginal.getHeight()) / 2,
                bitmapPaint);
        canvas.restore();
        // 画分割线
        canvas.drawLine(splitX, 0, splitX, getHeight(), linePaint);

        if (thumbRect == null) thumbRect = new Rect();
        thumbRect.left = splitX - handleWidth / 2;
        // The thumb sits a quarter of the height below center; e.g. height 400 and handle 75 give
        // top 162 + 100 = 262.
        thumbRect.top = (getHeight() - handleHeight) / 2 + (getHeight() / 4);
        thumbRect.right = thumbRect.left + handleWidth;
        thumbRect.bottom = thumbRect.top + handleHeight;
        // 画按钮
        canvas.drawBitmap(sliderBitmap, null, thumbRect, bitmapPaint);

        // 第一次进来画一个提示
        if (showTip) {
            // padding insets the text; since the bubble is 24dp wider than the text, 12dp remains
            // on each side.
            int padding = SizeUtils.dp2px(12f);
            int xOffset = SizeUtils.dp2px(6f);
            int yOffset = SizeUtils.dp2px(12f);

            Rect rect = new Rect();
            String text = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(text, 0, text.length(), rect);

            int tipWidth = rect.width();
            int tipHeight = rect.height();
            Rect textRect = new Rect();
            // 画文字背后矩形框
            textRect.left = splitX + xOffset;
            // The bubble sits just right of the divider and yOffset above the thumb, and it is
            // 16dp taller than the text bounds.
            textRect.bottom = thumbRect.top - yOffset;
            textRect.top = textRect.bottom - tipHeight - SizeUtils.dp2px(16f);
            textRect.right = textRect.left + tipWidth + SizeUtils.dp2px(24f);
            canvas.drawRoundRect(new RectF(textRect), SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), tipPaint);
            // 提示文字
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Converts the bubble's vertical center into a baseline so the font's top-to-bottom
            // box is centered, using font metrics rather than the tight text bounds.
            int baselineOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            int baseline = textRect.top + textRect.height() / 2 + baselineOffset;
            canvas.drawText(text, textRect.left + padding, baseline, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Stored for setRound, which reads these fields instead of calling getWidth.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A resize resets the divider to the center and drops scaled copies sized for the old
        // dimensions.
        splitX = getWidth() / 2;
        scaledCartoon = null;
        scaledOriginal = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only on the full-height strip around the divider, and the parent
                // is asked not to intercept so a scrolling container does not take over the
                // horizontal drag.
                if (isInside(event.getX(), event.getY(), handleRect)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within handleWidth of either edge are ignored and splitX keeps its last
                // value; e.g. with width 600 and handle 75 only x strictly between 75 and 525 is
                // accepted.
                if (event.getX() <= handleWidth) {
                    break;
                }

                if (event.getX() >= getWidth() - handleWidth) {
                    break;
                }

                splitX = (int) event.getX();
                showTip = false;
                invalidate();
                break;
        }
        // Events not returned above, each move included, take their return value from the default
        // View handling.
        return super.onTouchEvent(event);
    }

    /**
     * Indexes 2 and 3 pick those samples and any other value falls back to sample 1; the split
     * position and tip state are kept.
     */
    public void setSample(int index) {
        switch (index) {
            case 2:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        // Dropping the caches makes the next draw rescale the new pair to the view.
        scaledCartoon = null;
        scaledOriginal = null;
        invalidate();
    }
}
