package app.callbacks;

import sdk.core.net.error.ApiError;

public interface ResponseCallback<T> {

    void onPayload(T data);

    void onReply(ApiError error);
}
