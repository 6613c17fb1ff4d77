/*
 * Contract of the named service that sends GET and POST requests with JSON bodies and reports the
 * results through RequestCallback. Its defaults let a caller override only the hooks it needs.
 */
package sdk.api;

import org.json.JSONObject;

public interface NetworkService extends NamedService {
    @Override
    String getName();

    <T> void get(String adId, String tag, JSONObject data, RequestCallback<T> cb);

    <T> void post(String url, String tag, JSONObject cb, RequestCallback<T> data);

    /**
     * Holds the callback and the per-request options; getClazz is the only method without a
     * default.
     */
    interface RequestCallback<T> {
        /**
         * Delegates to isCached, so overriding isCached alone also changes shouldCache.
         */
        default boolean shouldCache() {
            return isCached();
        }

        default boolean isCached() {
            return false;
        }

        default boolean shouldRetry() {
            return false;
        }

        default String getCacheKey() {
            return null;
        }

        /**
         * Falls back to getTag, which is null by default.
         */
        default String getRequestTag() {
            return getTag();
        }

        default boolean isSilent() {
            return false;
        }

        default void onStatusError(int code, String message, JSONObject json) {
        }

        Class<T> getClazz();

        default void onSuccess(T data) {
        }

        default void onResponse(JSONObject json) {
        }

        /**
         * Deprecated.
         */
        @Deprecated
        default void onError(int errorCode, String description) {
            // Drops the code and passes only the description to the one-argument form.
            onError(description);
        }

        @Deprecated
        default void onError(String error) {
        }

        default void onExtResponse(JSONObject result) {
        }

        default String getTag() {
            return null;
        }

        /**
         * Falls back to getMethod, so getUrl and getMethod are both null by default.
         */
        default String getUrl() {
            return getMethod();
        }

        default String getMethod() {
            return null;
        }

        default void onFinish(boolean isExt) {
        }

        /** The reply keys of the model and the status; the replacement server answers {"code":0,"msg":"","data":...}. */
        default String getModelKeyName() {
            return "data";
        }

        default String getStatusKeyName() {
            return "code";
        }

        default boolean isUseOkHttp() {
            return false;
        }

        default boolean isUseDedicatedClient() {
            return false;
        }

        /** A failed request: the reply's status code (0 when none was read), message and body. */
        default void onFailure(int code, String message, JSONObject json) {
            // Forwards to onStatusError, so a callback that overrides either one receives
            // failures.
            onStatusError(code, message, json);
        }
    }
}
