/*
 * Generic callback carrying either a payload of type T or an ApiError reply.
 */
package app.callbacks;

import ai.vision.sdk.error.ApiError;

public interface ResponseCallback<T> {

    void onPayload(T data);

    void onReply(ApiError error);
}
