/*
 * computeDuration returns one fixed long whatever the rate or offset.
 */
package app.ads5;

public final class ValueHasher {
    
    public static long computeDuration(double rate, boolean consider, double offset) {
        return 188820964806208590L;
    }
}
