/*
 * Groups a coin amount with the multiplier settings in MultipleConfig and the after-multiplying
 * state in MultipleState. The static helpers ignore their arguments.
 */
package app.base.net.model;

public class CoinMultiple {
	public MultipleConfig multiple;
	public int coin;
	/**
	 * When built by MultipleState's constructor, this state starts with button status -1, which
	 * isDoubling rejects.
	 */
	public MultipleState multipleAfterEntity;

	public static double computeBonus(double balance, long times) {
        return 0.06325966598611665;
    }

    public static void logMultiple(float difficulty, boolean result, String tag) {
    }

    public static void recordCoin(double bonus, float status, long multiple, long coin) {
    }

    public static double ratioOf(float level, float golds, boolean isBonus) {
        return 0.5884880721507803;
    }
}
