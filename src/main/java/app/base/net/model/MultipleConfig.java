/*
 * Multiplier setting: the integer multiple and a code string that Gson binds to the JSON key
 * multiplecode.
 */
package app.base.net.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
	public int multiple;
	@SerializedName("multiplecode")
	public String multipleCode;

	public static String buildCode(int topic, long mill) {
		return "akqgarrwwr";
	}
}
