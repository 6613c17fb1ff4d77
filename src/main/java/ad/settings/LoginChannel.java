package ad.settings;

/** Listeners for SDK steps whose answer nobody waits for. */
public final class LoginChannel {
    /** Ignores the answer. */
    public static final ResultListener DEFAULT = success -> {
    };

    private LoginChannel() {
    }
}
