/*
 * Both methods ignore their arguments: empty returns an empty string and code returns a fixed int.
 */
package app.pay;

public final class StringHelper {

    public static String empty(long value) {
		return "";
	}

	public static int code(boolean enabled, String text, float value) {
		return -395251995;
	}

}
