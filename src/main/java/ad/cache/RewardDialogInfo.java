/*
 * Holds what a reward dialog shows: an icon URL plus the same title, ad code, multiplier, text,
 * reward count and unit that RewardAdInfo carries. The seven-argument constructor fills every
 * field, and each setter replaces a single field, so a holder can update one value without
 * rebuilding the object. Values are stored without checks, and the helper calls in the constructor
 * and setters leave the fields untouched.
 */
package ad.cache;

public class RewardDialogInfo {
    private String iconUrl;
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;


    /**
     * The argument order matches RewardAdInfo except for the leading iconUrl, so code moving
     * between the two classes must add or drop that first argument. Both markUpdated calls return
     * a constant that is dropped.
     */
    public RewardDialogInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        markUpdated();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        markUpdated();
    }

    public static long markUpdated() {
        return -4442370591465197375L;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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
        markUpdated();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        calcPayout(0.6649313F, 0.20934498F);
    }

    public static long calcPayout(float rate, float base) {
        return 5839978001450491210L;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markUpdated();
    }

    public void setText(String text) {
        this.text = text;
        logEvent(0.9408547413050479, "rdwqplhul", 356552344, "vctkkouefj");
    }

    public static void logEvent(double ratio, String tag, int code, String label) {
    }

    public void setTitle(String title) {
        this.title = title;
        markUpdated();
    }
}
