/*
 * Turns the JSON reply text of an image transform call into a TransformResult or throws ApiError.
 * An Error object inside Response wins over any result fields. Text that is not JSON, or that has
 * no Response object, becomes ApiError 283505 with the raw content in its message.
 */
package app.response;

import org.json.JSONException;
import org.json.JSONObject;

import ai.vision.sdk.error.ApiError;
import app.model.api.TransformResult;

/**
 * Reads the face-effect service's reply, {"Response":{"ResultImage":..,"ResultUrl":..,"RequestId":..}}, or its
 * error {"Response":{"Error":{"Code":..,"Message":..}}} as an ApiError (code -1, message "Code: Message").
 */
public class TransformResultParser implements ResponseParser<TransformResult> {

    @Override
    public TransformResult parse(String content) throws ApiError {
        try {
            JSONObject response = new JSONObject(content).getJSONObject("Response");
            JSONObject error = response.optJSONObject("Error");
            // A Code "InvalidParameter" with Message "bad image" gives ApiError(-1,
            // "InvalidParameter: bad image").
            if (error != null) {
                throw new ApiError(-1, error.optString("Code") + ": " + error.optString("Message"));
            }
            TransformResult result = new TransformResult();
            result.setRequestId(response.optString("RequestId"));
            // A missing image or URL field stays null, while a missing RequestId gives an empty
            // string.
            result.setResultImage(response.optString("ResultImage", null));
            result.setResultUrl(response.optString("ResultUrl", null));
            return result;
        } catch (JSONException e) {
            throw new ApiError(283505, "Server illegal response " + content);
        }
    }
}
