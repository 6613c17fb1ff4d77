/*
 * applyScale has an empty body, so calling it changes nothing.
 */
package app.ads5;

public final class ScaleUtils {

    public static void applyScale(float amount) { }
    
}
