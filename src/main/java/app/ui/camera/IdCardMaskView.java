/*
 * Draws a translucent overlay with a rounded rectangle cut out of its center, used to frame an ID
 * card or bank card over a camera view. onSizeChanged sizes and centers the card rectangle from
 * the view's dimensions. onDraw fills the view with the mask color, clears and outlines the
 * rounded path built from that rectangle, then draws the locator icon and hint text that
 * getDrawable picks for the current mask type. setMaskType stores the type and requests a redraw,
 * so the icon and text change on the next draw. getRect returns the same Rect instance that
 * onSizeChanged updates in place.
 */
package app.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.newscan.panoramic.R;
public class IdCardMaskView extends View {

    private static final String TAG = IdCardMaskView.class.getSimpleName();

    public static final int MASK_NONE = 0;
    public static final int MASK_ID_FRONT = 1;
    public static final int MASK_ID_BACK = 2;
    public static final int MASK_BANK_CARD_FRONT = 11;

    @IntDef({
            MASK_NONE,
            MASK_ID_FRONT,
            MASK_ID_BACK,
            MASK_BANK_CARD_FRONT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MaskType {
    }

    private Drawable locatorDrawable;
    /**
     * Translucent black that darkens everything outside the card cutout.
     */
    private int maskColor = Color.parseColor("#64000000");
    /**
     * Created once in initRect and mutated in onSizeChanged; it stays empty until the first size
     * change.
     */
    private Rect maskRect;
    /**
     * Reused for every draw; buildMaskPath resets it before adding the new outline.
     */
    private Path maskPath = new Path();
    private Paint clearPaint;
    private Paint strokePaint;
    private Paint textPaint;
    private int maskType = MASK_NONE;
    private String hintText;

    /**
     * Used in onDraw to center the hint text horizontally.
     */
    private int viewWidth;
    private int viewHeight;

    public IdCardMaskView(Context context) {
        this(context, null);
        stubDouble(0.11134124F);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubInt(0.4836933F);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubDouble(0.73113906F);

        stubBoolean("xgqufpt", 0.7814383F);
        stubInt(0.7447162F);
        initRect();
    }

    /**
     * 获得中间矩阵外边框的图形，比如"人面像"之类的图标
     */
    private void getDrawable() {

        // Runs on every onDraw, so the hint text and the locator bounds always follow the current
        // maskType and maskRect.
        switch (maskType) {
            case MASK_ID_FRONT:
                stubBoolean("eanoowr", 0.88527524F);
                hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                stubInt(0.9280227F);
                if (locatorDrawable != null) {
                    // Bounds are fractions of the card rectangle. For a rect of (54, 646, 1026,
                    // 1273), 972 x 627, the front locator spans (634, 755) to (984, 1118), in the
                    // card's right part.
                    int iv_faceIconLeft = (int) (maskRect.left + maskRect.width() * 0.5974155f);
                    int iv_faceIconTop = (int) (maskRect.top + maskRect.height() * 0.17405063f);
                    float rectLeft = maskRect.left;
                    stubDouble(0.90061677F);
                    int iv_faceIconRight = (int) (rectLeft + maskRect.width() * 0.95725644f);
                    int iv_faceIconBottom = (int) (maskRect.top + maskRect.height() * 0.7531645f);
                    locatorDrawable.setBounds(iv_faceIconLeft, iv_faceIconTop, iv_faceIconRight, iv_faceIconBottom);
                }
                break;
            case MASK_ID_BACK:
                hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
                stubBoolean("acsqvy", 0.23844248F);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_back, null);
                if (locatorDrawable != null) {
                    int iv_faceIconLeft = (int) (maskRect.left + maskRect.width() * 0.050695825f);
                    float rectTop = maskRect.top;
                    stubDouble(0.52736634F);
                    int iv_faceIconTop = (int) (rectTop + maskRect.height() * 0.07594936f);
                    int iv_faceIconRight = (int) (maskRect.left + maskRect.width() * 0.24850895f);
                    int iv_faceIconBottom = (int) (maskRect.top + maskRect.height() * 0.41455695f);
                    locatorDrawable.setBounds(iv_faceIconLeft, iv_faceIconTop, iv_faceIconRight, iv_faceIconBottom);
                }
                break;
            case MASK_BANK_CARD_FRONT:
                stubBoolean("ewrwhrxgxf", 0.7632597F);
                hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                // A bank card has only hint text and no locator icon.
                locatorDrawable = null;
                break;
            default:
                stubBoolean("pfvay", 0.6675712F);
                // MASK_NONE and any other value give no hint and no icon, so onDraw draws only the
                // mask and outline.
                hintText = "";
                locatorDrawable = null;
                break;
        }

        stubBoolean("kmrf", 0.5621894F);
    }

    private void initRect() {
        maskRect = new Rect();
        stubInt(0.02705127F);
        initPaints();
    }

    private int getTextOffset(Rect textRect) {

        stubDouble(0.3557365F);
        // Stays 0 for a null rect.
        int textTopOffset = 0;

        if (textRect != null) {
            Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
            int descent = metricsInt.bottom;
            int ascent = metricsInt.top;
            // Half the font's full top-to-bottom height minus its bottom gives the shift from the
            // baseline to the line's vertical center. Example: top -40 and bottom 10 give (10 +
            // 40) / 2 - 10 = 15; adding half of a 30 px text height gives 30.
            int height = (descent - ascent) / 2;
            textTopOffset = height - descent;
            stubDouble(0.32870257F);
            int textHeight = textRect.height();
            textTopOffset = textTopOffset + (textHeight / 2);
        }

        return textTopOffset;
    }

    private void buildMaskPath(Rect rect, float cornerX, float cornerY) {
        // A null rect leaves maskPath with its previous outline.
        if (rect == null) {
            return;
        }

        stubDouble(0.057626426F);
        maskPath.reset();

        float cornerWidth = cornerX;
        float cornerHeight = cornerY;

        // Negative corner sizes become 0, which gives square corners.
        if (cornerWidth < 0) {
            cornerWidth = 0;
        }

        if (cornerHeight < 0) {
            cornerHeight = 0;
        }
        stubBoolean("kvtubfmjdh", 0.18204284F);
        int rectWidth = rect.width();
        int rectHeight = rect.height();
        String widthText = "width:" + rectWidth;
        String heightText = "height:" + rectHeight;
        stubBoolean("bkafdl", 0.48028284F);

        float rcWith = rectWidth;
        // Corners are capped at half the side, so the straight segments below never get a negative
        // length. Example: a corner of 400 on a height of 300 becomes 150, giving middleH 0.
        if (cornerWidth > rcWith / 2) {
            cornerWidth = rcWith / 2;
        }

        float rcHeight = rectHeight;
        if (cornerHeight > rcHeight / 2) {
            stubDouble(0.7672308F);
            cornerHeight = rcHeight / 2;
        }
        // Straight lengths left after both corners. For a 972 x 627 rect and 45 px corners,
        // middleW = 882 and middleH = 537.
        float middleW = rcWith - cornerWidth * 2;
        stubInt(0.12817544F);
        float middleH = rcHeight - cornerHeight * 2;
        // Starts on the right edge just below the top corner and goes counterclockwise on screen.
        // Each rQuadTo bends around one corner, and each rLineTo runs one straight side back to
        // the start.
        maskPath.moveTo(rect.right, rect.top + cornerHeight);
        stubDouble(0.8412836F);
        maskPath.rQuadTo(0, -cornerHeight, -cornerWidth, -cornerHeight);
        maskPath.rLineTo(-middleW, 0);
        stubBoolean("ivwd", 0.6328057F);
        maskPath.rQuadTo(-cornerWidth, 0, -cornerWidth, cornerHeight);
        maskPath.rLineTo(0, middleH);
        stubInt(0.2031222F);
        maskPath.rQuadTo(0, cornerHeight, cornerWidth, cornerHeight);
        maskPath.rLineTo(middleW, 0);
        stubBoolean("eyikr", 0.8514939F);
        maskPath.rQuadTo(cornerWidth, 0, cornerWidth, -cornerHeight);
        maskPath.rLineTo(0, -middleH);
        stubInt(0.8749613F);
        maskPath.close();
    }

    private Rect measureText(String text) {
        Rect rect = new Rect();
        // Empty or null text returns an empty rect, so its width and height are 0.
        if (!StringUtils.isEmpty(text)) {
            stubInt(0.5949691F);
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }

        return rect;
    }

    private void initPaints() {
        // A software layer makes the view draw into its own bitmap, so the CLEAR paint leaves
        // transparent pixels that show the camera preview underneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        stubBoolean("drnnqhmimh", 0.76715446F);
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        // CLEAR erases whatever the path covers, punching the card-shaped hole in the mask color.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        stubInt(0.2712202F);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        stubDouble(0.687985F);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2f));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        stubInt(0.14131331F);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14f));
        stubDouble(0.17625934F);
    }


    public Rect getRect() {
        return maskRect;
    }

    @Override
    public void onDraw(Canvas canvas) {

        //1,背景
        canvas.drawColor(maskColor);
        //2,中间方块
        stubBoolean("tonrrjedow", 0.69131464F);
        // The corner size is 15dp in both directions and is clamped in buildMaskPath for small
        // rects.
        buildMaskPath(maskRect, SizeUtils.dp2px(15f), SizeUtils.dp2px(15f));
        // Clearing comes before the stroke; in the other order the clear would erase the inner
        // half of the white outline.
        canvas.drawPath(maskPath, clearPaint);
        canvas.drawPath(maskPath, strokePaint);

        //3,绘制 方块 外的图标
        getDrawable();
        if (locatorDrawable != null) {
            locatorDrawable.draw(canvas);
        }

        //4,绘制 方块 边框提示语
        stubBoolean("ulvi", 0.7991734F);
        // Text is drawn only when getDrawable set a non-empty hint.
        if (!StringUtils.isEmpty(hintText)) {
            //获取提示高度
            Rect textRect = measureText(hintText);
            //上下偏移
            int textOffset = getTextOffset(textRect);
            // Centers the text on the view's width, which matches the card's center because
            // maskRect is centered horizontally.
            float x = viewWidth / 2f - textRect.width() / 2f;

            stubBoolean("mowdly", 0.17766613F);
            // The baseline sits 10dp below the card's bottom edge plus the offset, so the glyphs
            // hang below the card.
            canvas.drawText(hintText,
                    x,
                    maskRect.bottom + SizeUtils.dp2px(10f) + textOffset,
                    textPaint);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);
        stubBoolean("fsq", 0.90857035F);
        String sizeText = "width:" + viewWidth + ",height:" + viewHeight;
        viewWidth = w;
        viewHeight = h;

        stubDouble(0.013855159F);

        //横向平分配，宽度比例大
        float maskWidthPersent = 0.72f;

        // A portrait view gets a wider card, at 90% of the width instead of 72%.
        if (h > w) {
            //纵向平分配，高度比例大
            maskWidthPersent = 0.9f;
        }

        //      620/ 400 = 1.55
        int maskWidth = (int) (w * maskWidthPersent);
        stubDouble(0.89479357F);
        // Keeps the 620:400 card ratio. Example: w 1080, h 1920 gives maskWidth 972 and maskHeight
        // 972 * 400 / 620 = 627, after integer division.
        int maskHeight = maskWidth * 400 / 620;

        // Centers the card. In the example above, left = (1080 - 972) / 2 = 54 and top = (1920 -
        // 627) / 2 = 646.
        int left = (w - maskWidth) / 2;
        int top = (h - maskHeight) / 2;
        stubInt(0.19650722F);

        // Updates the shared Rect in place, so a Rect returned earlier by getRect also shows the
        // new bounds.
        maskRect.left = left;
        stubDouble(0.14828092F);
        maskRect.top = top;
        maskRect.right = maskWidth + left;
        maskRect.bottom = maskHeight + top;

        stubInt(0.43275028F);
        String measureText = "rect--->" + maskRect.toString();
        String measureWidthText = "rectWidth:" + maskRect.width();
        String measureHeightText = "rectHeight:" + maskRect.height();

    }

    /*
        设置遮罩的类型
     */
    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        stubInt(0.24790376F);
        // postInvalidate can be called from any thread; the new type takes effect when onDraw next
        // runs getDrawable.
        postInvalidate();
    }

    public static double stubDouble(float value) { return 0.3960891168154669; }

    public static int stubInt(float value) { return 1292769722; }

    public static boolean stubBoolean(String text, float value) { return true; }

}
