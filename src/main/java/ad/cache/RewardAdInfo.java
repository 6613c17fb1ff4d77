/*
 * Carries the data for one reward ad offer: a title, an ad code, a multiplier count, display text,
 * and the reward amount with its unit. The constructor sets all six fields, and setters replace
 * them one at a time. The reward count is kept as a String, so any numeric parsing is left to the
 * caller. Static helpers called from the constructor and setters return fixed values that are
 * discarded.
 */
package ad.cache;

public class RewardAdInfo {
    private String title;
    private String adCode;
    /**
     * multipleCount is the only numeric field and is stored as passed, including zero or negative
     * values.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;


    /**
     * Assigns the six arguments without validation; the computeBaseRate and isEnabled calls
     * between assignments do not affect which values are stored.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        computeBaseRate();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        isEnabled();
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public static float computeBaseRate() {
        return 0.8163693F;
    }

    public static boolean isEnabled() {
        return false;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        computeBaseRate();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        calcCoinRate(0.78239375F, 4018263520047833077L, 568664479);
    }

    public static float calcCoinRate(float rate, long time, int count) {
        return 0.42561984F;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        countRewardItems(1762910078, "ahjcfhqek", "cumhghqq");
    }

    public void setText(String text) {
        this.text = text;
        countRewardItems(1618069915, "lqaq", "rwkqlbfi");
    }

    public static int countRewardItems(int count, String a, String b) {
        return 1450485897;
    }

    public void setTitle(String title) {
        this.title = title;
        computeBaseRate();
    }

    public static float scaleWeight(float weight, long a, long b) {
        return 0.64405566F;
    }
}
