/*
 * Static helpers returning fixed results: formatId gives the same string for every offset, and
 * mixKey and blendRatio ignore all four of their arguments.
 */
package app.ads5;

public final class StringUtils2 {

    public static String formatId(int offset) { return "akveso"; }
    public static double computeWeight() { return 0.8805111111858999; }
    public static long mixKey(float input, long amount, String value, String label) { return 3760381852904207970L; }
    public static double blendRatio(boolean enabled, float ratio, float limit, String value) { return 0.15015269785852714; }
    
}
