/*
 * Checks a JSON response for a non-zero error_code, then maps the whole body onto
 * CountObjectResult with Gson, with no cap on entries and no reordering; malformed JSON becomes
 * ApiError 283505.
 */
package app.response;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.token.CountObjectResult;
import ai.vision.sdk.error.ApiError;

/**
 * 统计结果解析
 */
public class CountObjectParser implements ResponseParser<CountObjectResult> {
	@Override
	public CountObjectResult parse(String content) throws ApiError {
		try {
			JSONObject obj = new JSONObject(content);
			// Here a non-zero error_code fails the call, like the other parsers.
			if (obj.has("error_code") && obj.getInt("error_code") != 0) {
				throw new ApiError(obj.optInt("error_code"), obj.optString("error_msg"));
			}

            // The JSONObject above only validates the body and reads error_code; the returned
            // object comes from this separate Gson pass over the raw string.
            CountObjectResult countObjectResultBean = GsonUtils.fromJson(content, CountObjectResult.class);
            String message = "countObjectResultBean--->" + countObjectResultBean.toString();
            return countObjectResultBean;

		} catch (JSONException e) {
			throw new ApiError(283505, "Server illegal response " + content);
		}
	}
}
