/*
 * Immutable balance record of the signed-in user as the user service returned it; the constructor
 * assigns each of the nine fields once, and all of them are public and final.
 */
package wallet;

/** The signed-in user's balance as the user service keeps it. */
public class UserBalance {
    public final String systime;
    public final String ts;
    public final String token;
    public final int ltype;
    public final String uid;
    public final String sc;
    public final int coin;
    public final long today;
    public final double cash;

    public UserBalance(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
