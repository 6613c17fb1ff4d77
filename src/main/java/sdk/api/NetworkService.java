package sdk.api;

import org.json.JSONObject;

public interface NetworkService extends NamedService {
    @Override
    String getName();

    <T> void get(String adId, String tag, JSONObject data, RequestCallback<T> cb);

    <T> void post(String url, String tag, JSONObject cb, RequestCallback<T> data);

    /**
     * getClazz supplies the Class needed to build T for onSuccess, since T is erased at runtime.
     */
    interface RequestCallback<T> {
        boolean shouldCache();

        boolean isSilent();

        void onStatusError(int code, String message, JSONObject json);

        Class<T> getClazz();

        void onSuccess(T data);

        void onResponse(JSONObject json);

        /**
         * Deprecated, but every implementation must still provide a body.
         */
        @Deprecated
        void onError(int errorCode, String description);

        @Deprecated
        void onError(String error);

        void onExtResponse(JSONObject result);

        String getTag();

        String getUrl();

        void onFinish(boolean isExt);
    }
}
