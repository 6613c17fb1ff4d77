/*
 * Static helpers that ignore their arguments and return fixed values.
 */
package app.core;

public class FeedbackCallback$1 {

    public static boolean isValid(float weight, int index, String label, double ratio) {
        return true;
    }

    public static int computeCode(float weight, int index) {
        return -1830994079;
    }

}
