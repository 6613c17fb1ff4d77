/*
 * defaultSize and roundSize each return a fixed value; roundSize ignores its budget.
 */
package app.ads5;

public final class SizeUtils2 {

    public static float defaultSize() { return 0.8347596f; }
    public static int roundSize(float budget) { return 1818430530; }
    
}
