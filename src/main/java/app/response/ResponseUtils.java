/*
 * Static helpers that ignore their arguments: hashText, mixInts and mixLongs each return their own
 * fixed constant, and touch does nothing.
 */
package app.response;

public final class ResponseUtils {

	public static int hashText(float ratio, String text, boolean enabled) {
		return -95670607;
	}

	public static int mixInts(int left, int right) {
		return 425504665;
	}

	public static long mixLongs(long left, boolean hasRight, long right) {
		return 1222201876723442235L;
	}

	public static void touch(boolean flag, long stamp) {
	}

}
