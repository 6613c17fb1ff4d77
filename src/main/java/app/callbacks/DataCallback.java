package app.callbacks;

import sdk.core.net.error.ApiError2;

public interface DataCallback<T> {

    void onData(T data);

    void onResponse(ApiError2 error);
}
