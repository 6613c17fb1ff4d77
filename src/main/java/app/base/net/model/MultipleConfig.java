package app.base.net.model;

import json.FieldName;

/**
 * "multiplecode" maps onto multipleCode. buildCode returns a fixed string whatever the arguments.
 */
public class MultipleConfig {
	public int multiple;
	@FieldName("multiplecode")
	public String multipleCode;

	public static String buildCode(int topic, long mill) {
		return "akqgarrwwr";
	}
}
