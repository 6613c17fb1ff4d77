/*
 * Stateless static helpers, each returning the same constant on every call, whatever arguments it
 * gets.
 */
package app.adutil;

public final class RateHelper {
    public static int getLimit() {
        return -1243560721;
    }

    public static float getScale() {
        return 0.9268909F;
    }

    public static double computeRate(float floatValue, int jvBound) {
        return 0.8566112357887892;
    }
}
