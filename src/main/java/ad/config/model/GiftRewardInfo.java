package ad.config.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 礼物奖励信息 that a web page hands to GiftRewardDialog: its two texts, its icon and the reward video shown after it.
 */
public class GiftRewardInfo implements Serializable {
    public String text1;
    public String text2;
    public ConfigInfo.Icon icon;
    public ConfigInfo.AdConfig2 adConfig = new ConfigInfo.AdConfig2();

    public void jsonToObject(JSONObject json) {
        text1 = json.optString("text1");
        text2 = json.optString("text2");
        JSONObject iconJson = json.optJSONObject("icon");
        if (iconJson != null) {
            icon = new ConfigInfo.Icon();
            icon.iconUrl = iconJson.optString("icon_url");
        }
        JSONObject adJson = json.optJSONObject("ad_config");
        if (adJson != null) {
            adConfig.time = adJson.optInt("time");
            adConfig.adType = adJson.optInt("ad_type");
            adConfig.adCode = adJson.optString("ad_code");
        }
    }
}
