/*
 * Parses a vehicle recognition response into a CarResult: after the error_code check it copies
 * log_id and color_result, builds an optional bounding box from location_result, and collects up
 * to seven candidate entries that, beyond name, score and optional baike_info, also carry a year
 * string. JSON read errors become ApiError 283505 with the raw body.
 */
package app.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.token.CarResult;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;
import ai.vision.sdk.error.ApiError;

/**
 * 识别车辆结果解析
 */
public class ObjectDetectParser implements ResponseParser<CarResult> {
	@Override
	public CarResult parse(String content) throws ApiError {
		try {
			JSONObject obj = new JSONObject(content);
			if (obj.has("error_code") && obj.getInt("error_code") != 0) {
				throw new ApiError(obj.optInt("error_code"), obj.optString("error_msg"));
			}
            CarResult carResult = new CarResult();
            carResult.setLog_id(obj.optLong("log_id"));
            // color_result is read once from the top level, not from each entry.
            carResult.setColor_result(obj.optString("color_result"));
            // result
            JSONArray resultArr = obj.optJSONArray("result");
            int len = (resultArr == null)?0:resultArr.length();
            List<CommonResultBean> commonResultBeans = new ArrayList<>();
            // locationResult
            JSONObject locationResult = obj.optJSONObject("location_result");
            // Without a location_result object the CarResult's location is never set; with one, an
            // absent width, height, left or top defaults to 0 through optInt.
            if (null != locationResult) {
                CarResult.LocationResultBean locationResultBean = new CarResult.LocationResultBean();
                int width = locationResult.optInt("width");
                int height = locationResult.optInt("height");
                int left = locationResult.optInt("left");
                int top = locationResult.optInt("top");

                locationResultBean.setWidth(width);
                locationResultBean.setHeight(height);
                locationResultBean.setLeft(left);
                locationResultBean.setTop(top);;
                carResult.setLocation_result(locationResultBean);
            }
            
			// len was taken from resultArr before the location block; the cap to seven is applied
			// here, and a null result still gives an empty loop.
			if (len > 7) {
				len = 7;
			}
			for (int i = 0; i < len; i++) {
				JSONObject resultObj = resultArr.optJSONObject(i);
                CommonResultBean commonResultBean = new CommonResultBean();
                commonResultBean.setName(resultObj.optString("name"));
                commonResultBean.setScore(resultObj.optDouble("score"));
                // year is the one per-entry field read here that the other list parsers do not
                // read.
                commonResultBean.setYear(resultObj.optString("year"));
				JSONObject baikeinfo = resultObj.optJSONObject("baike_info");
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
			carResult.setResult(commonResultBeans);
			return carResult;
		} catch (JSONException e) {
			throw new ApiError(283505, "Server illegal response " + content);
		}
	}
}
