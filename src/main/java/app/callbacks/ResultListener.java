/*
 * Generic listener that receives either a typed result or an error code with a message.
 */
package app.callbacks;

public interface ResultListener<T> {

    void onError(int code, String message);

    void onResult(T result);
}
