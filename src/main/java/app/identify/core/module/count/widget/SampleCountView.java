/*
 * A PhotoView that draws numbered filled circles over a list of LocationBean boxes, on top of the
 * zoomable image. Each onDraw maps image coordinates to screen coordinates. It uses the drawable's
 * displayed rectangle, and in sample mode it also uses a fixed original pixel size chosen by
 * countType. Markers are drawn in two passes, all circles first and then all numbers, so no circle
 * covers a label.
 */
package app.identify.core.module.count.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.LocationBean;
import com.newscan.panoramic.R;
public class SampleCountView extends PhotoView {

    private static final String TAG = SampleCountView.class.getSimpleName();

    private Paint circlePaint;
    private Paint textPaint;

    /**
     * Chooses the original sample size in calculateSampleScale. Only 1201 to 1204 are recognised.
     */
    private int countType;

    private boolean sample;

    /**
     * Ratio of drawable bounds to the sample's original size. It stays 1 when not in sample mode
     * or when countType is unknown.
     */
    private float sampleWidthScale = 1.f;
    private float sampleHeightScale = 1.f;

    private RectF displayRect = null;

    private Rect drawableBounds = null;

    /**
     * These mapping values are reset and recomputed on every onDraw, so scale factors from an
     * earlier zoom or drawable never build up.
     */
    private float widthScale = 1.f;
    private float heightScale = 1.f;
    private float imageScale = 1.f;
    private float offsetX = 0.f;
    private float offsetY = 0.f;

    public SampleCountView(Context context) {
        this(context, null);
    }

    public SampleCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 根据样图原始尺寸计算缩放比例
     *
     * @param rect drawableBounds
     */
    private void calculateSampleScale(Rect rect) {
        if(rect == null) {
            return;
        }
        float originalWidth = 0;
        float originalHeight = 0;
        switch (countType) {
            case 1201:
                //2666*2000  px
                originalWidth = 2666;
                originalHeight = 2000;
                break;
            case 1204:
                //750 * 560  px
                originalWidth = 750;
                originalHeight = 560;
                break;
            case 1202:
            case 1203:
                //208 * 208 px
                originalWidth = 208;
                originalHeight = 208;
                break;
        }
        // An unknown countType leaves both sizes at 0, which keeps the sample scales at 1.
        if(originalWidth != 0 && originalHeight != 0) {
            // Example: countType 1204 with 375 px wide bounds gives 375 / 750 = 0.5.
            sampleWidthScale = (float) rect.width() / originalWidth;
            sampleHeightScale = (float) rect.height() / originalHeight;
        }
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(10f);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private Rect getTextBounds(String number) {
        Rect rect = new Rect();
        if (StringUtils.isEmpty(number)) {
            return rect;
        }
        textPaint.getTextBounds(number, 0, number.length(), rect);
        return rect;
    }

    private void init(Context context) {
        initPaints();
    }

    private List<LocationBean> locationBeans;

    private void drawMarkers(Canvas canvas, int type) {
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationBean bean = locationBeans.get(i);
            if (bean != null) {
                // Example: left 100, top 200, width 40, height 60, with every scale 2 and offsets
                // (10, 20), gives a diameter of 80. The box corner maps to (210, 420) and the
                // circle centre to (250, 460).
                float diameter = Math.min(bean.getWidth(), bean.getHeight()) * imageScale;
                float circleCenterX = bean.getLeft() * widthScale + offsetX;
                float circleCenterY = bean.getTop() * heightScale + offsetY;
                // Despite its name, this is the circle radius. Adding it to the mapped corner puts
                // the circle in the box's top-left square.
                float minWidth = diameter / 2;

                float centreX = circleCenterX + minWidth;
                float centreY = circleCenterY + minWidth;

                // Labels are index + 1, so a null entry is skipped but still uses up its number.
                String number = (i + 1) + "";
                if (textPaint != null) {
                    // The text size equals the radius, so labels grow and shrink with the zoom.
                    textPaint.setTextSize(minWidth);
                }

                Rect bounds = getTextBounds(number);
                // The label is centred on the circle using its measured bounds. startY is the
                // baseline, so half the text height is added.
                float startX = centreX - (float) bounds.width() / 2;
                float startY = centreY + (float) bounds.height() / 2;

                if (canvas != null) {
                    if (type == 1) {
                        canvas.drawCircle(centreX, centreY, minWidth, circlePaint);
                    } else if (type == 2) {
                        canvas.drawText(number, startX, startY, textPaint);
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(locationBeans != null) {
            // The result may be null, in which case offsets and scales stay at 1 and 0.
            displayRect = getDisplayRect();
            //reset
            drawableBounds = null;
            widthScale = 1.f;
            heightScale = 1.f;
            imageScale = 1.f;
            offsetX = 0.f;
            offsetY = 0.f;
            sampleWidthScale = 1.f;
            sampleHeightScale = 1.f;

            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                if (sample) {
                    calculateSampleScale(drawableBounds);
                }
            }
            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;
                if (drawableBounds != null) {
                    // In sample mode this becomes display / original. Example: 1080 / 375 = 2.88,
                    // multiplied by 0.5, gives 1.44, which is 1080 / 750.
                    widthScale = displayRect.width() / (float) drawableBounds.width();
                    heightScale = displayRect.height() / (float) drawableBounds.height();

                    widthScale *= sampleWidthScale;
                    heightScale *= sampleHeightScale;
                }

                // One factor sizes the circles: widthScale for a landscape display rect,
                // heightScale otherwise.
                imageScale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }

            drawMarkers(canvas, 1);
            drawMarkers(canvas, 2);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * No redraw is requested here, so the new values take effect at the next onDraw.
     */
    public void setCountTypeAndSample(int countType, boolean sample) {
        this.countType = countType;
        this.sample = sample;
    }

    public void setLocationBeanList(List<LocationBean> locationBeans) {
        // The list is stored by reference. Null turns off marker drawing, and invalidate()
        // requests a redraw.
        this.locationBeans = locationBeans;
        invalidate();
    }
}
