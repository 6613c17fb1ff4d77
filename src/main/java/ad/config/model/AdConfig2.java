package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A popup ad page that a web page asks for in JSON (GameBridge.launchFromJson, AdHelper.openJsonPage): the ad code to
 * show, whether the ad may come from the cache (noCache 0), and the page that asked for it (fromUrl).
 */
public class AdConfig2 implements Serializable {
    public String adCode;
    public int adType;
    public int time;
    public int noCache;
    public String fromUrl;

    public void jsonToObject(JSONObject json) {
        adCode = json.optString("adCode", adCode);
        adType = json.optInt("adType", adType);
        time = json.optInt("time", time);
        noCache = json.optInt("noCache", noCache);
    }
}
