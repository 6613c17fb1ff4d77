package app.device2;

/** The answer of a raw HTTP request: the body text, or the status code, message and error body. */
public interface ResponseCallback {
    void onSuccess(String response);

    void onError(int code, String message, String body);
}
