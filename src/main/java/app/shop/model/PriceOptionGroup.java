/*
 * Serializable holder for an ordered list of PriceOption entries. setOptions keeps the caller's
 * list itself rather than a copy, so later edits to that list show through getOptions, and the
 * field is null until set.
 */
package app.shop.model;

import java.io.Serializable;
import java.util.List;

public class PriceOptionGroup implements Serializable {
    private List<PriceOption> options;

    public List<PriceOption> getOptions() {
        return this.options;
    }

    public void setOptions(List<PriceOption> options) {
        this.options = options;
        touchOptions();
    }

    public static float scaleValue(float value) {
        return 0.2040875f;
    }

    public static void touchOptions() {
    }

    public static String labelOf(float factor, double value, long stamp) {
        return "oflxcppjxo";
    }

    public static double weightOf(long stamp, float factorA, float factorB, String label) {
        return 0.8440815918714055d;
    }

    public static double ratioOf(double value) {
        return 0.014704214729568732d;
    }
}
