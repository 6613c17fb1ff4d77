/*
 * Draws a dimmed layer over the whole view and cuts a clear rectangular crop frame out of it, with
 * L-shaped handles at its four corners. A down touch near a corner starts a drag that moves that
 * corner while the opposite edges stay put. Other touches within 60 pixels of the frame go to a
 * GestureDetector, whose scroll callback slides the whole frame. Both paths keep the frame
 * boundMargin away from the view edges, write into the shared frameRect, notify the listener and
 * redraw. The frame is rebuilt when the view size changes or setData supplies an image matrix.
 */
package image.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import app.image.DisplayUtils;

public class CropOverlayView extends View {
    private static final String TAG = CropOverlayView.class.getSimpleName() ;


    /**
     * Minimum gap in pixels that drags and moves keep between the frame and the view edges;
     * resetFrame also adds it to the image translation.
     */
    public int boundMargin ;
    /**
     * The value 100 set in the constructors is replaced in init by a density-scaled one. It sets
     * the handle length, the touch reach around a corner, and the minimum frame size.
     */
    public int cornerLength ;
    public int strokeWidth ;

    /**
     * Stored in touchMode on ACTION_DOWN to choose which corner handleDrag moves; -1 means no
     * corner drag is active.
     */
    private static final int MODE_TOP_LEFT=1 ;
    private static final int MODE_TOP_RIGHT=2 ;
    private static final int MODE_BOTTOM_RIGHT=3 ;
    private static final int MODE_BOTTOM_LEFT=4 ;

    private GestureDetector.SimpleOnGestureListener gestureListener ;

    private int overlayColor ;
    private Paint linePaint ;
    private Paint clearPaint ;
    /**
     * The crop frame in view pixels, read and written by drawing, hit testing, drags, moves and
     * listener callbacks.
     */
    private RectF frameRect ;
    private RectF touchRect ;
    private GestureDetector gestureDetector ;
    private int touchMode ;
    private OnFrameChangeListener frameChangeListener ;
    private Matrix imageMatrix ;

    /**
     * Buffer for Matrix.getValues; indices 2 and 5 hold the X and Y translation read by
     * resetFrame.
     */
    private float[] matrixValues ;


    /**
     * Truncates each float edge to int and returns a new Rect, so callers cannot change frameRect
     * through it.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    public CropOverlayView(Context context) {
        super(context);
        matrixValues = new float[9];
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                moveFrame(distanceX, distanceY);
                return true;
            }
        };
        touchMode = -1;
        boundMargin = 20;
        cornerLength = 100;
        strokeWidth = 6;

        overlayColor = Color.argb(180, 0, 0, 0);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        touchRect = new RectF();
        frameRect = new RectF();

        // Gives the view its own offscreen bitmap, so the CLEAR paint in onDraw erases only this
        // view's dimming and leaves the frame area transparent.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        // This width is overwritten by strokeWidth every time the handles are drawn.
        linePaint.setStrokeWidth(6);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        init();
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);


        matrixValues = new float[9];
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveFrame(distanceX, distanceY);
                return true;
            }
        };
        touchMode = -1;
        boundMargin = 20;
        cornerLength = 100;
        strokeWidth = 6;

        overlayColor = Color.argb(180, 0, 0, 0);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        touchRect = new RectF();
        frameRect = new RectF();

        setLayerType(LAYER_TYPE_SOFTWARE, null);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        init();
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        matrixValues = new float[9];
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveFrame(distanceX, distanceY);
                return true;
            }
        };
        touchMode = -1;
        boundMargin = 20;
        cornerLength = 100;
        strokeWidth = 6;

        overlayColor = Color.argb(180, 0, 0, 0);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        touchRect = new RectF();
        frameRect = new RectF();

        setLayerType(LAYER_TYPE_SOFTWARE, null);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        init();
    }

    /**
     * Must run after gestureListener is assigned, because the detector takes the listener at
     * construction.
     */
    private void init() {

        gestureDetector = new GestureDetector(getContext(), gestureListener);

        cornerLength = DisplayUtils.dpToPx(18);
        strokeWidth = DisplayUtils.dpToPx(3);
    }

    /**
     * Order matters: clearing the frame after drawing the handles would erase their inner halves,
     * which sit inside frameRect.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);

        canvas.drawRect(frameRect, clearPaint);
        drawCornerHandles(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Any frame the user has adjusted is discarded whenever the size changes.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetFrame(w, h);

    }

    /**
     * Corner handling runs first. When a down lands on a corner, the parent is told not to
     * intercept, so it cannot take over the drag. UP and CANCEL always return false from
     * handleTouch after clearing touchMode, so they can still reach the detector here. For
     * example, with frame left at 100, a touch at x=50 lies inside the enlarged area and is
     * treated as a move.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = handleTouch(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && handled) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Touches near the frame but not on a corner move the whole frame
        RectF area = new RectF(frameRect.left - 60, frameRect.top - 60,
                frameRect.right + 60, frameRect.bottom + 60);
        if (!handled && area.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return handled;
    }

    /**
     * Uses the measured size, so calling this before measurement builds the frame from zero sizes
     * until onSizeChanged resets it.
     */
    public void setData(Matrix matrix){
        this.imageMatrix = matrix;
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        frameChangeListener = listener;
    }

    /**
     * Without a matrix, width 1000 and height 2000 give left 120 and top 100, and the mirrored
     * right 880 and bottom 1900. With a matrix, a translation of 0 or more replaces each inset;
     * the left test reduces to translation X >= 0. For example, translation X 40 and boundMargin
     * 20 give left 60 and right width-60.
     */
    public void resetFrame(int width, int height) {
        frameRect.left = (int) (width * 0.12);
        frameRect.top = (int) (height * 0.05);

        if(imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            int left = (int) matrixValues[2];
            int top = (int) matrixValues[5] +boundMargin;
            if(left + boundMargin >= boundMargin)
            {
                frameRect.left = (int) matrixValues[2] + boundMargin;
            }
            if(top >= boundMargin)
            {
                frameRect.top = (int) matrixValues[5] + boundMargin;
            }
        }
        frameRect.right = width - frameRect.left ;
        frameRect.bottom = height - frameRect.top ;
        String frameInfo = "frameRect--->" + frameRect.toString() ;
    }

    /**
     * A minimum of 2.4 handle lengths keeps handles on opposite corners from meeting. For example,
     * cornerLength 50 gives 120.
     */
    private float getMinimumFrameWidth() {
        return cornerLength * 2.4f;
    }

    private float getMinimumFrameHeight() {
        return cornerLength * 2.4f;
    }

    /**
     * Each corner is drawn as one horizontal and one vertical line. The horizontal line is pushed
     * outward by half the stroke, using integer division (9/2 = 4), so it covers the vertical
     * line's width and the corner looks closed.
     */
    private void drawCornerHandles(Canvas canvas) {

        linePaint.setStrokeWidth(strokeWidth);

        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.top,
                cornerLength, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, cornerLength);


        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.top,
                -cornerLength, 0);
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, cornerLength);

        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -cornerLength);
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom,
                -cornerLength, 0);

        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.bottom,
                cornerLength, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -cornerLength);
    }

    private void drawCornerLine(Canvas canvas, float startX, float startY, int offsetX, int offsetY) {
       canvas.drawLine(startX, startY, startX + offsetX, startY + offsetY, linePaint);
    }

    /**
     * On down, a square of side 2×cornerLength around the finger is tested against the corners in
     * the order top-left, top-right, bottom-right, bottom-left. On a small frame several corners
     * can be in reach, and the first one wins. A miss returns false so onTouchEvent can treat the
     * touch as a move.
     */
    private boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float touchSize = cornerLength;

                touchRect.set(event.getX() - touchSize, event.getY() - touchSize,
                        event.getX() + touchSize, event.getY() + touchSize);

                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    touchMode = MODE_TOP_LEFT;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    touchMode = MODE_TOP_RIGHT;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    touchMode = MODE_BOTTOM_RIGHT;
                    return true;
                }
                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    touchMode = MODE_BOTTOM_LEFT;
                    return true;
                }
                return false;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = -1;
                break;

            case MotionEvent.ACTION_MOVE:
                return handleDrag(event);
        }
        return false;
    }

    /**
     * The finger position becomes the dragged corner, and the two opposite edges are passed
     * unchanged from frameRect.
     */
    private boolean handleDrag(MotionEvent event) {
        switch (touchMode) {
            case MODE_TOP_LEFT:
                updateFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;

            case MODE_TOP_RIGHT:
                updateFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;

            case MODE_BOTTOM_RIGHT:
                updateFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;

            case MODE_BOTTOM_LEFT:
                updateFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    /**
     * Each axis is checked on its own. If the new height is below the minimum, top and bottom
     * revert to their current values, so that axis stops while the other can still change. The
     * margin clamps come afterwards. For example, width 1080, boundMargin 20 and a requested right
     * of 1070 give 1060.
     */
    private void updateFrame(float left, float top, float right, float bottom) {
        if (bottom - top < getMinimumFrameHeight()) {
            bottom = frameRect.bottom;
            top = frameRect.top;
        }
        if (right - left < getMinimumFrameWidth()) {
            right = frameRect.right;
            left = frameRect.left;
        }

        left = Math.max(boundMargin, left);
        top = Math.max(boundMargin, top);
        right = Math.min(getWidth() - boundMargin, right);
        bottom = Math.min(getHeight() - boundMargin, bottom);

        frameRect.set(left, top, right, bottom);
        notifyFrameChanged();
        invalidate();
    }


    /**
     * x and y are GestureDetector scroll distances, previous minus current position, so they are
     * positive when the finger moves left or up; the frame is therefore offset by their negation.
     * For example, left 30, boundMargin 20 and x 25 make x 10, so left ends at 20. With width
     * 1080, right 1050 and x -20, x becomes -10, so right ends at 1060.
     */
    private void moveFrame(float x, float y) {

         if(x > 0){
             if(frameRect.left - x< boundMargin)
             x = frameRect.left - boundMargin ;
         }else{
             if(frameRect.right - x > getWidth() - boundMargin)
             x = frameRect.right - getWidth() + boundMargin ;
         }

        if(y > 0){
            if(frameRect.top - y < boundMargin)
            y = frameRect.top - boundMargin ;
        }else{
            if(frameRect.bottom - y > getHeight()-boundMargin)
            y = frameRect.bottom - getHeight() + boundMargin;
        }

        frameRect.offset(-x, -y);
        notifyFrameChanged();
        invalidate();
    }
    /**
     * Passes the frameRect field itself rather than a copy, so any edit the listener makes changes
     * the frame.
     */
    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Called after each corner-drag step and each move; resetFrame does not trigger it.
     */
    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }

}
