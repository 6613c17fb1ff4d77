/*
 * Static helpers that ignore their arguments. isEnabled always returns true, applyConfig does
 * nothing, and the others each return one fixed constant. The private constructor prevents
 * instances.
 */
package sdk.init;

public final class FeatureFlags {
    public static boolean isEnabled(float f) {
        return true;
    }

    public static int computeFlags(long n, boolean b) {
        return -71419461;
    }

    private FeatureFlags() {
    }

    public static String getLabel(boolean b2) {
        return "abaycdi";
    }

    public static void applyConfig(int n, long n2, int n3, boolean b) {
    }

    public static int computeCode(double n, String s) {
        return 400449785;
    }
}
