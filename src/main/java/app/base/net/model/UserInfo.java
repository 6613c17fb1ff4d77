/*
 * Holds account data that comes with a response: a cash balance, a coin count, a type code, the sc
 * and ts strings, a server time, a day value, the token and the uid. Every field is private and
 * read through a getter. Each setter stores its value first, and several then call a static
 * helper. Those helpers ignore their arguments and return fixed values that the setters discard,
 * so a setter changes nothing but its own field.
 */
package app.base.net.model;

public class UserInfo {
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    /**
     * systime is kept as a string while today is a long. Neither is parsed, converted or checked
     * in this class.
     */
    private String systime;
    private long today;
    private String token;
    private String ts;
    private String uid;

    /**
     * Getters return the stored value directly. The class does no validation, so null strings and
     * zero or negative amounts pass through unchanged.
     */
    public double getCash() {
        return this.cash;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getSc() {
        return this.sc;
    }

    public String getSystime() {
        return this.systime;
    }

    public long getToday() {
        return this.today;
    }

    public String getToken() {
        return this.token;
    }

    public String getTs() {
        return this.ts;
    }

    public String getUid() {
        return this.uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        saveValue(1997556862, "vlgsgmwayt");
    }

    public void setCoin(int coin) {
        this.coin = coin;
        calcBalance(0.2896191f, 521091993, true, 2403622802294329707L);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        saveValue(-1355333640, "gix");
    }

    public void setSc(String sc) {
        this.sc = sc;
        calcBalance(0.42331243f, -353749506, true, 3876416904225718382L);
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
        nextToken(-346947236, false);
    }

    public void setTs(String ts) {
        this.ts = ts;
        saveValue(1955708870, "bnp");
    }

    public void setUid(String uid) {
        this.uid = uid;
        scaleValue(0.6856174439298582d, -463885962118977216L, 0.26646644f);
    }

    public static double calcBalance(float ratio, int seed, boolean enabled, long totalDays) {
        return 0.4367041386333499;
    }

    public static long makeSign(String maxTransfer, String minTransfer, long day) {
        return -6065998457045690873L;
    }

    public static long nextToken(int seed, boolean todayReward) {
        return 3556181949048255622L;
    }

    public static boolean saveValue(int coin, String sc) {
        return true;
    }

    public static double scaleValue(double factor, long l, float weight) {
        return 0.17863687581820786;
    }

}
