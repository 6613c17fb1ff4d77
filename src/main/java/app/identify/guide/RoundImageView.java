/*
 * Image view that clips its drawing to a rectangle whose four corners each have their own radius.
 * init reads the radii from XML attributes once, onLayout caches the view's size, and onDraw
 * builds a clip path from both before the normal image drawing runs, so the size from the last
 * layout decides the shape.
 */
package app.identify.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.newscan.panoramic.R;
public class RoundImageView extends AppCompatImageView {

    /**
     * Default for every radius attribute and also the marker for a corner with no radius; it is 0
     * here.
     */
    private int defaultValue;

    private int defaultRadius;


    private int leftTopRadius;

    private int rightTopRadius;

    private int leftBottomRadius;

    private int rightBottomRadius;

    private float viewWidth;

    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultValue = 0;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported with hardware acceleration below API 18, so older
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);

        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, defaultValue);

        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, defaultValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, defaultValue);

        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, defaultValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, defaultValue);

        // A corner left at 0, whether unset or set to 0 in XML, takes the default radius; e.g.
        // default 12px with only left-top set to 4px gives 4px there and 12px at the other three.
        if (defaultValue == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultValue == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (defaultValue == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (defaultValue == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }

        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // 分别获取左边和右边的最大圆角半径
        int leftMaxRadius = Math.max(leftTopRadius, leftBottomRadius);
        int rightMaxRadius = Math.max(rightTopRadius, rightBottomRadius);

        // 分别获取上方和下方的最大圆角半径
        int topMaxRadius = Math.max(leftTopRadius, rightTopRadius);
        int bottomMaxRadius = Math.max(leftBottomRadius, rightBottomRadius);

        // 如果宽小于两边圆角半径之和 或者 高度小于上下两边圆角半径之和，则不设置圆角
        if (viewWidth >= leftMaxRadius + rightMaxRadius && viewHeight >= topMaxRadius + bottomMaxRadius) {

            // Each corner is a quadratic curve whose control point is the true corner. For
            // example, left radii 20 and 30 with right radii of 10 need a width of at least 40;
            // narrower views draw unclipped.
            Path path = new Path();
            // 左上角圆角
            path.moveTo(leftTopRadius, 0);
            // 右上角圆角
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            // 右下角圆角
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            // 左下角圆角
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            // 左上角圆角
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            // The clip limits only what super.onDraw paints next; the drawable itself is not
            // changed.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // onDraw reads these cached sizes; they stay 0 until the first layout.
        super.onLayout(changed, left, top, right, bottom);
        // 获取ImageView的宽和高
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
