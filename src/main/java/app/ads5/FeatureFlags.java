/*
 * applyFlags does nothing, and isFeatureOn returns true for any inputs.
 */
package app.ads5;

public final class FeatureFlags {

    public static void applyFlags(int count, boolean state, float ratio) { }
    public static boolean isFeatureOn(boolean active, double value) { return true; }
    
}
