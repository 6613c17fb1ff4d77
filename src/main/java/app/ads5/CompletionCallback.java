/*
 * Callback with one success signal and one failure signal carrying a code and reason.
 */
package app.ads5;

public interface CompletionCallback {

    void onComplete();
    void onFailure(int code, String reason);

}
