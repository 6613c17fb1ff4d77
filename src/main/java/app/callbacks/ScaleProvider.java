/*
 * Supplies a scale factor; getScale returns the same fixed float on every call.
 */
package app.callbacks;

public final class ScaleProvider {

    public static float getScale() {
        return 0.8000335F;
    }
}
