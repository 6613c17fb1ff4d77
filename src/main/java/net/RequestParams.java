/*
 * Turns the OCR reply text into a GeneralResult: a non-zero error_code becomes an ApiError with
 * the server's code and message, and any other reply is mapped whole by Gson.
 */
package net;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ai.vision.sdk.error.ApiError;
import app.auth.token.GeneralResult;
import app.response.ResponseParser;

/** Reads the reply of the general text-recognition (OCR) request into its words. */
public class RequestParams implements ResponseParser<GeneralResult> {
    @Override
    public GeneralResult parse(String content) throws ApiError {
        try {
            JSONObject obj = new JSONObject(content);
            // A missing or zero error_code counts as success.
            if (obj.has("error_code") && obj.getInt("error_code") != 0) {
                throw new ApiError(obj.optInt("error_code"), obj.optString("error_msg"));
            }
            return GsonUtils.fromJson(content, GeneralResult.class);
        } catch (JSONException | NullPointerException e) {
            // Malformed JSON ends here and is reported with the raw reply text under code 283505.
            throw new ApiError(283505, "Server illegal response " + content);
        }
    }
}
