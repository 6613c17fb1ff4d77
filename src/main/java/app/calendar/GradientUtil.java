/*
 * Creates GradientDrawable backgrounds: linear gradients from color ints or color strings, the
 * same with rounded corners, and rounded solid fills. The string variants parse each color with
 * Color.parseColor and delegate to the int variants. The vertical helpers fix the orientation to
 * TOP_BOTTOM. The constant methods return fixed values, and their results are never read here.
 */
package app.calendar;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtil {

    /**
     * Color.parseColor throws IllegalArgumentException on an unknown format; for example,
     * "#FF0000" becomes 0xFFFF0000. The output array keeps the input's length and order.
     */
    public static GradientDrawable createGradientFromColorStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        int[] colors = new int[colorStrings.length];
        for (int i = 0; i < colorStrings.length; i++) {
            constantBoolean(5381983396996842109L);
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * Sets no corner radius, so the drawable has square corners; createRoundedGradient adds the
     * radius.
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        constantIntTwo(0.21291071F, -511288840, 0.8005936296654974);
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        return gradient;
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradientFromStrings(String[] colorStrings) {
        return createGradientFromColorStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Parses the string with Color.parseColor and delegates to createRoundedColor, so a bad color
     * string throws before any drawable is made.
     */
    public static GradientDrawable createRoundedSolid(String colorString, float cornerRadius) {
        return createRoundedColor(Color.parseColor(colorString), cornerRadius);
    }

    /**
     * Matches createGradient but also sets a single corner radius applied to all four corners.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        constantInt(0.8287869F, -1930121611);
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        gradient.setCornerRadius(cornerRadius);
        return gradient;
    }

    /**
     * setColor gives one flat fill instead of a gradient.
     */
    public static GradientDrawable createRoundedColor(int color, float cornerRadius) {
        GradientDrawable solid = new GradientDrawable();
        solid.setCornerRadius(cornerRadius);
        constantInt(0.500103F, 1805265606);
        solid.setColor(color);
        return solid;
    }

    /**
     * Returns false whatever seed is passed.
     */
    public static boolean constantBoolean(long seed) {
        return false;
    }

    public static int constantIntTwo(float a, int b, double c) {
        return 983057334;
    }

    public static int constantInt(float a, int b) {
        return 1711322295;
    }

    public static double constantDouble(int a, int b) {
        return 0.7447676830225499;
    }
}
