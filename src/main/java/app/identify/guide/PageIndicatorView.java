/*
 * Draws a row of rounded bars for a pager, with the bar at currentIndex in the selected color.
 * Callers set the public count and currentIndex fields directly. updateVisibility clamps the index
 * and hides the view for one page or fewer, onMeasure sizes the row from count, and onDraw lays
 * the bars out left to right.
 */
package app.identify.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
public class PageIndicatorView extends View {

    private int measuredWidth, measuredHeight;
    private Paint selectedPaint, unselectedPaint;
    private int selectedColor, unselectedColor;
    private int itemMargin;
    private int itemWidth, itemHeight;
    /**
     * Public and not checked when written; onDraw highlights no bar when it matches none.
     */
    public int currentIndex;
    private RectF itemRect;

    /**
     * Changing count alters the width computed in onMeasure, so it takes effect only after a new
     * layout pass, and it affects visibility only after updateVisibility.
     */
    public int count = 0;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentIndex = 0;
        initAttributes(context, attrs);
        initPaints();
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // Each attribute falls back to a default: an 8dp gap, 16dp by 4dp bars and the two color
        // resources.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);

        // 初始化item间隔和颜色
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8f));
            selectedColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));

            unselectedColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));

            // 初始化Item宽度和高度
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16f));
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4f));
            typedArray.recycle();
        }

        itemRect = new RectF();

        // This runs while count is still 0, so currentIndex becomes -1 and the view starts GONE
        // until a caller sets count and calls this again.
        updateVisibility();
    }

    /**
     * 初始化Paint
     */
    private void initPaints() {
        // 初始化画笔
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectedColor);

        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);
    }


    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Bars step by width plus margin, so with 16dp bars and 8dp gaps bar 2 starts at 48dp;
            // each bar fills the measured height.
            itemRect.left = (i * itemWidth) + (i * itemMargin);
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            itemRect.bottom = measuredHeight;

            // 根据选中和未选中选择画笔
            Paint paint = i == currentIndex ? selectedPaint : unselectedPaint;

            // 绘制圆角矩形
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2f), SizeUtils.dp2px(2f), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default measurement is replaced below by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 高度全部是一样的
        int heightSize = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight;

        // 长度根据Item个数和Item的长度以及间距算出来
        measuredWidth = count * itemWidth + ((count - 1) * itemMargin);
        // Width ignores the width spec: 3 bars of 16dp with 8dp margins give 64dp. Height is the
        // larger of the exact spec size and itemHeight, or itemHeight when the spec is not exact.
        measuredHeight = Math.max(heightSize, itemHeight);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void updateVisibility() {
        // 根据数量修正当前Index
        if (currentIndex >= count) {
            // An index past the end is pulled back to the last bar; a count of 0 gives -1.
            currentIndex = count - 1;
        }

        // One page or none needs no indicator, so the view is hidden with GONE and frees its
        // layout space.
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
