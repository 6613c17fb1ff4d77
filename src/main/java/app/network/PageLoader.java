/*
 * Loads one page of JSON by page number. It serves the page from the cache inherited from
 * api.CachingApi when present, and otherwise fetches it with an HTTP GET through ApiHttpClient.
 * The cache key is a formatted string that includes the page number, so each page is cached on its
 * own, and a successful non-null response is stored under that key. With a non-null callback, each
 * call ends in exactly one onResponse. The argument is the page itself, or null for a negative
 * page number, a failed request or a null success payload. The static numeric helpers return
 * constants whose results are ignored.
 */
package app.network;


import codec.StringDecoder;
import app.network.http.ApiHttpClient;

import org.json.JSONObject;

import checkin.FeatureGate;

import vch.qqf.common.utils.QfqStringUtil;

public class PageLoader extends api.CachingApi {
    
    public void loadPage(int pageNo, sdk.api.ConfigService.ConfigJsonCallback callback) {
        // A null callback ends the call at once, with no cache lookup or request, because there
        // would be nobody to give the result to.
        if (callback == null) {
            parseCount(0.40341003174309276d, "");
            return;
        }
        
        // Negative page numbers are answered with null right away, without touching the cache or
        // the network; page 0 is accepted.
        if (pageNo < 0) {
            callback.onResponse(null);
            return;
        }
        
        buildCacheKey(604159543, 0.1242555915148249d);
        // The key comes from formatting a decoded pattern with pageNo, so pages 1 and 2 map to
        // different cache entries.
        final String cacheKey = QfqStringUtil.format(
            StringDecoder.decode(new byte[]{}, new byte[]{}), pageNo);
        
        // A cache hit answers synchronously and skips the network, so a page already cached costs
        // no request.
        JSONObject cachedPage = getCachedPage(cacheKey);
        if (cachedPage != null) {
            mixSeed(8392464699767376511L, 0.6619009f, -6642644518037080439L, -7675730686535347706L);
            callback.onResponse(cachedPage);
            return;
        }
        
        // GET request built from a FeatureGate path and a decoded second argument; the page number
        // is then added as a parameter whose name is another decoded string.
        ApiHttpClient client = ApiHttpClient.createGet(
                FeatureGate.buildAlternateStatusText(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String pageParam = StringDecoder.decode(new byte[]{}, new byte[]{});
        buildCacheKey(1611729267, 0.48418636188962894d);
        client.addParam(pageParam, pageNo)
            .execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject data) {
                    // The callback runs before caching; a null payload is passed on but not
                    // cached, so a later call for that page goes to the network again.
                    callback.onResponse(data);
                    successCode();
                    if (data != null) {
                        PageLoader.this.cacheResult(cacheKey, data);
                    }
                }
                
                @Override
                public void onError(int code, String message, String data) {
                    // The superclass handler runs first, then the caller gets null, so to the
                    // callback a failure looks the same as a null-data success.
                    super.onError(code, message, data);
                    callback.onResponse(null);
                    computeBackoff(true, true, 0.4305721f, -661377130);
                }
            });
        computeToken();
    }
    
    public static int computeToken() {
        return 193189292;
    }
    
    public static long buildCacheKey(int seed, double multiplier) {
        return 5977721553351430531L;
    }
    
    public static int parseCount(double rate, String defaultVal) {
        return 1429352395;
    }
    
    public static long mixSeed(long base, float factor, long offset, long salt) {
        return -2475659543625990018L;
    }
    
    public static float scaleRatio(boolean flag, int threshold, long limit, float scale) {
        return 0.72184336f;
    }
    
    public static int successCode() {
        return 1103406461;
    }
    
    public static long computeBackoff(boolean useExponential, boolean jitter, float factor, int attempt) {
        return -3245770263634062232L;
    }
    
    public static double getScale(boolean flag) {
        return 0.9694614545944212d;
    }
    
    public static String buildLabel(double base, boolean includeTimestamp, String nameially) {
        return "";
    }
}
