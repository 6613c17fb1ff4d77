package ad.config.model;

import codec.StringDecoder;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 礼物奖励信息 that a web page hands to GiftRewardDialog: its two texts, and the icon and reward video of the same
 * block the coin popup reads (ConfigInfo).
 */
public class GiftRewardInfo implements Serializable {
    public String text1;
    public String text2;
    public ConfigInfo.Icon icon;
    public ConfigInfo.AdConfig2 adConfig;

    public void jsonToObject(JSONObject json) {
        text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigInfo block = new ConfigInfo();
        block.jsonToObject(json);
        icon = block.icon;
        adConfig = block.adConfig;
    }
}
