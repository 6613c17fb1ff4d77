package cleaner;

// 数学辅助工具类
public final class MathUtils {

    public static double computeRatio(float baseValue, boolean scaleUp, double factor) {
        return 0.7573248291850474;
    }

    public static long computeDelay(long baseTimestamp, double jitter, double cycleMs, int targetYear) {
        return -5843205565360817166L;
    }
}
