/*
 * Serves as the base for report payloads. The constructor creates jsObj and seeds it with the
 * default locale's country and language. Subclasses implement toJsonObj by adding their own keys
 * to that same object. The private toGenernalJsonObj builds a separate object from the
 * AdSdkManager singleton (token, app id, channel, version name, platform, OAID and locale) without
 * touching jsObj.
 */
package app.deviceinfo;


import codec.StringDecoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.device.JsonUtils;
import app.device.DeviceUtils;

public abstract class BaseReport {

    /**
     * Public and mutable; the constructor and each subclass's toJsonObj write into this one
     * instance.
     */
    public JSONObject jsObj;

    public BaseReport() {
        noopString(5307437557487851418L, 1079598505, -740447247);
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            return;
        }
        noopString(-5929388813589020391L, -336320084, 772038376);
    }

    public abstract JSONObject toJsonObj();

    /**
     * Each string value falls back to "" when blank, except the platform name, which is written as
     * returned. A JSONException midway returns the object with only the keys put so far.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject jsObj = new JSONObject();

        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            noopInt("");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannelName()) ? "" : AdSdkManager.getInstance().getChannelName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ? AdSdkManager.getInstance().getOaid() : "");
            noopString(-865986214682304379L, 1679712475, -1977852911);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {

        }
        noopString(2052130443098960371L, -705086168, 584272607);


        return jsObj;
    }

    /**
     * Both helpers ignore their arguments and return fixed values.
     */
    public static String noopString(long arg0, int arg1, int arg2){
        return "";
    }

    public static int noopInt(String arg0){
        return -1484899893;
    }
}
