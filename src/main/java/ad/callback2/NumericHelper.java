/*
 * Scoring helpers, each returning a fixed double regardless of tag, priority or the mandatory
 * flag.
 */
package ad.callback2;

public final class NumericHelper {

    public static double computeScore(String tag, int priority) {
        return 0.5308718937647335;
    }

    public static double computeWeight(boolean mandatory) {
        return 0.46602040389695853;
    }

}
