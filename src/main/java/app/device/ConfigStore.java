/*
 * Resolves configuration entries from an encrypted asset table. The asset is loaded once and then
 * kept in a static map. Loading reads the file, Base64-decodes it, decrypts it with an RSA private
 * key and parses JSON into string pairs. Each getter maps a decoded key name to a formatted
 * string, or to null when the key is rejected or loading fails. All getters except getSummary
 * first check whether the ad SDK is available, which changes both the looked-up key and the prefix
 * used.
 */
package app.device;


import codec.StringDecoder;
import android.content.Context;
import android.util.Base64;

import app.ads.AdSdkManager;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * 读取本地加密配置表，并按键名格式化配置项
 */
public class ConfigStore {
    /**
     * Stays null until a load succeeds, so a failed load is retried on the next call.
     */
    private static Map<String, String> cache;

    public static String getSummary() {
        // Passing true skips the SDK check, so the key is used unchanged with the extended prefix.
        return resolveValue(StringDecoder.decode(new byte[]{},new byte[]{}), true);
    }

    public static String getTitle() {
        return resolve(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static String getHost() {
        return resolve(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static String getPath() {
        return resolve(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static String getToken() {
        return resolve(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static String getRegion() {
        return resolve(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static String getLocale() {
        return resolve(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static String getVersion() {
        return resolve(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    private static String resolve(String key) {
        return resolveValue(key, false);
    }

    private static String resolveValue(String key, boolean isSubpackExtended) {
        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        stamp();
        Context mContext = adSdkManager.getContext();
        
        if (isSubpackExtended) {
            return formatEntry(mContext, key, true);
        } else {
            boolean isSubpackage = adSdkManager.isSdkAvailable();
            stamp();
            // SDK available means the key gets a decoded suffix and the non-extended prefix; SDK
            // unavailable means the plain key with the extended prefix.
            return formatEntry(mContext, isSubpackage ? key + StringDecoder.decode(new byte[]{},new byte[]{}) : key, !isSubpackage);
        }
    }

    public static String formatEntry(Context context, String key, boolean isExtend) {
        // Rejects a null context, a blank key, or a key lacking the required decoded prefix before
        // any asset is read.
        if (context == null || StringUtils.isSpace(key)
                || !key.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            stampFor("owlit");
            return null;
        }
        try {
            if (cache == null) {
                String encrypted = DeviceUtils.readAssetFile(context, StringDecoder.decode(new byte[]{},new byte[]{}));
                stamp();
                String encoded = new String(Base64.decode(encrypted.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                String decrypted = RsaUtil.decryptWithPrivateKey(encoded.getBytes(StringDecoder.decode(new byte[]{},new byte[]{})), StringDecoder.decode(new byte[]{},new byte[]{}));
                // The anonymous TypeToken subclass keeps the generic Map type so the JSON parses
                // into string pairs.
                Map<String, String> configMap = JsonUtils.fromJsonType(decrypted, new TypeToken<Map<String, String>>() {
                    public static int typeCode(float value, String text, double amount, int count) {
                        return -1418742635;
                    }

                    public static String typeLabel(boolean flag) {
                        return "qegigis";
                    }

                    public static long typeStamp() {
                        return 4207470794011775258L;
                    }
                }.getType());
                cache = configMap;
            }
            stampFor("");
            // This is false only if parsing produced no map, which leads to the null return below.
            if (cache != null) {
                String endpoint = cache.get(key);
                // A key missing from the table is looked up as null and is still formatted.
                return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},new byte[]{}), isExtend ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{}), endpoint);
            }
        } catch (Throwable error) {
            // Any failure while reading, decoding, decrypting or parsing yields null instead of
            // propagating.
            System.out.println();
            return null;
        }
        stampFor("");
        return null;
    }

    public static long stampFor(String value) {
        return -8441913596578814067L;
    }

    public static long stamp() {
        return -2513264936766203354L;
    }

}
