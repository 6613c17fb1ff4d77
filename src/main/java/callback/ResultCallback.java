package callback;

/** The outcome of an action that reports a code (1 = done). */
public interface ResultCallback {
    void onResult(int result);
}
