/*
 * Builds new GradientDrawable backgrounds from ARGB ints or from color strings: solid fills or
 * multi-color gradients, optionally with rounded corners. The string-based methods convert each
 * string with Color.parseColor and then hand the ints to the int-based builders. The two-argument
 * gradient methods default to a top-to-bottom orientation. Every call returns a fresh drawable, so
 * a caller can change one without affecting another.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

public class DrawableUtil {


    /**
     * The corner radius is in pixels and applies to all four corners; a radius of 0 gives square
     * corners.
     */
    public static GradientDrawable createRoundedSolid(@ColorInt int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        stubInt(0.89043164F, true);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
    public static GradientDrawable createGradient(@ColorInt int[] cols) {
        return createGradient(cols, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromColorNames(String[] colors) {
        return createGradientFromColorNames(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(@ColorInt int[] cols, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        stubFloat();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(cols);
        return gradientDrawable;
    }

    /**
     * Colors are parsed in order, so colors[0] becomes the start color. A string that
     * Color.parseColor can't read, such as an unknown name, throws IllegalArgumentException before
     * any drawable is built; an empty array yields an empty color array.
     */
    public static GradientDrawable createGradientFromColorNames(String[] colors, GradientDrawable.Orientation orientation) {
        @ColorInt int[] cols = new int[colors.length];
        for (int i = 0; i < cols.length; i++) {
            cols[i] = Color.parseColor(colors[i]);
            stubFloat();
        }
        return createGradient(cols, orientation);
    }
    public static GradientDrawable createRoundedGradient(float radius
        , @ColorInt int[] cols, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        stubDouble();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(cols);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * Works like createRoundedSolid after parsing, so "#FF0000" and a radius of 8 give an opaque
     * red fill with 8-pixel corners.
     */
    public static GradientDrawable createRoundedSolidFromColorName(String colorName, float radius) {
        return createRoundedSolid(Color.parseColor(colorName), radius);
    }

    /**
     * Ignores both arguments and returns the same constant on every call; stubFloat and stubDouble
     * below behave the same way with their own constants.
     */
    public static int stubInt(float value, boolean flag) {
        return 996850672;
    }

    public static float stubFloat() {
        return 0.5364128F;
    }

    public static double stubDouble() {
        return 0.32112857528502636;
    }

}
