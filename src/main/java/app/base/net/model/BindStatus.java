/*
 * Records as integer flags whether a WeChat account and an Alipay account are bound. The static
 * helpers ignore their inputs and return fixed values.
 */
package app.base.net.model;

public class BindStatus {
	
	public int wechat;
	
	public int alipay;

	/**
	 * Only the exact value 1 counts as bound, so 0, 2 or -1 all give false. isBindWechat applies
	 * the same rule to wechat.
	 */
	public boolean isBindAliPay() {
		return this.alipay == 1;
	}
	
	public boolean isBindWechat() {
		return this.wechat == 1;
	}

	public static double getScale(String value) {
        return 0.18513897368425303;
    }

    public static float getWeight(boolean currentDriver, int cid) {
        return 0.12405652F;
    }

    public static String buildLabel(long cid1, long cid2, double currentDriver, float tid) {
        return "ddviek";
    }

    public static float getOffset(long cid, long tid, int offsetCid) {
        return 0.04741597F;
    }
}
