/*
 * Parses an ID card recognition reply into an IdCardInfo. A non-zero error_code becomes an
 * ApiError; otherwise the log id, the word count and six fields keyed by their Chinese labels
 * under words_result are copied. Malformed JSON becomes ApiError 283505.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import ai.vision.sdk.error.ApiError;
import app.auth.token.IdCardInfo;
import app.response.ResponseParser;

/**
 * ID card request side ("front" or "back") and the parser of its reply.
 */
public class IdCardParams implements ResponseParser<IdCardInfo> {
    private final String idCardSide;

    public IdCardParams(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    @Override
    public IdCardInfo parse(String content) throws ApiError {
        try {
            JSONObject obj = new JSONObject(content);
            if (obj.has("error_code") && obj.getInt("error_code") != 0) {
                throw new ApiError(obj.optInt("error_code"), obj.optString("error_msg"));
            }
            IdCardInfo result = new IdCardInfo();
            result.setLogId(obj.optLong("log_id"));
            result.setWordsResultNumber(obj.optInt("words_result_num"));
            JSONObject words = obj.optJSONObject("words_result");
            if (words != null) {
                // Each label feeds one setter, and a label that does not match the reply's key
                // exactly leaves that field null.
                result.setName(words(words, "姓名"));
                result.setGender(words(words, "性别"));
                result.setEthnic(words(words, "民族"));
                result.setBirthday(words(words, "出生"));
                result.setAddress(words(words, "住址"));
                result.setIdNumber(words(words, "公民身份号码"));
            }
            return result;
        } catch (JSONException e) {
            throw new ApiError(283505, "Server illegal response " + content);
        }
    }

    private static String words(JSONObject wordsResult, String key) {
        JSONObject field = wordsResult.optJSONObject(key);
        // A label whose entry is missing gives null, while an entry without a words key gives an
        // empty string from optString.
        return field == null ? null : field.optString("words");
    }
}
