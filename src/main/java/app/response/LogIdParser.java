/*
 * Reads a JSON recognition response into a PlantResult with the same steps as the other list
 * parsers: reject a non-zero error_code, copy log_id, then build at most seven CommonResultBean
 * entries with name, score and optional baike_info fields. Malformed JSON is reported as ApiError
 * 283505 with the whole body in its message.
 */
package app.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.token.PlantResult;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;
import ai.vision.sdk.error.ApiError;

/**
 * 识别结果解析（含百科信息）
 */
public class LogIdParser implements ResponseParser<PlantResult> {
	@Override
	public PlantResult parse(String content) throws ApiError {
		try {
			JSONObject obj = new JSONObject(content);
			if (obj.has("error_code") && obj.getInt("error_code") != 0) {
				throw new ApiError(obj.optInt("error_code"), obj.optString("error_msg"));
			}
			PlantResult result = new PlantResult();
			// optLong gives 0 when log_id is absent rather than failing.
			result.setLog_id(obj.optLong("log_id"));
			JSONArray array = obj.optJSONArray("result");
			int len = (array == null)?0:array.length();
			List<CommonResultBean> commonResultBeans = new ArrayList<>();

			// Caps the loop, not the array: with twelve entries only indices 0 to 6 are read.
			if (len > 7) {
				len = 7;
			}
			for (int i = 0; i < len; i++) {
				JSONObject logObj = array.optJSONObject(i);
                CommonResultBean commonResultBean = new CommonResultBean();
                commonResultBean.setName(logObj.optString("name"));
                commonResultBean.setScore(logObj.optDouble("score"));
				JSONObject baikeinfo = logObj.optJSONObject("baike_info");
				// Entries without a baike_info object leave the bean's baike_info unset.
				if (baikeinfo != null) {
					CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
					String baikeUrl = baikeinfo.optString("baike_url");
					String imegeUrl = baikeinfo.optString("image_url");
					String description = baikeinfo.optString("description");
					baikeInfoBean.setBaike_url(baikeUrl);
					baikeInfoBean.setImage_url(imegeUrl);
					baikeInfoBean.setDescription(description);
					commonResultBean.setBaike_info(baikeInfoBean);
				}
                commonResultBeans.add(commonResultBean);
			}
            result.setResult(commonResultBeans);
            return result;

		} catch (JSONException e) {
			throw new ApiError(283505, "Server illegal response " + content);
		}
	}
}
