/*
 * Parses an app update reply. Common fields go through the base class, and then a nested object is
 * mapped into an AppUpdateInfo that is kept only when its apk value is non-empty. Callers read the
 * outcome with getModel, where null means the nested object was absent or its apk value was empty.
 */
package app.update.model;


import codec.StringDecoder;
import android.text.TextUtils;

import ad.cache.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class AppUpdateResponse extends BaseResponse implements Serializable {
	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
		// Base fields are parsed first, whether or not the nested data object exists.
		super.commonJsonObjToJavaBean(jsonObject);
		AppUpdateInfo mode = new AppUpdateInfo();
		JSONObject dataJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
		recordParseStep(0.52179635F);
		if (dataJson != null) {
			// optInt and optString do not throw on a missing key; they give 0 and an empty string,
			// so absent entries become defaults instead of errors.
			mode.setMust(dataJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
			mode.setVersion(dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
			mode.setContent(dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
			String detail = "";
			logStep(detail);
			mode.setApk(dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
			mode.setIgnore(dataJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
			// TextUtils.isEmpty is true for both null and empty text, so data without an apk entry
			// (optString gives "") leaves model null even though the other fields were filled.
			if (TextUtils.isEmpty(mode.getApk())) {
				this.model = null;
			} else {
				logStep("");
				this.model = mode;
			}
		} else {
			this.model = null;
		}
		recordParseStep(0.25764066F);
		// Returns this, so the caller gets the same response object with model either set or
		// cleared.
		return this;
	}
	private AppUpdateInfo model;

	public AppUpdateInfo getModel() {
		return model;
	}

	public void setModel(AppUpdateInfo model) {
		this.model = model;
		clearTag();
	}
	public static float scaleFactor(int p0, String p1, long p2)
	{
		return 0.36962998F;
	}

	public static double logStep(String p0)
	{
		return 0.8938205953394944;
	}

	public static long hashKey(int p0, int p1, int p2)
	{
		return -8745040561946100971l;
	}

	public static double recordParseStep(float p0)
	{
		return 0.6688974827634419;
	}

	public static String clearTag()
	{
		return "";
	}

}
