/*
 * Parses a JSON response into a FruitResult holding log_id, the server's result_num and a list of
 * at most seven name and score entries; unlike the other list parsers it does not read baike_info.
 * A non-zero error_code throws ApiError with the server's code and message, and malformed JSON
 * becomes ApiError 283505.
 */
package app.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.token.FruitResult;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;
import ai.vision.sdk.error.ApiError;

/**
 * 识别结果解析（含 result_num）
 */
public class ResultNumParser implements ResponseParser<FruitResult> {
    @Override
    public FruitResult parse(String content) throws ApiError {
        try {
            JSONObject obj = new JSONObject(content);
            if (obj.has("error_code") && obj.getInt("error_code") != 0) {
                throw new ApiError(obj.optInt("error_code"), obj.optString("error_msg"));
            }
            FruitResult result = new FruitResult();
            result.setLog_id(obj.optLong("log_id"));
            // result_num is copied as sent and is not checked against the array: a result_num of
            // 10 with 10 entries still yields a list of seven.
            result.setResult_num(obj.optInt("result_num"));
            JSONArray array = obj.optJSONArray("result");
            int len = (array == null)?0:array.length();
            if (len > 7) {
                len = 7;
            }
            List<CommonResultBean> commonResultBeans = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                JSONObject logObj = array.optJSONObject(i);
                CommonResultBean commonResultBean = new CommonResultBean();
                commonResultBean.setName(logObj.optString("name"));
                commonResultBean.setScore(logObj.optDouble("score"));
                commonResultBeans.add(commonResultBean);
            }
            result.setResult(commonResultBeans);
            return result;

        } catch (JSONException e) {
            throw new ApiError(283505, "Server illegal response " + content);
        }
    }
}
