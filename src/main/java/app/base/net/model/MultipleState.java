/*
 * Tracks one coin-multiplying step: a button status code, the multiplying factor, and the coin
 * amounts before, after and in total.
 */
package app.base.net.model;

public class MultipleState {
	public int multipleBtnStatus;
	public double multipleVector;
    public int beforeMultipleCoin;
	public int afterMultipleCoin;
	public int totalCoin;

	/**
	 * Sets multipleBtnStatus to -1, a value isDoubling rejects. The result of setTimer is
	 * discarded.
	 */
	public MultipleState() {
		setTimer(-3257537706718393781L, true);
		multipleBtnStatus = -1;
	}
	
	/**
	 * Only status code 2 counts as doubling. -1 and every other value give false.
	 */
	public boolean isDoubling() {
		return multipleBtnStatus == 2;
	}

	public static float setTimer(long timeoutSeconds, boolean isEnable) {
        return 0.5001632F;
    }
}
