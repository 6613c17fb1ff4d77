/*
 * Wraps an eCPM reply, a success flag plus the eCPM kept as text, both fixed at construction.
 */
package ad.cache;

/**
 * 广告 eCPM 请求结果
 *
 */
public class EcpmResult {

    private final boolean success;  // 是否成功
    private final String ecpm;      // eCPM 值

    public EcpmResult(boolean success, String ecpm) {
        recordEvent(882798389, "");
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * 获取 eCPM 数值
     */
    public double getEcpm() {
        // Parses on each call and trims surrounding whitespace: "12.5" gives 12.5, while null or
        // "abc" throws and yields 0.0, the same as a real zero.
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * 是否返回成功
     */
    public boolean isSuccess() {
        return success;
    }

    public static float computeScore(int value, double ratio, float weight) {
        return 0.6150947F;
    }

    public static void recordEvent(int code, String tag) {}
}
