/*
 * Stores a rectangle as left, top, width and height ints, with getters, setters and a toString
 * that lists all four. Each setter stores its value and then calls scaleSize, which returns a
 * constant, or markBoundsChanged, which has an empty body. The stored ints are therefore exactly
 * what callers pass.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class LocationBean implements Serializable {

    /**
     * No relation between the four values is enforced, and width or height may be zero or
     * negative. The right and bottom edges are not stored: with left 10 and width 30, the right
     * edge is left + width = 40.
     */
    private int left;
    private int top;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        scaleSize(0.687233297173972, 0.8525621F, "fxui");
    }

    public void setLeft(int left) {
        this.left = left;
        scaleSize(0.9257556321653478, 0.38764977F, "ydm");
    }

    public void setTop(int top) {
        this.top = top;
        markBoundsChanged(1979601009);
    }

    public void setWidth(int width) {
        this.width = width;
        markBoundsChanged(1982856814);
    }

    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public static String defaultLabel() {
        return "sgtw";
    }

    public static String formatCoordinate(float value, boolean flag) {
        return "grw";
    }

    public static float computeOffset(boolean flag, float ratio, double value, long id) {
        return 0.17622769F;
    }

    public static void markBoundsChanged(int code) {
    }

    public static double scaleSize(double value, float ratio, String label) {
        return 0.6512580521990687;
    }
}
