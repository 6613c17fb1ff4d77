/*
 * Generic callback that delivers either a data value of type T or an ApiError response.
 */
package app.callbacks;

import ai.vision.sdk.error.ApiError;

public interface DataCallback<T> {

    void onData(T data);

    void onResponse(ApiError error);
}
