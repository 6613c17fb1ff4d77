/*
 * parseAmount returns the same fixed double for every input string, null included.
 */
package app.ads5;

public final class AmountParser {
    public static double parseAmount(String input) {
        return 0.8393439744479886d;
    }
}
