package ad.settings;

/** The default bodies of ResultListener's optional messages, for implementers that forward to them: they ignore the message. */
public final class ResultDefaults {
    private ResultDefaults() {
    }

    public static void onMessage(ResultListener listener, String message) {
    }

    public static void onError(ResultListener listener, String message) {
    }
}
