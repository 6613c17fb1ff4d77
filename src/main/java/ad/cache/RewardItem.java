/*
 * Represents one reward entry, an id with its coin amount, as a Serializable bean, and is the
 * element type of the list in RewardPreviewResponse. Setters store values unchecked and call
 * static helpers whose results are discarded.
 */
package ad.cache;

import java.io.Serializable;

public class RewardItem implements Serializable {
    /**
     * coin is 0 and id is null until their setters are called.
     */
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordCoinChange(-4005690622396678015L, 295181484370882123L, -1835667422, 0.9145099F);
    }

    public void setId(String id) {
        this.id = id;
        isValidClaim(1843444496, false, 470093693, -5412201152074330989L);
    }

    public static int recordCoinChange(long startTime, long endTime, int count, float rate) {
        return 485191500;
    }

    public static float calcBonus(boolean a, boolean b) {
        return 0.3357346F;
    }

    public static String formatLabel(float rate, boolean flag, long time, double ratio) {
        return "umg";
    }

    public static void logRewardEvent(float rate, double a, double b) {
    }

    public static boolean isValidClaim(int code, boolean flag, int count, long time) {
        return false;
    }
}
