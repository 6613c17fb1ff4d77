/*
 * Reports a named event. toJsonObj takes the common-info object from AdStateManager and adds
 * platform name, SDK version and device id. It then merges in sensorData and stores the result in
 * jsObj as a JSON string, next to the event name. setEventName and setSensorData must be called
 * before toJsonObj for their values to appear.
 */
package app.deviceinfo;


import codec.StringDecoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.device.JsonUtils;

import app.adutil.AdStateManager;

public class EventReport extends BaseReport {


    private String eventName;

    private JSONObject sensorData;

    // copies the entries of addition whose keys base does not have yet
    private JSONObject writeToJson(JSONObject base, JSONObject addition) {


        // A null addition returns base unchanged, and keys already in base win. For example, base
        // {a:1} with addition {a:2,b:3} becomes {a:1,b:3}. A JSONException stops the merge partway
        // but still returns base.
        try {
            if (addition != null) {
                checkFlag(0.19394314f);
                Iterator<String> keys = addition.keys();
                Object item;
                String key;
                while (keys.hasNext()) {
                    markStep();
                    key = keys.next();
                    item = addition.opt(key);
                    if (!base.has(key)) {
                        base.put(key, item);
                    }
                }
                markStep();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return base;
    }


    public void setEventName(String eventName) {
        this.eventName = eventName;
        checkState(0.2771732704220736);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        checkState(0.7462979375252831);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject jsonObject = AdStateManager.getCommonInfo();
            checkState(0.3929728748288025);
            String platformKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsonObject.put(platformKey, AdSdkManager.getInstance().getPlatformName());

            String sdkVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsonObject.put(sdkVersionKey, AdSdkManager.getInstance().getSdkVersion());

            String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String deviceIdValue = AdSdkManager.getInstance().sdkConfig.getDeviceIdValue();

            jsonObject.put(deviceIdKey, JsonUtils.isBlank(deviceIdValue) ? "" : deviceIdValue);

            markStep();
            // The merge runs after the three SDK keys are put, so sensorData cannot override
            // platform, SDK version or device id.
            writeToJson(jsonObject, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
            // org.json removes the key on a null value, so an unset eventName leaves it out of the
            // payload.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        checkState(0.8556382206193927);
        return jsObj;
    }

    /**
     * These helpers do nothing or return fixed booleans; no result is used by toJsonObj.
     */
    public static void markStep(){
    }
    public static boolean checkFlag(float val){
        return true;
    }
    public static boolean checkState(double val){
        return false;
    }



}
