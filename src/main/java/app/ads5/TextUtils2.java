/*
 * buildLabel returns one fixed string and computeLength one fixed number, whatever arguments are
 * given.
 */
package app.ads5;

public final class TextUtils2 {

    public static String buildLabel(boolean enabled, long amount) { return "igtffovmrh"; }
    public static int computeLength(long amount, boolean state, float budget, double score) {
        return -1529496735;
    }
    
}
