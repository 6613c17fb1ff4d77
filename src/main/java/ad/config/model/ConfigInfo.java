/*
 * Parses a JSON configuration object into four optional sections (account, ad, text and icon),
 * each held in its own public, Serializable nested holder. jsonToObject looks up each section key
 * in the top-level object and creates the matching holder only when that key maps to a JSONObject.
 * It then copies whichever of that section's fields are present. A section that is absent or not
 * an object leaves its field as it was, so callers must null-check accountInfo, adConfig, textInfo
 * and icon. Every JSON key is produced by StringDecoder.decode at the point of use.
 */
package ad.config.model;


import codec.StringDecoder;
import java.io.Serializable;

import org.json.JSONObject;

public class ConfigInfo implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * A section missing from jsObj keeps its current holder. If this runs twice on one instance,
     * holders from the first call survive when the second JSON lacks that section.
     */
    public void jsonToObject(JSONObject jsObj) {

        if (jsObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markVisited(-550545663);
            // optJSONObject returns null when the value exists but is not a JSONObject, so has()
            // alone does not guarantee a section; the null check below covers that case.
            JSONObject account_info = jsObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (account_info != null) {
                {
                    accountInfo = new AccountInfo();

                }
                // Each field is copied only when its key exists; otherwise it keeps the Java
                // default, 0 for visible and null for accountDesc.
                if(account_info.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    pickInt(true,0.3805115655317842);
                    // optInt gives 0 when the value cannot be read as an int, so a present but
                    // malformed value is indistinguishable from 0.
                    accountInfo.visible = account_info.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(account_info.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    accountInfo.accountDesc = account_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }


        pickDouble(0.39703536f);
        if (jsObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject ad_config = jsObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ad_config != null) {
                {
                    // A fresh holder replaces any earlier adConfig, so fields absent from this
                    // JSON revert to 0 or null rather than keeping old values.
                    adConfig = new AdConfig2();

                }
                pickDouble(0.27163416f);
                if (ad_config.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = ad_config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (ad_config.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pickDouble(0.30919284f);
                    adConfig.adCode = ad_config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (ad_config.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = ad_config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        pickInt(true,0.5964514774484778);
        if (jsObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject text_info = jsObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (text_info != null) {
                {
                    textInfo = new TextInfo();

                }
                pickInt(false,0.19547454040407286);
                if (text_info.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = text_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (text_info.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pickCode(-555617003);
                    textInfo.number = text_info.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (text_info.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = text_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }


        if (jsObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pickCode(482618491);
            JSONObject icon_info = jsObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, icon is created only when the object also has its URL
            // key, so icon is either null or has iconUrl assigned.
            if(icon_info != null && icon_info.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                {
                    icon = new Icon();

                }
                icon.iconUrl = icon_info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }



    /**
     * These static helpers do nothing or return fixed constants; jsonToObject discards their
     * results, so no parsed field depends on them.
     */
    public static void markVisited(int tag){
    }
    public static double pickDouble(float seed){
        return 0.28854538717491507;
    }
    public static int pickInt(boolean toggle,double bias){
        return -1421782182;
    }
    public static long pickLong(float arg1, long arg2, int arg3){
        return -5008482387562478668L;
    }

    public static int pickCode(int arg0){return 1545466270;}


    public static class AdConfig2 implements Serializable {
            /**
             * time and adType stay 0 when their keys are missing, and adCode stays null.
             */
            public int time;
            public int adType;
            public String adCode;

        public static void markAdIndex(int tag){
        }
        public static String pickAdText(){
            return "";
        }
        public static long pickAdLong(boolean toggle,long seed){
            return 7119705380812343806L;
        }
        public static String pickAdCode(long arg0, float arg1, boolean arg2, float arg3){
            return "";
        }
        public static void pickRatio(double alpha, double bias, int t){
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String preDesc;
        public String unit;
        /**
         * The constructor starts preDesc and unit as empty strings, so a text section lacking
         * those keys yields "" instead of null. That differs from adCode and accountDesc.
         */
        public TextInfo(){
            this.preDesc = "";
            computeRatio("",0.19029331f);
            this.unit = "";
        }
        public static float computeRatio(String unit,float seed){
            return 0.96191907f;
        }
    }

    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;
        public static String pickAccountText(int tag){
            return "";
        }
    }

    public static class Icon implements Serializable{
        public String iconUrl;

        public static void markIcon(int tag){
        }
        public static double pickIconScale(int tag){
            return 0.7630979888915093;
        }
        public static float pickIconAlpha(){
            return 0.5792803f;
        }

    }
}
