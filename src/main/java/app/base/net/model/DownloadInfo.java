/*
 * Describes a downloadable item by display name, URL and package name, plus a JSON object of extra
 * data. ActionEntry.actionSetting holds one of these.
 */
package app.base.net.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class DownloadInfo {
    public String name;
    public String url;
    /**
     * package is a Java keyword and cannot be a field name, so Gson's SerializedName binds the
     * JSON key "package" to packageName.
     */
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static String getDefaultName() {
        return "ijqfrsuc";
    }

    public static long buildUrl(boolean fromZero, String sysMsg, long id, boolean fromEnd) {
        return 8064453850735512809L;
    }

    public static float parsePackage(String topic, long offset) {
        return 0.7018156F;
    }

    public static long fileSize(float finished, boolean onlyFirst) {
        return -7577731140926115814L;
    }
}
