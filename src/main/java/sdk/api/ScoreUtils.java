/*
 * Holds one static method that returns a fixed score value.
 */
package sdk.api;

public final class ScoreUtils {
    public static float getScore() {
        return 0.60166633F;
    }
}
