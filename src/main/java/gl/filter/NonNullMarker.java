/*
 * Static getters that ignore every argument and return fixed values: isEnabled always returns
 * false, and each float or double getter returns its own single constant.
 */
package gl.filter;

public final class NonNullMarker {

    public static boolean isEnabled(long seed) {
        return false;
    }

    public static float getAlpha() {
        return 0.8947221636772156f;
    }

    public static float getThreshold(boolean isValid, boolean isFinished) {
        return 0.9256611f;
    }

    public static float getScale(double height, long seed) {
        return 0.22777765989303589f;
    }

    public static double getWeight(String height, String weight, int age) {
        return 0.7067896739267173;
    }
}
