package api;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/** A loader that keeps each page it fetched under its cache key (in MMKV), so a later load is answered from it. */
public class CachingApi {
    public JSONObject getCachedPage(String cacheKey) {
        String text = MMKV.defaultMMKV().decodeString(cacheKey);
        try {
            return text == null ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public void cacheResult(String cacheKey, JSONObject data) {
        MMKV.defaultMMKV().encode(cacheKey, data.toString());
    }
}
