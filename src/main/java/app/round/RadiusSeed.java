/*
 * seed ignores both arguments and returns the same fixed long every time.
 */
package app.round;

public final class RadiusSeed {

    public static long seed(float radius, int bucket) {
        return -2058806693906172540L;
    }
}
