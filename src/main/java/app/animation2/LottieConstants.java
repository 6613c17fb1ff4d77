/*
 * Shared constants held as interface fields, which are implicitly public, static and final. None
 * of them is a compile-time constant, so the first read of any field initializes them all,
 * including the 1x1 ALPHA_8 bitmap allocation and the ColorFilter.
 */
package app.animation2;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface LottieConstants {
    Integer INTEGER_ONE = 1;
    Integer INTEGER_TWO = 2;
    Integer INTEGER_THREE = 3;
    Integer INTEGER_FOUR = 4;
    Integer INTEGER_FIVE = 5;

    /**
     * Final fixes only the reference: each PointF is one mutable object shared by every user, so a
     * write to its x or y is seen everywhere.
     */
    PointF pointA = new PointF();
    PointF pointB = new PointF();
    Float FLOAT_15 = 15.0f;
    Float FLOAT_16 = 16.0f;
    Float FLOAT_17 = 17.0f;
    PointF pointC = new PointF();
    PointF pointD = new PointF();
    Float FLOAT_0 = 0.0f;
    PointF pointE = new PointF();

    ScaleXY DEFAULT_IMAGE_ASSET = new ScaleXY();
    Float FLOAT_1 = 1.0f;
    /**
     * The COPY fields alias the same Float objects, so FLOAT_0_COPY2 == FLOAT_0 is true by
     * reference.
     */
    Float FLOAT_0_COPY1 = FLOAT_0;
    Float FLOAT_0_COPY2 = FLOAT_0_COPY1;
    Float FLOAT_2 = 2.0f;
    Float FLOAT_3 = 3.0f;
    Float FLOAT_4 = 4.0f;
    Float FLOAT_5 = 5.0f;
    Float FLOAT_6 = 6.0f;
    Float FLOAT_7 = 7.0f;
    Float FLOAT_8 = 8.0f;
    Float FLOAT_9 = 9.0f;
    Float FLOAT_10 = 10.0f;
    Float FLOAT_11 = 11.0f;
    Float FLOAT_12 = 12.0f;
    Float FLOAT_12_1 = 12.1f;
    Float FLOAT_13 = 13.0f;
    Float FLOAT_14 = 14.0f;
    Float FLOAT_15_COPY = FLOAT_15;
    Float FLOAT_16_COPY = FLOAT_16;
    Float FLOAT_17_COPY = FLOAT_17;
    Float FLOAT_18 = 18.0f;
    ColorFilter EMPTY_COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGER_ARRAY = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
