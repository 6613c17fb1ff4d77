/*
 * Generic callback receiving either a typed result or an error status with a message.
 */
package app.callbacks;

public interface ErrorAwareCallback<T> {

    void onResult(T result);
    void error(int status, String message);
}
