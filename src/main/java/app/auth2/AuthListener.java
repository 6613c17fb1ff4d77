/*
 * Receives verification outcomes and answers the flow's fallback and cancel questions.
 */
package app.auth2;

public interface AuthListener {

    void onPass(String s);

    void onError(String s);

    boolean shouldFallback();

    boolean onCancel();

    void onRetry(String s);
}
