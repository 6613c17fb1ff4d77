/*
 * Keeps a small per-gametype ad count record in the default MMKV store as JSON. saveAdCache turns
 * the ad type string into a number from 1 to 5, parses the count leniently, adds the current time
 * in seconds and overwrites the entry under cacheKeyPrefix plus gametype. getCachedAdCounts reads
 * that same key back, but only when the ad config and template exist and the template's brp value
 * matches a fixed string. It also skips any record whose stored timestamp is 86400 seconds old or
 * more.
 */
package ad;


import codec.StringDecoder;
import com.tencent.mmkv.MMKV;

import ad.cache.AdConfig2;
import ad.cache.AppConfig;

import app.ads.AdSdkManager;
import app.device.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import reflect.ResultCallback;
/**
 * 广告计数本地缓存工具类
 */
public class AdCountCache {
    /**
     * Storage key prefix; the gametype is appended as decimal text, so gametype 3 reads and writes
     * prefix + "3".
     */
    private static final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Goes through double so that "2.7" gives 2, since the cast truncates toward zero. Null, blank
     * or non-numeric input is caught and gives 0, and values beyond int range saturate at
     * Integer.MAX_VALUE or MIN_VALUE.
     */
    private static int parseIntSafely(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns an empty map, never null, when the config or template is missing, the flag differs,
     * nothing usable is stored, the record is stale, or either value is absent. Otherwise it
     * returns two entries whose values are decimal strings.
     */
    public static Map<String, String> getCachedAdCounts(int gametype) {
        Map<String, String> adCounts = new HashMap<>();
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) return adCounts;

        AppConfig template = config.getTemplate();
        if (template == null) return adCounts;

        // Only read the cache when the template's brp flag matches
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
            return adCounts;
        }

        String json = MMKV.defaultMMKV().getString(cacheKeyPrefix + gametype, null);
        Map<String, Integer> cacheMap = JsonUtils.fromJsonType(json, new ResultCallback<Map<String, Integer>>() {
        }.getType());

        if (cacheMap != null) {
            // The timestamp is in seconds and is checked as now minus stored < 86400. A record
            // stored at 1000 is still read at 87399 (age 86399) and ignored from 87400 on.
            Integer timestamp = cacheMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 检查是否在24小时内
            if (timestamp != null && (System.currentTimeMillis() / 1000L) - timestamp < 86400L) {
                Integer rw = cacheMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Integer ia = cacheMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Both values must be present or neither is returned, so callers never see half a
                // record.
                if (rw != null && ia != null) {
                    adCounts.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rw.toString());
                    adCounts.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ia.toString());
                }
            }
        }
        return adCounts;
    }

    /**
     * Four fixed strings map to 1 through 4. Any other value, including null (equals(null) is
     * false), falls through to 5.
     */
    private static int parseAdType(String adtype) {
        int gametype;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adtype)) {
            gametype= 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adtype)) {
            gametype= 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adtype)) {
            gametype= 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adtype)) {
            gametype= 4;
        } else {
            gametype= 5;
        }
        return gametype;
    }

    /**
     * Each call replaces the whole record for this gametype rather than merging with it.
     */
    public static void saveAdCache(int gametype, String adtype, String adcount) {

        int parsedAdType = parseAdType(adtype);
        int parsedAdCount = parseIntSafely(adcount);

        Map<String, Integer> cacheMap = new HashMap<>();
        cacheMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parsedAdType);
        cacheMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parsedAdCount);

        // 只保存必要的数据：adtype、adcount、时间戳
        long timestamp = System.currentTimeMillis() / 1000L;
        // Stored in seconds, the same unit getCachedAdCounts subtracts from when it checks the
        // age.
        cacheMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) timestamp);

        String json = JsonUtils.toJson(cacheMap);
        MMKV.defaultMMKV().putString(cacheKeyPrefix + gametype, json);
    }
}
