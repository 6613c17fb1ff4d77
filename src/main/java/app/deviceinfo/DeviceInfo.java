/*
 * Builds a device report by filling the inherited jsObj in toJsonObj: system and app fields,
 * screen size, identifiers, stored preference values, network and install details, the WebView
 * user agent, optional extra collection, caller extras and a nested SDK state object stored as a
 * string. The OAID and extras are set through the setters beforehand and read only when toJsonObj
 * runs. Any failure stops filling and returns what was added so far.
 */
package app.deviceinfo;


import codec.StringDecoder;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.device.DeviceInfoCollector;
import app.device.NetworkUtil;
import app.util.ScreenUtil;
import device.PreferenceUtil;
import app.device.JsonUtils;
import app.device.PackageInfoUtils;
import app.device.DeviceUtils;

import app.adutil.AdStateManager;

/**
 * 设备信息收集类
 */
public class DeviceInfo extends BaseReport {

    /**
     * Extra fields merged last; they never replace a key already written, so built-in and
     * collector values win on a clash.
     */
    private Map<String, Object> ext;
    private String oaid;

    /**
     * 获取扩展参数
     * @return 扩展参数Map
     */
    public Map<String, Object> getExt() {
        return ext;
    }

    /**
     * 获取OAID
     * @return OAID字符串
     */
    public String getOaid() {
        return oaid;
    }

    /**
     * 设置扩展参数
     * @param ext 扩展参数Map
     */
    public void setExt(Map<String, Object> ext) {
        // Only the reference is kept; the map's contents are read when toJsonObj runs.
        this.ext = ext;
        getWeight(0.13211226F, 0.9378608495514845);
    }

    /**
     * 设置OAID
     * @param oaid OAID字符串
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
        getSeed();
    }

    /**
     * 转换为JSON对象
     * @return 包含设备信息的JSON对象
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdSdkManager.getInstance().getContext();

            getSeed();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getEmptyText(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenWidth(context)+"");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenHeight(context)+"");

            getFactor(0.22927195F);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getAndroidId(context));
            // JSONObject.put with a null value removes the key, so without a prior setOaid this
            // field is absent rather than null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            getWeight(0.20384246F, 0.57289835237552);
            // The stored integers default to 0, so a preference never written reports 0.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceUtil.getValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}),0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceUtil.getValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}),0));

            NetworkUtil.putLinkProperties(context, jsObj);

            getFactor(0.34781832F);
            PackageInfoUtils.putInstallInfo(context, jsObj);

            try {
                getFactor(0.4827457F);
                // A temporary WebView is made only to read its default user agent; if this throws,
                // the inner catch skips just this field.
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                String ua = settings.getUserAgentString();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ua);
                getWeight(0.90723294F, 0.13344666535788996);
                webView.destroy();
            } catch (Throwable t) {
            }
            emptyText();
            String deviceId = AdSdkManager.getInstance().getDeviceIdValue();
            // Extra collection runs only when isListedInAssets returns false for the SDK's device
            // ID.
            if (!DeviceUtils.isListedInAssets(context, deviceId)) {
                DeviceInfoCollector.collectInfo(context, jsObj);
            }

            emptyText();

            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        emptyText();
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }

            JSONObject o = AdStateManager.buildStateJson();

            getFactor(0.7692078F);
            o.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformName());
            o.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkVersion());

            String str = AdSdkManager.getInstance().sdkConfig.getSplashModel();
            // A blank splash model is written as an empty string, so the key is still present.
            o.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(str)?str:"");

            // The state object is nested in its string form, so readers must parse it a second
            // time.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), o.toString());

        } catch (Throwable t) {
            // On any Throwable the partly filled jsObj is returned, keeping every field put before
            // the failure.
            t.printStackTrace();
            return jsObj;
        }
        getFactor(0.08301836F);
        return jsObj;
    }

    public static int getSeed() {
        return 124115513;
    }

    public static String emptyText() {
        return "";
    }

    public static float getFactor(float x) {
        return 0.8181039F;
    }

    public static float getWeight(float x, double y) {
        return 0.31489688F;
    }
}
