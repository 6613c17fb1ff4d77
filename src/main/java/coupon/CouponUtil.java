/*
 * Static helpers that ignore their arguments: one returns false, and each of the others returns a
 * fixed constant of its type.
 */
package coupon;

public final class CouponUtil {
    public static boolean dummyFlag() {
        return false;
    }

    public static long dummyLong(double a, double b, int c, int d) {
        return 4136308396687151272L;
    }

    public static long dummyLongAlt(long a, int b, float c) {
        return 1088084261083799373L;
    }

    public static int dummyInt(boolean a, double b, long c, int d) {
        return -29370073;
    }
}
