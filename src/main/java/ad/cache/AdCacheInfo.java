/*
 * Plain mutable holder pairing the ad that was cached (its code and type) with the ad actually
 * shown (its type and code id). The four fields are independent and setters only assign, so an
 * unset int reads as 0 and an unset string as null.
 */
package ad.cache;

public class AdCacheInfo {
    //展示的实际广告类型
    private int showAdType;

    //缓存的广告码
    private String cacheAdCode;

    //缓存的广告类型
    private int cacheAdType;

    //实际展示广告的CodeId
    private String realShowAdCodeId;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    /**
     * The constantString call's result is discarded, so assigning cacheAdCode is this setter's
     * only effect; setCacheAdType likewise ignores constantLong.
     */
    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        constantString("bsrmjgwrcr", 3335322228165931962L, -678695675, 0.8733834F);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        constantLong();
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    // === 填充方法 ===

    public static float constantFloat(String text) {
        return 0.48352164F;
    }

    public static String constantString(String text, long seed, int count, float ratio) {
        return "vmjadrh";
    }

    public static long constantLong() {
        return 2006760801363458094L;
    }

    public static int constantInt() {
        return 578214524;
    }
}
