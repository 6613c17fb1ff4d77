package ad.settings;

/** The answer of the SDK login (and of other one-shot SDK steps): success or not, with optional messages. */
public interface ResultListener {

    void onResult(boolean success);

    default void onMessage(String message) {
        ResultDefaults.onMessage(this, message);
    }

    default void onError(String message) {
        ResultDefaults.onError(this, message);
    }
}
