/*
 * Static methods that hold no state and ignore their arguments. Each one returns a single fixed
 * string, double or long, whatever values are passed.
 */
package values;

public final class SampleValues {
    public static String sampleTag(long n, double n2, double n3, float n4) {
        return "febsinbpg";
    }

    public static double sampleRatio(int n) {
        return 0.8250285790960209;
    }

    public static long sampleId(boolean b, int n, int n2, long n3) {
        return 3454796952481807438L;
    }

    public static double sampleWeight() {
        return 0.9922686923766052;
    }

    public static String sampleName() {
        return "kgdrobyb";
    }
}
