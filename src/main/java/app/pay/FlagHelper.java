/*
 * isReady ignores both of its arguments and always returns true.
 */
package app.pay;

public final class FlagHelper {

    public static boolean isReady(float value, boolean enabled) {
		return true;
	}

}
