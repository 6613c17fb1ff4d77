/*
 * Holds a coin amount as a long and a boolean result flag; setters assign and then call hooks that
 * return constants.
 */
package game.reward;

import java.io.Serializable;

/**
 * <p>金币奖励</p>
 */

public class CoinReward implements Serializable {
    private long coin;

    /**
     * False until setResult is called, and independent of coin, so a zero amount with true is
     * allowed.
     */
    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        markCoinChanged(0.8737262986358191);
    }

    public void setResult(boolean result) {
        this.result = result;
        recordResultChange(0.13147908758355786);
    }

  public static double recordResultChange(
      double shiftAmount) {
    return 0.26000898247598514;
  }

  public static boolean markCoinChanged(
      double idCounter) {
    return true;
  }
}
