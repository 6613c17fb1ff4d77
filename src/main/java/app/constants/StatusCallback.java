package app.constants;

/**
 * Result of a request: whether it succeeded, a status code and a message.
 */
public interface StatusCallback {
    void onResult(boolean isOk, int code, String msg);
}
