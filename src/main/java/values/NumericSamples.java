/*
 * Static methods that hold no state and ignore their arguments. recordSample does nothing, and
 * each of the other methods returns one fixed constant whatever values are passed.
 */
package values;

public final class NumericSamples {
    public static double sampleMean(long n) {
        return 0.5837862478989468;
    }

    public static long sampleCount(float f, String s, float f2) {
        return 3783284645830264231L;
    }

    public static void recordSample(double n, float n2, boolean b) {
    }

    public static double sampleMedian(boolean b, int n, long n2) {
        return 0.9446598379035116;
    }

    public static float sampleSpread(boolean b, long n, String s) {
        return 0.5550364F;
    }
}
