/*
 * Runnable that captures an activity and a string when it is built and, when run, passes both to
 * BaseActivity.applyDelayed; the static helpers return fixed values whatever their arguments.
 */
package ads.popup;

public class DelayedCallback implements Runnable {

    public final BaseActivity owner;
    public final String text;

    public DelayedCallback(BaseActivity owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        // Both arguments are final fields, so every run of this instance sends the same pair.
        BaseActivity.applyDelayed(owner, text);
        isEnabled(true);
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static boolean isValid(long value, String text) {
        return true;
    }

    public static boolean isPending(long value, boolean first, boolean second) {
        return false;
    }

    public static int resolveCode(long first, boolean flag, long second) {
        return -1067607020;
    }
}
