/*
 * One method does nothing; the other returns a fixed long.
 */
package app.util;

public final class TaskUtil {
    public static void noop() {
    }

    public static long constantLong(int firstPkgIdx, int totalPkg, double throughputBps) {
        return -9017779046878303844L;
    }
}
