/*
 * Checks a JSON response for a non-zero error_code, maps the whole body onto GeneralResultBaidu
 * with Gson, and reorders its result list by descending score before returning it. A JSONException
 * becomes ApiError 283505 with the raw body.
 */
package app.response;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.token.GeneralData;
import app.auth.token.GeneralResultBaidu;
import ai.vision.sdk.error.ApiError;

/**
 * 识别结果解析，结果按 score 从高到低排序
 */
public class SortedResultParser implements ResponseParser<GeneralResultBaidu> {
	@Override
	public GeneralResultBaidu parse(String content) throws ApiError {
		try {
			JSONObject obj = new JSONObject(content);
			if (obj.has("error_code") && obj.getInt("error_code") != 0) {
				throw new ApiError(obj.optInt("error_code"), obj.optString("error_msg"));
			}
			GeneralResultBaidu generalResultBaidu = GsonUtils.fromJson(content, GeneralResultBaidu.class);

            // Sorting runs only when the mapped object and its list exist and the list has two or
            // more entries; a null object is returned as is.
            if (null != generalResultBaidu &&
                    null != generalResultBaidu.getResult() &&
                    generalResultBaidu.getResult().size() > 1) {
                // 排序
                Collections.sort(generalResultBaidu.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData o1, GeneralData o2) {
                        if (null != o1 && null != o2) {
                            // The arguments are swapped so the order is descending: o1 at 0.9 and
                            // o2 at 0.4 give 0.4 minus 0.9, a negative value, so o1 sorts first.
                            BigDecimal tempOne = new BigDecimal(o2.getScore());
                            BigDecimal tempTwo = new BigDecimal(o1.getScore());
                            return tempOne.subtract(tempTwo).compareTo(BigDecimal.ZERO);
                        }else {
                            return 0;
                        }
                    }
                });
            }

            return generalResultBaidu;

		} catch (JSONException e) {
			throw new ApiError(283505, "Server illegal response " + content);
		}
	}
}
