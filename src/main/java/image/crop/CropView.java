/*
 * Draws a crop frame over a dimmed area and lets the user resize it by eight handles or drag it
 * whole, keeping it inside a bounding rectangle. Two rectangles are the shared state: originalRect
 * bounds the frame and is filled by the mask, while frameRect is the cleared hole with handle
 * bitmaps at its corners and edge midpoints. Touches pass from onTouchEvent to handleTouch, which
 * picks a handle on down and resizes through handleMove and resizeFrame on each move. Touches near
 * the frame but off any handle go to a gesture detector, whose scroll callback calls moveFrame.
 * Each resize or move reports the live frame to the listener and redraws.
 */
package image.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
/**
 * A crop overlay view with no image of its own; it draws the mask, the frame hole and the handles
 * over whatever lies beneath it.
 */
public class CropView extends View {

    private static final String TAG = CropView.class.getSimpleName();

    private Bitmap cornerBitmap;//矫正框四角的图
    private Bitmap horizontalEdgeBitmap;//矫正框横边的图
    private Bitmap verticalEdgeBitmap;//矫正框竖边的图

    private GestureDetector gestureDetector;
    /**
     * Only its translation is read, in resetFrame, to line the default frame up with the image's
     * top-left offset.
     */
    private Matrix matrix;//初始原图位置和宽高
    private float[] matrixValues = new float[9];

    /**
     * Set only on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; handleMove reads it on
     * every move to decide which edges follow the finger.
     */
    private int activeHandle = -1; // Currently dragged handle (1-8), -1 if none
    /**
     * Inset in pixels that resizeFrame and moveFrame keep between frameRect and originalRect;
     * resetFrame also adds it to the image offset.
     */
    public int margin = 0;
    /**
     * The 100 here is replaced by 18 dp in init; it is the half-side of the square touch test and,
     * times 2.4, the smallest frame side.
     */
    public int touchRadius = 100;//触摸判定半径，也决定最小框尺寸
    public int strokeWidth = 6;

    private int maskColor = Color.argb(180, 0, 0, 0);//mask颜色
    private Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);//框的画笔
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//镂空的画笔
    private RectF touchRect = new RectF();//用来判断当前触点是否可以移动边角

    private RectF frameRect = new RectF();
    private RectF originalRect = new RectF();
    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//mask的画笔
    private RectF cornerRect = new RectF();//边角边框
    private int cornerWidth = SizeUtils.dp2px(10);//边角宽
    private int cornerHeight = SizeUtils.dp2px(10);//边角高
    private RectF edgeRect = new RectF();//控制条
    private int edgeLength = SizeUtils.dp2px(19);//控制条长
    private int edgeThickness = SizeUtils.dp2px(7);//控制条高
    /**
     * Corners are numbered clockwise from the top left (1 to 4) and edge midpoints 5 to 8;
     * handleMove only needs them distinct and different from -1.
     */
    private static final int TOP_MIDDLE = 6;
    private static final int RIGHT_MIDDLE = 7;
    private static final int BOTTOM_MIDDLE = 8;
    private static final int TOP_LEFT = 1;
    private static final int TOP_RIGHT = 2;
    private static final int BOTTOM_LEFT = 4;
    private static final int BOTTOM_RIGHT = 3;
    private static final int LEFT_MIDDLE = 5;

    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6);
        // A software layer gives the view its own offscreen buffer, so the CLEAR paint in onDraw
        // makes the frame area transparent within the mask instead of painting it black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        horizontalEdgeBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // The vertical edge handle is the horizontal one turned 90 degrees about its centre, so
        // one drawable serves both orientations.
        verticalEdgeBitmap = ImageUtils.rotate(horizontalEdgeBitmap, 90, horizontalEdgeBitmap.getWidth() / 2f, horizontalEdgeBitmap.getHeight() / 2f);

        gestureDetector = new GestureDetector(getContext(),  gestureListener);
        // These overwrite the field defaults, so the dp values are the ones in effect after
        // construction.
        touchRadius = DisplayUtils.Density.dpToPx(18);
        strokeWidth = DisplayUtils.Density.dpToPx(3);
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        frameChangeListener = listener;
    }

    /**
     * Uses the current measured size, so calling this before the view is measured resets the frame
     * against a size of 0 by 0; a later onSizeChanged resets it again.
     */
    public void setData(Matrix matrix) {
        this.matrix = matrix;

        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    /**
     * Returns a copy, so callers can change the result without moving the frame.
     */
    public RectF getFrameRect() {

        RectF rectF = new RectF();

        rectF.left = frameRect.left;
        rectF.top = frameRect.top;
        rectF.right = frameRect.right;
        rectF.bottom = frameRect.bottom;
        return rectF;
    }

    /**
     * Returns the live field, not a copy; changing it changes the bounds that resizeFrame and
     * moveFrame clamp to and the area onDraw masks.
     */
    public RectF getOriginalRectF() {
        return originalRect;
    }

    /**
     * A null argument leaves that rectangle as it was; values are copied field by field, and no
     * listener call is made. A later onSizeChanged overwrites both rectangles through resetFrame.
     */
    public void setData(RectF originalRectF, RectF frameRectF) {
        if (null != originalRectF) {
            originalRect.left = originalRectF.left;
            originalRect.top = originalRectF.top;
            originalRect.right = originalRectF.right;
            originalRect.bottom = originalRectF.bottom;
        }

        if (null != frameRectF) {
            frameRect.left = frameRectF.left;
            frameRect.top = frameRectF.top;
            frameRect.right = frameRectF.right;
            frameRect.bottom = frameRectF.bottom;
        }
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change discards the current frame and rebuilds both rectangles for the new
        // size.
        resetFrame(w, h);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     * Default frame insets are 12% of the width and 5% of the height, and right and bottom mirror
     * them. With w=1000, h=2000 and no matrix the frame is (120, 100, 880, 1900).
     */
    public void resetFrame(int w, int h) {

        frameRect.left = (int) (w * 0.12);
        frameRect.top = (int) (h * 0.05);
        if (null != matrix) {
            matrix.getValues(matrixValues);
            int imageX = (int) matrixValues[Matrix.MTRANS_X] + margin;
            int imageY = (int) matrixValues[Matrix.MTRANS_Y] + margin;
            // Since imageX is the truncated translation plus margin, this holds only when the
            // image's translation is zero or positive, so an image shifted off-screen keeps the
            // percentage inset.
            if (imageX >= margin) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + margin;
            }
            if (imageY >= margin) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + margin;
            }
        }
        // The frame is centred by mirroring the left and top insets; with an x translation of 50
        // and margin 0 on a 1000 px view, left is 50 and right is 950.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;
        // The starting frame also becomes the bounding rectangle, so the frame can later shrink
        // and move but never grow past where it started.
        originalRect.left = frameRect.left;
        originalRect.top = frameRect.top;
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;

        String originalLog = "originalRectF--->" + originalRect.toString();
        String frameLog = "frameRect--->" + frameRect.toString();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The mask fills originalRect first, then the CLEAR paint erases the frame area from it,
        // and the handles are drawn last so they sit on top of both.
        canvas.drawRect(originalRect, maskPaint);
        canvas.drawRect(frameRect, clearPaint);

        // Draw corner and edge handles
        drawHandles(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean b = handleTouch(event);
        // Once a handle is grabbed, the parent is asked not to intercept the rest of the gesture,
        // so a scrolling container cannot take the drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN && b) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // The frame grown by 60 px on each side is the area where touches that miss a handle still
        // drag the whole frame through the gesture detector.
        RectF rectF = new RectF(frameRect.left - 60, frameRect.top - 60,
                frameRect.right + 60, frameRect.bottom + 60);
        if (!b && rectF.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return b;
    }

    private boolean handleTouch(MotionEvent event) {

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing the handle here means a later move without a fresh down resizes
                // nothing.
                activeHandle = -1;
                break;
            // Corners are tested before edge midpoints. On a small frame one
            // touch square can hold both, and then the corner wins.
            case MotionEvent.ACTION_DOWN:


                // A handle counts as hit when its point lies inside a square of side 2 ×
                // touchRadius centred on the finger; with touchRadius 36 px, a corner up to 36 px
                // away on each axis is caught.
                float handleSize = touchRadius; // 触摸判定半径
                touchRect.set(
                        event.getX() - handleSize,
                        event.getY() - handleSize,
                        event.getX() + handleSize,
                        event.getY() + handleSize
                );

                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    activeHandle = TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    activeHandle = TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    activeHandle = BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    activeHandle = BOTTOM_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.height() / 2 + frameRect.top)) {
                    activeHandle = LEFT_MIDDLE;
                    return true;
                } else if (touchRect.contains(frameRect.width() / 2 + frameRect.left, frameRect.top)) {
                    activeHandle = TOP_MIDDLE;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.height() / 2 + frameRect.top)) {
                    activeHandle = RIGHT_MIDDLE;
                    return true;
                } else if (touchRect.contains(frameRect.width() / 2 + frameRect.left, frameRect.bottom)) {
                    activeHandle = BOTTOM_MIDDLE;
                    return true;
                }
                break;
            // With no handle grabbed this returns false, so onTouchEvent hands
            // the move to the gesture detector.
            case MotionEvent.ACTION_MOVE:
                return handleMove(event);
            default:

        }

        return false;
    }

    /**
     * Each case passes the finger position for the edges that handle controls and the current
     * frame values for the rest, so edge midpoints change one side and corners two.
     */
    private boolean handleMove(MotionEvent event) {
        switch (activeHandle) {
            case TOP_LEFT:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;

            case TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;

            case BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;

            case BOTTOM_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            case LEFT_MIDDLE:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                return true;
            case TOP_MIDDLE:
                resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case RIGHT_MIDDLE:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                return true;
            case BOTTOM_MIDDLE:
                resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    /**
     * If a move would make the frame smaller than the minimum on one axis, that axis keeps its
     * current edges and the other axis still updates; then all four edges are clamped inside
     * originalRect inset by margin.
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        // Ensure minimum size
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        // With originalRect.left 100, margin 10 and a finger at x 90, the left edge stops at 110.
        frameRect.left =
                Math.max(originalRect.left + margin, left);
        frameRect.top = Math.max(originalRect.top + margin, top);
        // originalRect.left plus its width equals originalRect.right, so this keeps the right edge
        // at most margin inside the bound.
        frameRect.right = Math.min(originalRect.left + originalRect.width() - margin, right);
        frameRect.bottom = Math.min(originalRect.top + originalRect.height() - margin, bottom);

        notifyFrameChanged();
        invalidate();
    }

    private float getMinimumFrameHeight() {
        // Both minimums are 2.4 × touchRadius; at 36 px that is 86.4 px, which keeps the corner
        // and edge touch squares of opposite sides from covering the whole frame.
        return touchRadius * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return touchRadius * 2.4f;
    }

    /**
     * Each handle bitmap is centred on its corner or edge midpoint by shifting it back by half its
     * size, so it straddles the frame line.
     */
    private void drawHandles(Canvas canvas) {


        // 矫正框四个边角区域
        if (null != cornerBitmap) {
            // Top-left
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            // Top-right
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            // Bottom-right
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
            // Bottom-left
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }

        // 矫正框四条边的图标
        if (null != horizontalEdgeBitmap) {

            // Top middle
            drawEdgeHandle(canvas, frameRect.left + frameRect.width() / 2 - edgeLength / 2f, frameRect.top - edgeThickness / 2f, true);
            // Middle left
            drawEdgeHandle(canvas, frameRect.left - edgeThickness / 2f, frameRect.top + frameRect.height() / 2 - edgeLength / 2f, false);
            // Bottom middle
            drawEdgeHandle(canvas, frameRect.left + frameRect.width() / 2 - edgeLength / 2f, frameRect.bottom - edgeThickness / 2f, true);
            // Middle right
            drawEdgeHandle(canvas, frameRect.right - edgeThickness / 2f, frameRect.top + frameRect.height() / 2 - edgeLength / 2f, false);
        }

    }

    //竖边图标要旋转
    private void drawEdgeHandle(Canvas canvas, float left, float top, boolean horizontal) {
        edgeRect.left = left;
        edgeRect.top = top;

        // Horizontal handles are edgeLength wide and edgeThickness tall; vertical ones swap the
        // two to match the rotated bitmap.
        if (horizontal) {
            edgeRect.right = left + edgeLength;
            edgeRect.bottom = top + edgeThickness;
        } else {
            edgeRect.right = left + edgeThickness;
            edgeRect.bottom = top + edgeLength;
        }

        // The source rect is null, so the whole bitmap is scaled into edgeRect.
        canvas.drawBitmap(horizontal ? horizontalEdgeBitmap : verticalEdgeBitmap, null, edgeRect, null);
    }

    /**
     * The corner bitmap is scaled into a cornerWidth by cornerHeight box whose top-left corner is
     * the given point.
     */
    private void drawCorner(Canvas canvas, float left, float top) {
        if (null != cornerBitmap) {
            cornerRect.left = left;
            cornerRect.top = top;
            cornerRect.right = left + cornerWidth;
            cornerRect.bottom = top + cornerHeight;
            canvas.drawBitmap(cornerBitmap, null, cornerRect, null);
        }
    }

    /**
     * The last two arguments are offsets added to the start point, not end coordinates.
     */
    private void drawGridLine(Canvas canvas, float startX, float startY, int stopX, int stopY) {
        canvas.drawLine(startX, startY, startX + stopX, startY + stopY, framePaint);
    }

    /**
     * Instance field initializers run as soon as the super constructor returns, so this listener
     * is already assigned when init builds the gesture detector.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // GestureDetector reports scroll distance as previous position minus current, so a
            // finger moving right gives a negative distanceX.
            moveFrame(distanceX, distanceY);
            return true;
        }

    };

    /**
     * Each axis is clamped so the frame stops at originalRect inset by margin instead of leaving
     * it. With frame left 100, originalRect.left 80, margin 0 and distanceX 30, the frame would
     * reach 70, so distanceX becomes 20 and the frame's left edge lands on 80.
     */
    private void moveFrame(float distanceX, float distanceY) { // 矫正框位置移动
        String xLog = "x--->" + distanceX;
        String yLog = "y--->" + distanceY;
        if (distanceX > 0) {
            if (frameRect.left - distanceX < margin + originalRect.left)
                distanceX = frameRect.left - (margin + originalRect.left);
        } else {
            // For leftward distances, the move is cut so the right edge lands exactly on
            // originalRect.right minus margin.
            if (frameRect.right - distanceX > originalRect.right - margin)
                distanceX = frameRect.right - originalRect.right + margin;
        }
        if (distanceY > 0) {
            if (frameRect.top - distanceY < margin + originalRect.top)
                distanceY = frameRect.top - margin - originalRect.top;
        } else {
            if (frameRect.bottom - distanceY > originalRect.bottom - margin)
                distanceY = frameRect.bottom - originalRect.bottom + margin;
        }
        // The distances are negated because they point opposite to the finger's motion; this moves
        // the frame with the finger and keeps its size.
        frameRect.offset(-distanceX, -distanceY);
        notifyFrameChanged();
        invalidate();
    }

    /**
     * The listener gets the live frameRect, so changes it makes move the frame, and a reference
     * kept past the call keeps tracking later changes.
     */
    private void notifyFrameChanged() {
        if (null != frameChangeListener) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Set through setOnFrameChangeListener; while it is null, frame changes are only redrawn.
     */
    private OnFrameChangeListener frameChangeListener;
}
