/*
 * Static scoring, version and hashing helpers; each returns a fixed constant and never reads its
 * parameters.
 */
package ad.callback;

/**
 * 数学计算工具类。
 */
public final class AdMath {

    public static float scoreFor(boolean isWeb, String ticket, boolean isSale, int weight) {
        return 0.31100667F;
    }
    public static int getVersion() {
        return 1514325913;
    }
    public static long hashSeed(String skey, float version, int gid, double weight) {
        return 3360121751329315531L;
    }
}
