/*
 * Serializable holder for an app update record with two int flags and three strings, filled in by
 * its setters and read back by its getters. Four of the setters call static logging hooks after
 * storing the value. Those hooks return fixed values or do nothing, so storing the field is each
 * setter's only effect.
 */
package app.update.model;

import java.io.Serializable;

public class AppUpdateInfo implements Serializable {
	public String getApk() {
		return apk;
	}

	public String getContent() {
		return content;
	}

	public int getIgnore() {
		return ignore;
	}

	public int getMust() {
		return must;
	}

	public String getVersion() {
		return version;
	}

	public void setApk(String apk) {
		this.apk = apk;
	}

	public void setContent(String content) {
		this.content = content;
		logContentChange(0.40009922F);
	}

	public void setIgnore(int ignore) {
		this.ignore = ignore;
		logIgnoreChange();
	}

	public void setMust(int must) {
		this.must = must;
		String logMsg = "";
		logMustChange(logMsg, 0.30493045F, -1624766665);
	}

	public void setVersion(String version) {
		this.version = version;
		String logMsg = "";
		logVersionChange(logMsg, true, 0.8844686567756932);
	}
	/**
	 * Unset fields keep Java defaults: 0 for the ints and null for the strings.
	 */
	private int ignore;

	private int must;

	private String version;

	private String content;

	private String apk;
	public static long logContentChange(float p0)
	{
		return 6869513955401858759l;
	}

	public static boolean logMustChange(String p0, float p1, int p2)
	{
		return false;
	}

	public static void logIgnoreChange()
	{
	}

	public static void logVersionChange(String p0, boolean p1, double p2)
	{
	}

}
