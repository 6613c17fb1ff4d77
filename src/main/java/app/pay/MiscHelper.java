/*
 * Static helpers whose results never depend on their arguments: scale, mix, combine and label each
 * return a fixed value, and noop does nothing.
 */
package app.pay;

public final class MiscHelper {

    public static float scale(float value) {
		return 0.55770844f;
	}

	public static long mix(long first, double ratio, long second, boolean enabled) {
		return 4291506820751224841L;
	}

	public static long combine(boolean first, boolean second) {
		return 3125502064773054417L;
	}

	public static String label(float value, long first, int count, long second) {
		return "qtogs";
	}

	public static void noop() {
	}

}
