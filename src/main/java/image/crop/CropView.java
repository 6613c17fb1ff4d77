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
public class CropView extends View {

    private static final String isSample = CropView.class.getSimpleName();

    private Bitmap clTop;//矫正框四角的图
    private Bitmap countType;//矫正框横边的图
    private Bitmap tvCountUnit;//矫正框竖边的图

    private GestureDetector llReframe;
    private Matrix matrix;//初始原图位置和宽高
    private float[] matrixValues = new float[9];

    private int activeHandle = -1; // Currently dragged handle (1-8), -1 if none
    public int margin = 0;
    public int getLayoutId = 100;//触摸判定半径，也决定最小框尺寸
    public int ivTip = 6;

    private int tvClose = Color.argb(180, 0, 0, 0);//mask颜色
    private Paint ivResult = new Paint(Paint.ANTI_ALIAS_FLAG);//框的画笔
    private Paint tvCountNumber = new Paint(Paint.ANTI_ALIAS_FLAG);//镂空的画笔
    private RectF llSave = new RectF();//用来判断当前触点是否可以移动边角

    private RectF count = new RectF();
    private RectF originalFilePath = new RectF();
    private Paint saved = new Paint(Paint.ANTI_ALIAS_FLAG);//mask的画笔
    private RectF tipPopup = new RectF();//边角边框
    private int loadingDialog = SizeUtils.dp2px(10);//边角宽
    private int locationList = SizeUtils.dp2px(10);//边角高
    private RectF isError = new RectF();//控制条
    private int historyDialog = SizeUtils.dp2px(19);//控制条长
    private int countErrorReasonDialog = SizeUtils.dp2px(7);//控制条高
    private static final int onCreate = 6;
    private static final int RIGHT_MIDDLE = 7;
    private static final int BOTTOM_MIDDLE = 8;
    private static final int tvRecount = 1;
    private static final int TAG = 2;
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
        saved.setColor(tvClose);
        saved.setStyle(Paint.Style.FILL);
        tvCountNumber.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        ivResult.setColor(Color.WHITE);
        ivResult.setStyle(Paint.Style.STROKE);
        ivResult.setStrokeWidth(6);
        // CLEAR only punches a see-through hole if this view draws into its own offscreen bitmap.
        // The software layer gives it one, so the mask's pixels are erased instead of the whole
        // window behind.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clTop = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        countType = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // Vertical edges reuse the horizontal edge image turned 90 degrees about its centre, so
        // the two always match.
        tvCountUnit = ImageUtils.rotate(countType, 90, countType.getWidth() / 2f, countType.getHeight() / 2f);

        llReframe = new GestureDetector(getContext(),  gestureListener);
        // This replaces the default of 100. It is the half-size of the touch square and also sets
        // the minimum frame size (2.4 times it).
        getLayoutId = DisplayUtils.Density.dpToPx(18);
        ivTip = DisplayUtils.Density.dpToPx(3);
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        errorResultDialog = listener;
    }

    public void setData(Matrix matrix) {
        this.matrix = matrix;

        // Before the first measure both sizes are 0. onSizeChanged calls resetFrame again once the
        // real size is known.
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public RectF getFrameRect() {

        RectF rectF = new RectF();

        rectF.left = count.left;
        rectF.top = count.top;
        rectF.right = count.right;
        rectF.bottom = count.bottom;
        return rectF;
    }

    public RectF getOriginalRectF() {
        // This is the live bounds rect, not a copy. Changing it changes the limits for dragging
        // and moving.
        return originalFilePath;
    }

    /**
     * A null argument leaves that rect as it was. No listener is notified here.
     */
    public void setData(RectF OriginalRectF, RectF FrameRectF) {
        if (null != OriginalRectF) {
            originalFilePath.left = OriginalRectF.left;
            originalFilePath.top = OriginalRectF.top;
            originalFilePath.right = OriginalRectF.right;
            originalFilePath.bottom = OriginalRectF.bottom;
        }

        if (null != FrameRectF) {
            count.left = FrameRectF.left;
            count.top = FrameRectF.top;
            count.right = FrameRectF.right;
            count.bottom = FrameRectF.bottom;
        }
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change rebuilds both rects and drops any frame set earlier through setData.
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
     * Default insets are 12% of the width and 5% of the height. For example, 1080x1920 gives a
     * frame from (129,96) to (951,1824). The right and bottom insets mirror the left and top ones.
     */
    public void resetFrame(int w, int h) {

        count.left = (int) (w * 0.12);
        count.top = (int) (h * 0.05);
        if (null != matrix) {
            matrix.getValues(matrixValues);
            int ImageX = (int) matrixValues[Matrix.MTRANS_X] + margin;
            int ImageY = (int) matrixValues[Matrix.MTRANS_Y] + margin;
            // This is true only when the image's x translation is at least 0, so the frame starts
            // at the image's left edge plus margin.
            if (ImageX >= margin) {
                count.left = (int) matrixValues[Matrix.MTRANS_X] + margin;
            }
            if (ImageY >= margin) {
                count.top = (int) matrixValues[Matrix.MTRANS_Y] + margin;
            }
        }
        count.right = w - count.left;
        count.bottom = h - count.top;
        // The bounds start equal to the frame, so a fresh frame is already at its largest.
        originalFilePath.left = count.left;
        originalFilePath.top = count.top;
        originalFilePath.right = count.right;
        originalFilePath.bottom = count.bottom;

        String originalLog = "originalRectF--->" + originalFilePath.toString();
        String frameLog = "frameRect--->" + count.toString();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The mask must be drawn first. The frame is then cleared out of it, and reversing the
        // order leaves the frame covered.
        canvas.drawRect(originalFilePath, saved);
        canvas.drawRect(count, tvCountNumber);

        // Draw corner and edge handles
        drawHandles(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean b = handleTouch(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && b) {
            // Once a handle is grabbed, parents may not intercept, so scrolling containers cannot
            // take over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // The 60 is raw pixels, not dp. Touches up to 60 px outside the frame still move it.
        RectF rectF = new RectF(count.left - 60, count.top - 60,
                count.right + 60, count.bottom + 60);
        if (!b && rectF.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            llReframe.onTouchEvent(event);
            // Returning true keeps this gesture's later events coming here and into the detector.
            return true;
        }
        return b;
    }

    private boolean handleTouch(MotionEvent event) {

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activeHandle = -1;
                break;
            // 0 is ACTION_DOWN. Corners are tested before edge midpoints. On a small frame one
            // touch square can hold both, and then the corner wins.
            case 0:


                float handleSize = getLayoutId; // 触摸判定半径
                llSave.set(
                        event.getX() - handleSize,
                        event.getY() - handleSize,
                        event.getX() + handleSize,
                        event.getY() + handleSize
                );

                if (llSave.contains(count.left, count.top)) {
                    activeHandle = tvRecount;
                    return true;
                } else if (llSave.contains(count.right, count.top)) {
                    activeHandle = TAG;
                    return true;
                } else if (llSave.contains(count.right, count.bottom)) {
                    activeHandle = BOTTOM_RIGHT;
                    return true;
                } else if (llSave.contains(count.left, count.bottom)) {
                    activeHandle = BOTTOM_LEFT;
                    return true;
                } else if (llSave.contains(count.left, count.height() / 2 + count.top)) {
                    activeHandle = LEFT_MIDDLE;
                    return true;
                } else if (llSave.contains(count.width() / 2 + count.left, count.top)) {
                    activeHandle = onCreate;
                    return true;
                } else if (llSave.contains(count.right, count.height() / 2 + count.top)) {
                    activeHandle = RIGHT_MIDDLE;
                    return true;
                } else if (llSave.contains(count.width() / 2 + count.left, count.bottom)) {
                    activeHandle = BOTTOM_MIDDLE;
                    return true;
                }
                break;
            // 2 is ACTION_MOVE. With no handle grabbed this returns false, so onTouchEvent hands
            // the move to the gesture detector.
            case 2:
                return handleMove(event);
            default:

        }

        return false;
    }

    /**
     * Each handle changes only its own edges. The other edges are passed through unchanged.
     */
    private boolean handleMove(MotionEvent event) {
        switch (activeHandle) {
            case tvRecount:
                resizeFrame(event.getX(), event.getY(), count.right, count.bottom);
                return true;

            case TAG:
                resizeFrame(count.left, event.getY(), event.getX(), count.bottom);
                return true;

            case BOTTOM_RIGHT:
                resizeFrame(count.left, count.top, event.getX(), event.getY());
                return true;

            case BOTTOM_LEFT:
                resizeFrame(event.getX(), count.top, count.right, event.getY());
                return true;
            case LEFT_MIDDLE:
                resizeFrame(event.getX(), count.top, count.right, count.bottom);
                return true;
            case onCreate:
                resizeFrame(count.left, event.getY(), count.right, count.bottom);
                return true;
            case RIGHT_MIDDLE:
                resizeFrame(count.left, count.top, event.getX(), count.bottom);
                return true;
            case BOTTOM_MIDDLE:
                resizeFrame(count.left, count.top, count.right, event.getY());
                return true;
        }
        return false;
    }

    /**
     * If a move would make an axis smaller than the minimum, that axis keeps its current edges and
     * is not clamped. Then every edge is kept inside the bounds, inset by margin.
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        // Ensure minimum size
        if (bottom - top < getMinimumFrameHeight()) {
            top = count.top;
            bottom = count.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = count.left;
            right = count.right;
        }

        count.left =
                Math.max(originalFilePath.left + margin, left);
        count.top = Math.max(originalFilePath.top + margin, top);
        count.right = Math.min(originalFilePath.left + originalFilePath.width() - margin, right);
        count.bottom = Math.min(originalFilePath.top + originalFilePath.height() - margin, bottom);

        notifyFrameChanged();
        invalidate();
    }

    /**
     * With 18dp at density 3 (54 px), the minimum is 129.6 px.
     */
    private float getMinimumFrameHeight() {
        return getLayoutId * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return getLayoutId * 2.4f;
    }

    private void drawHandles(Canvas canvas) {


        // 矫正框四个边角区域
        if (null != clTop) {
            // Top-left
            drawCorner(canvas, count.left - loadingDialog / 2f, count.top - locationList / 2f);
            // Top-right
            drawCorner(canvas, count.right - loadingDialog / 2f, count.top - locationList / 2f);
            // Bottom-right
            drawCorner(canvas, count.right - loadingDialog / 2f, count.bottom - locationList / 2f);
            // Bottom-left
            drawCorner(canvas, count.left - loadingDialog / 2f, count.bottom - locationList / 2f);
        }

        // 矫正框四条边的图标
        if (null != countType) {

            // Top middle
            drawEdgeHandle(canvas, count.left + count.width() / 2 - historyDialog / 2f, count.top - countErrorReasonDialog / 2f, true);
            // Middle left
            drawEdgeHandle(canvas, count.left - countErrorReasonDialog / 2f, count.top + count.height() / 2 - historyDialog / 2f, false);
            // Bottom middle
            drawEdgeHandle(canvas, count.left + count.width() / 2 - historyDialog / 2f, count.bottom - countErrorReasonDialog / 2f, true);
            // Middle right
            drawEdgeHandle(canvas, count.right - countErrorReasonDialog / 2f, count.top + count.height() / 2 - historyDialog / 2f, false);
        }

    }

    //竖边图标要旋转
    private void drawEdgeHandle(Canvas canvas, float left, float top, boolean horizontal) {
        isError.left = left;
        isError.top = top;

        if (horizontal) {
            isError.right = left + historyDialog;
            isError.bottom = top + countErrorReasonDialog;
        } else {
            isError.right = left + countErrorReasonDialog;
            isError.bottom = top + historyDialog;
        }

        // The source rect is null, so the whole bitmap is scaled into isError.
        canvas.drawBitmap(horizontal ? countType : tvCountUnit, null, isError, null);
    }

    private void drawCorner(Canvas canvas, float left, float top) {
        if (null != clTop) {
            tipPopup.left = left;
            tipPopup.top = top;
            tipPopup.right = left + loadingDialog;
            tipPopup.bottom = top + locationList;
            canvas.drawBitmap(clTop, null, tipPopup, null);
        }
    }

    private void drawGridLine(Canvas canvas, float startX, float startY, int stopX, int stopY) {
        canvas.drawLine(startX, startY, startX + stopX, startY + stopY, ivResult);
    }

    /**
     * Only scrolls are handled. They come from touches inside the widened frame area that did not
     * grab a handle.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            moveFrame(distanceX, distanceY);
            return true;
        }

    };

    /**
     * distanceX and distanceY are the previous position minus the current one, so the frame moves
     * by their negatives. A positive distanceX means a move to the left. It is cut so the left
     * edge stops at the bounds plus margin. For example, left 100, bound 90 and distanceX 25 give
     * a move of only 10.
     */
    private void moveFrame(float distanceX, float distanceY) { // 矫正框位置移动
        String xLog = "x--->" + distanceX;
        String yLog = "y--->" + distanceY;
        if (distanceX > 0) {
            if (count.left - distanceX < margin + originalFilePath.left)
                distanceX = count.left - (margin + originalFilePath.left);
        } else {
            if (count.right - distanceX > originalFilePath.right - margin)
                distanceX = count.right - originalFilePath.right + margin;
        }
        if (distanceY > 0) {
            if (count.top - distanceY < margin + originalFilePath.top)
                distanceY = count.top - margin - originalFilePath.top;
        } else {
            if (count.bottom - distanceY > originalFilePath.bottom - margin)
                distanceY = count.bottom - originalFilePath.bottom + margin;
        }
        count.offset(-distanceX, -distanceY);
        notifyFrameChanged();
        invalidate();
    }

    private void notifyFrameChanged() {
        if (null != errorResultDialog) {
            // Listeners receive the live frame rect. Anyone who keeps it must copy it.
            errorResultDialog.onFrameChanged(count);
        }
    }

    private OnFrameChangeListener errorResultDialog;
}
