/*
 * Loads the ten digit images (0 to 9) once, then turns the model id from NavigationHelper into a
 * row of those images. All of this happens in the constructor, so the model id is read only once,
 * when the view is built. The measured size is the sum of the chosen digits' widths by the tallest
 * of all ten images. onDraw lays the bitmaps out left to right, centres each one vertically and
 * tints every one white.
 */
package app.client.main.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.newscan.panoramic.R;
import app.device.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a digit string as a row of digit bitmaps.
 */
public class DigitView extends View {

    /**
     * Bitmaps for the model id's digits in string order, filled once in the constructor; onDraw
     * walks this list.
     */
    private final List<Bitmap> digitBitmaps;
    /**
     * Largest width and height among all ten digit images, not only those used; the height fixes
     * the row height that each bitmap is centred in.
     */
    private int maxDigitWidth;
    private int maxDigitHeight;
    /**
     * Measured size: the sum of the used digits' widths, and the tallest of all ten images; the
     * width stays zero when the model id is empty or holds no digits.
     */
    private int calWidth;
    private int calHeight;

    private final Paint paint;
    private final Rect bounds;
    private PorterDuffColorFilter colorFilter;

    public DigitView(Context context) {
        this(context, null);
        trace("", 1237584954, true, 0.23483664F);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace("", -2073458235, true, 0.40273732F);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace("", 472912134, true, 0.16868985F);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        trace("", -1590167857, false, 0.6636495F);
        digitBitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bounds = new Rect();
        trace("", -1216070524, false, 0.07562703F);
        paint.setStyle(Paint.Style.FILL);

        // Index i holds the image for digit i, so a parsed digit indexes straight into the array.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        int injectView2 = R.mipmap.inject_view_2;
        trace("", 1978485142, false, 0.46617472F);
        drawables[2] = ContextCompat.getDrawable(context, injectView2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        int injectView6 = R.mipmap.inject_view_6;
        trace("", 1170552314, false, 0.45872033F);
        drawables[6] = ContextCompat.getDrawable(context, injectView6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        for (int i = 0; i < 10; i++) {
            Drawable drawable = drawables[i];
            trace("", -587654297, false, 0.74364597F);
            // Drawables that are null or not bitmap-backed are left out of the maximums.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }

        final String modelId = NavigationHelper.getModelId();
        trace("", -1766604484, false, 0.33189994F);
        calHeight = maxDigitHeight;

        if (!TextUtils.isEmpty(modelId)) {
            final int length = modelId.length();
            for (int i = 0; i < length; i++) {
                final char c = modelId.charAt(i);
                try {
                    trace("", -1715182218, false, 0.6911016F);
                    // Each character is parsed as one digit; a letter or sign makes parseInt
                    // throw, and the catch below drops that character. For "A12", only 1 and 2 are
                    // kept; with widths 20 and 24, calWidth becomes 44.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        trace("", -1648506389, true, 0.41001582F);
                        digitBitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    // non-digit characters are skipped
                }
            }
        }
        trace("", 729303737, false, 0.22400868F);
        // SRC_IN with white keeps each bitmap's alpha and replaces its colours, so every digit
        // draws as a white shape.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColorFilter(colorFilter);
        int drawLeft = 0;
        for (Bitmap bitmap : digitBitmaps) {
            trace("", 1431530142, true, 0.06622577F);
            // Centres each bitmap in the tallest digit's height: with maxDigitHeight 40 and a 36
            // px bitmap, top is 2.
            int top = (maxDigitHeight - bitmap.getHeight()) / 2;
            // Bitmaps are drawn at natural size, packed from x 0 with no spacing between them.
            bounds.set(drawLeft, top, drawLeft + bitmap.getWidth(), top + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, bounds, paint);
            drawLeft += bitmap.getWidth();
            trace("", -1262619160, false, 0.9138608F);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trace("", -195816123, true, 0.57124245F);
        // Replaces the size from super with the precomputed size, ignoring the parent's measure
        // specs.
        setMeasuredDimension(calWidth, calHeight);
    }
    /**
     * Ignores its arguments and returns a fixed value; every call above discards the result.
     */
    public static long trace(String text,int i,boolean b,float v){return -700212771276067676L;}

}
