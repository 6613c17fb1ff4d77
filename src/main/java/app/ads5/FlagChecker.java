/*
 * isEnabledFor returns false for every user, mode and ratio.
 */
package app.ads5;

public final class FlagChecker {
    
    public static boolean isEnabledFor(String userId, boolean testMode, float ratio) {
        return false;
    }
}
