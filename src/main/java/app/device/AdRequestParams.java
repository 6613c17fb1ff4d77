/*
 * Assembles and signs the JSON parameter string for ad requests. buildRequestParams starts from
 * the caller's JSON object or JSON string, or from an empty object. It fills in locale, app, time,
 * channel, version, platform and token fields from AdSdkManager, then adds flags from the VPN and
 * proxy probes. addEncodedFields Base64-encodes or merges some of the fields, after which the
 * values are concatenated in sorted-key order, the device key is appended and the result is
 * digested into a sign field. md5Hex and digestHex are the two hex digest helpers.
 */
package app.device;


import codec.StringDecoder;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import ad.TimeSyncManager;
import app.ads.AdSdkManager;

public class AdRequestParams {
    /**
     * Reports a proxy when a host system property is non-empty and the port property parses to
     * anything other than -1.
     */
    private static boolean hasProxyProperty() {
        String proxyName = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String proxyPort = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing port property falls back to a decoded default. A non-numeric port makes
        // parseInt throw, which is not caught here and goes up to buildRequestParams' catch.
        int portInt = Integer.parseInt(proxyPort == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : proxyPort);
        return !TextUtils.isEmpty(proxyName) && portInt != -1;
    }


    /**
     * Scans the network interfaces for one whose name equals one of two decoded names. Any
     * exception ends the scan and returns false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                // Only interfaces that are up and have at least one address are compared, so idle
                // interfaces with matching names are ignored.
                if (nif.isUp() && nif.getInterfaceAddresses().size() != 0) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nif.getName())
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nif.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 是否启用了VPN（以接口＋传输能力双判为主）
     */
    private static boolean isVpnActive() {
        // Both probes run before they are combined, so the transport probe executes even when the
        // interface probe already found a match.
        boolean byInterface = hasVpnInterface();
        boolean byTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return byInterface || byTransport;
    }

    /**
     * 通过系统能力判断当前是否存在 VPN 传输通道（TRANSPORT_VPN）。
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            // If the service lookup returns null or the call fails, the Throwable catch turns the
            // failure into false.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Network[] nets = cm.getAllNetworks();
            for (Network n : nets) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(n);
                // A null capabilities object for any network throws inside the loop, which stops
                // the scan and yields false even when later networks would match.
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Rewrites sensitive fields in place on the given object. One field is replaced by its Base64
     * form, and up to three others are merged into a JSON map that is Base64-encoded as a single
     * field.
     */
    private static void addEncodedFields(JSONObject params) {
        //对字段值进行 base64
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String value = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Flag 0 is Base64.DEFAULT, which wraps long output with newlines. trim removes
                // only the trailing newline, so values longer than one line keep their inner line
                // breaks.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), 0).trim());
                // The removal runs only after put succeeded; if put throws, the original field
                // stays and the exception is swallowed.
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        // 合并若干字段为 JSON 后 base64
        Map<String, String> fieldMap = new HashMap<>();
        // Only fields that are present go into the map, so the merged JSON holds between one and
        // three entries.
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // With none of the three fields present, nothing is encoded and the object is left
        // unchanged.
        if (!fieldMap.isEmpty()) {
            String json = JsonUtils.toJson(fieldMap);
            if (!TextUtils.isEmpty(json)) {
                try {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0).trim());
                    // 清理原字段
                    params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The source fields are removed only when the encoded field was stored, so the
                    // same data does not also go out in plain form.
                    params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 构建请求参数：固定字段 + 动态值（从传入 JSON 或字符串解析）+ VPN/代理检测 + 签名
     */
    public static String buildRequestParams(Object info) {
        // Returns the final JSON text. An invalid JSON string makes the constructor throw before
        // paramsJson is set, and the method then returns "".
        JSONObject paramsJson = null;
        try {
            // 解析传入的 info（支持 JSONObject 或 JSON 字符串）
            if (info instanceof JSONObject) {
                // The caller's JSONObject is used directly, not copied, so every field added or
                // removed below also changes the caller's object.
                paramsJson = ((JSONObject) info);
            } else {
                //默认没有info，就创建一个空的对象
                if (info instanceof String) {
                    // Any object that is neither a JSONObject nor a String, including null, takes
                    // the empty-object branch.
                    paramsJson = new JSONObject(((String) info));
                } else {
                    paramsJson = new JSONObject();
                }
            }
            //解析Country
            if (!paramsJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Country and language are filled only when absent, so values supplied by the
                // caller win; the fields set after them are overwritten unconditionally.
                paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            //解析locale
            if (!paramsJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            //添加APPKEY
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            //添加服务器时间戳
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + TimeSyncManager.getServerTime());
            //注入渠道
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannelName()) ? "" : AdSdkManager.getInstance().getChannelName());
            //注入版本
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            //注入平台
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformName());
            //注入Token2
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            //处理Oaid
            String adav = paramsJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The OAID field is written only when the field read into adav does not equal the
            // decoded value; otherwise any existing OAID entry is left as it is.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adav)) {
                paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());

            }

            //检查vpn代理
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            // Both flags are stored as 1 or 0 rather than booleans, so they take part in the sign
            // as digit strings.
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasProxyProperty() ? 1 : 0);

            //处理敏感参数
            addEncodedFields(paramsJson);

            //删除不参与签名的字段
            if (paramsJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The field is removed from the JSON itself, so it is missing from the returned
                // string as well as from the sign input.
                paramsJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            //排序参数
            Map<String, String> sortedParams = VideoBridgeListener.toSortedMap(paramsJson);
            //构建Sign: 1.拼接参数值 2. 拼接deviceKey 3. 摘要
            StringBuilder stringSignTemp = new StringBuilder();
            // Values are joined without separators in the map's iteration order; keys do not enter
            // the sign, only their order does.
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                stringSignTemp.append(entry.getValue());
            }
            // The device key is appended last. It is never put into paramsJson, so a receiver must
            // know it to check the sign.
            stringSignTemp.append(AdSdkManager.getInstance().getDeviceKey());
            // The sign field is added after the digest is computed, so the sign never covers
            // itself.
            String signDigest = digestHex(stringSignTemp.toString());
            //处理Sign
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signDigest);

        } catch (Exception e) {
            // A failure after parsing leaves a partly built object without a sign field, and that
            // partial JSON is still returned below.
            e.printStackTrace();
        }
        // The null case only happens when parsing the input failed.
        return paramsJson != null ? paramsJson.toString() : "";
    }

    /** The MD5 of str as 32 hex digits ("" for an empty str): the key under which pages and their callers meet. */
    public static String md5Hex(String str) {
        // Null and empty input both return "" without hashing.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // BigInteger with signum 1 treats the digest as unsigned, and %032x left-pads it with
            // zeros so leading zero bytes still give 32 digits.
            return String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"))));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 取 str 的摘要，输出十六进制字符串
     */
    public static String digestHex(String str) {
        // Hex digest with a decoded algorithm name. Empty or null input gives "", and so does any
        // failure, including an unknown algorithm.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uses the platform default charset, which is UTF-8 on Android, whereas md5Hex names
            // UTF-8 explicitly.
            md.update(str.getBytes());
            StringBuilder buf = new StringBuilder();
            for (byte b : md.digest()) {
                // 转换为正整数
                int i = b;
                // Maps a signed byte to 0–255; for example, byte -1 becomes 255, which
                // Integer.toHexString prints as "ff".
                if (i < 0) {
                    i += 256;
                }
                //小于16时追加前缀
                if (i < 16) {
                    // Integer.toHexString gives a single digit for 0–15 (10 gives "a"), so those
                    // values get the decoded prefix first.
                    buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                //将十进制整数转换为 十六进制的字符串 输出
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (Throwable t) {
            t.printStackTrace();
            return "";
        }
    }

}
