/*
 * Holds details of one recorded call: class, method, parameter, return value, code, platform,
 * ecpm, request id and load time. toJsonObj serializes these into the jsObj inherited from
 * BaseReport. Callers fill the fields through setters and then call toJsonObj, which normalizes
 * blank strings to "", URL-encodes paramValue and adds device manufacturer and model. It also
 * copies collectInfo entries and embeds a common-info object as a JSON string. Because it writes
 * into the shared jsObj, a second call overwrites the same keys and keeps collectInfo keys added
 * earlier.
 */
package app.deviceinfo;


import codec.StringDecoder;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.device.JsonUtils;

import app.adutil.AdStateManager;

public class ActionReport extends BaseReport {
    private String actionId;
    private String code;
    private String codeId;
    private String extValue;
    private String methodName;
    private String paramValue;
    private String returnValue;
    // 所属的平台的名字
    private String platform;
    private String source;
    private String className;
    // 是否是属于重复播放
    private boolean playAgain;
    private String ecpm;

    /**
     * Defaults to 0, which falls inside the reported range, so 0 is sent when setLoadSecond is
     * never called.
     */
    private int loadSecond;

    private String taskId;

    private String requestId;

    /**
     * Entries are copied verbatim to the top level after the fixed keys, so a key equal to a fixed
     * key replaces that value.
     */
    private Map<String, Object> collectInfo;

    /**
     * The BaseReport constructor has already created jsObj and put the locale country and language
     * before this body runs.
     */
    public ActionReport() {
        noteFloat(0.48754114f);
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        noteFloat(0.5618309f);
        this.code = code;
    }

    public void setCodeId(String codeId) {
        noteFloat(0.40147495f);
        this.codeId = codeId;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        markDirty(false,false);
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        markDirty(true,false);
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        markDirty(true,true);
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        markDirty(false,false);
        this.platform = platform;
    }

    public void setPlayAgain(boolean playAgain) {
        markDirty(false,false);
        this.playAgain = playAgain;
    }

    public void setRequestId(String requestId) {
        markDirty(false,true);
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        markDirty(true,true);
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        markDirty(false,false);
        this.source = source;
    }

    public void setTaskId(String taskId) {
        noteFloat(0.87150383f);
        this.taskId = taskId;
    }

    /**
     * Any Throwable thrown midway stops the remaining puts, but the partly filled jsObj is still
     * returned rather than null.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            String codeIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(codeIdKey, JsonUtils.isBlank(codeId) ? "" : codeId);

            String actionIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(actionIdKey, JsonUtils.isBlank(actionId) ? "" : actionId);

            noteFloat(0.64607435f);
            String taskIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(taskIdKey, JsonUtils.isBlank(taskId) ? "" : taskId);

            String classNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(classNameKey, JsonUtils.isBlank(className) ? "" : className);

            String methodNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(methodNameKey, JsonUtils.isBlank(methodName) ? "" : methodName);

            String paramValueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            // URLEncoder.encode takes its charset name from the decoded string and can throw for
            // an unknown charset; the outer catch then skips every later field.
            String safeParamValue = JsonUtils.isBlank(paramValue)
                    ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsObj.put(paramValueKey, safeParamValue);

            noteFloat(0.581778f);
            String returnValueKey = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            jsObj.put(returnValueKey, JsonUtils.isBlank(returnValue) ? "" : returnValue);

            String codeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(codeKey, JsonUtils.isBlank(code) ? "" : code);

            String platformKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(platformKey, JsonUtils.isBlank(platform) ? "" : platform);

            String extValueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(extValueKey, JsonUtils.isBlank(extValue) ? "" : extValue);

            markDirty(true,true);
            String sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(sourceKey, JsonUtils.isBlank(source) ? "" : source);

            String playAgainKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            // playAgain is always written as a JSON boolean, false when never set.
            jsObj.put(playAgainKey, playAgain);
            // ecpm and requestId are optional keys: they appear only when non-empty, while the
            // string fields above always appear, as "" when blank.
            if (!TextUtils.isEmpty(ecpm)) {
                String ecpmKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                jsObj.put(ecpmKey, ecpm);
                markDirty(true,true);
                // Calling equals on the decoded constant rather than on methodName keeps a null
                // methodName from throwing. The flag key is prefix plus className, so each class
                // name has its own MMKV entry, shared across instances and persisted. A null
                // className gives the key prefix + "null".
                String expectedMethod = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (expectedMethod.equals(methodName)) {
                    String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // true only for the first report of this class name, then the stored flag is cleared
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(prefix + className, true));
                    MMKV.defaultMMKV().encode(prefix + className, false);
                }
            }
            if (!TextUtils.isEmpty(requestId)) {
                noteFloat(0.58523864f);
                String requestIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                jsObj.put(requestIdKey, requestId);
            }

            String manufacturerKey = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            jsObj.put(manufacturerKey, Build.MANUFACTURER);

            String modelKey =  StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(modelKey, Build.MODEL);
            // Only values in 0 to 999 are sent: 12 is written, while -1 or 1500 leave the key out.
            if (loadSecond >= 0&&loadSecond < 1000) {
                noteFloat(0.7910119f);
                String loadSecondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                jsObj.put(loadSecondKey, loadSecond);
            }
            if (null != collectInfo) {
                Set<Map.Entry<String, Object>> entrySet = collectInfo.entrySet();
                for (Map.Entry<String, Object> entry : entrySet
                ) {

                    jsObj.put(entry.getKey(), entry.getValue());
                    markDirty(false,false);
                }

            }

            // platform name, SDK version and device id are added to the common-info object, which
            // is then stored in jsObj as a string, not as a nested object.
            JSONObject jsonObject = AdStateManager.getCommonInfo();
            markDirty(false,false);
            String platformKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsonObject.put(platformKey2, AdSdkManager.getInstance().getPlatformName());

            String sdkVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsonObject.put(sdkVersionKey, AdSdkManager.getInstance().getSdkVersion());

            String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String deviceIdValue = AdSdkManager.getInstance().sdkConfig.getDeviceIdValue();

            // A blank device id is sent as "" so the key is always present.
            deviceIdValue = !JsonUtils.isBlank(deviceIdValue) ? deviceIdValue : "";
            jsonObject.put(deviceIdKey, deviceIdValue);
            noteFloat(0.9308089f);
            String commonInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsObj.put(commonInfoKey, jsonObject.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        noteFloat(0.38177508f);

        return jsObj;
    }

    public static float noteFloat(float arg0){return 0.014778912f;}
    public static void markDirty(boolean arg0,boolean arg1){
    }

}
