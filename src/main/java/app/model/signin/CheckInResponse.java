/*
 * Holds a result flag and two int coin counts, all primitives that default to false and 0 when not
 * set.
 */
package app.model.signin;

import java.io.Serializable;

public class CheckInResponse implements Serializable {
    private int coin;

    private boolean result;

    private int withdrawcoin;

    public int getCoin() {
        return this.coin;
    }

    public int getWithdrawcoin() {
        return this.withdrawcoin;
    }

    public boolean isResult() {
        return this.result;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        // scoreCoin and buildResultLabel ignore their arguments and return constants; their
        // results are dropped, so the setters only assign.
        scoreCoin(-4702293021208833046L, 0.22220095398683337, 0.5109565183414895, 36715451);
    }

    public void setResult(boolean result) {
        this.result = result;
        buildResultLabel(0.13099484901820346, -2068759593, 404804429, false);
    }

    public void setWithdrawcoin(int withdrawcoin) {
        this.withdrawcoin = withdrawcoin;
    }

    public static float scoreCoin(long seed, double a, double b, int limit) {
        return 0.36643237F;
    }

    /**
     * Returns true for every amount and flag.
     */
    public static boolean checkWithdraw(int amount, boolean flag) {
        return true;
    }

    public static String buildResultLabel(double alpha, int beta, int gamma, boolean delta) {
        return "jtiupff";
    }
}
