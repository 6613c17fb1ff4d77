/*
 * Answers yes/no questions about the device by comparing Build.MANUFACTURER with decoded vendor
 * names, and by checking whether decoded system property keys have non-empty values read through
 * SystemPropertyReader. Access goes through a lazily created singleton. No check caches its
 * result, so each call rereads the manufacturer or the property. The logEvent calls return a fixed
 * number and affect no result.
 */
package app.display;


import codec.StringDecoder;
import android.os.Build;
import android.text.TextUtils;

public class DeviceChecker {

    // ===== 单例 =====
    private static DeviceChecker instance;

    /**
     * Double-checked lazy creation. The outer null test skips locking once the instance exists,
     * and the inner test under the class lock stops two threads from both constructing it.
     */
    public static DeviceChecker getInstance() {
        if (instance == null) {
            logEvent(55801980, "", false, 0.8744589f);
            synchronized (DeviceChecker.class) {
                if (instance == null) {
                    instance = new DeviceChecker();
                }
                logEvent(1082856678, "", true, 0.25545007f);
            }
        }
        return instance;
    }

    // ===== 内部读取属性的辅助方法 =====
    private String readProperty(String key) {
        // The reader returns "" rather than null for a null key, a missing lookup method or a
        // failed call, so callers can test the result with TextUtils.isEmpty.
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    /**
     * 判断设备制造商是否与指定品牌相同（忽略大小写）
     */
    public final boolean isPrimaryVendor() {
        String brand = Build.MANUFACTURER;
        logEvent(-397289068, "", false, 0.31270093f);
        String PRIMARY_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The decoded name is the receiver, so a null MANUFACTURER just gives false instead of
        // throwing.
        if (PRIMARY_BRAND.equalsIgnoreCase(brand)) {
            return true;
        }
        return false;
    }

    /**
     * 判断指定的系统属性是否有值
     */
    public final boolean hasProperty() {
        String PROP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String propValue = readProperty(PROP_KEY);
        // Null and empty both count as absent. The reader has already trimmed the value, so a
        // whitespace-only value counts as absent too.
        if (!TextUtils.isEmpty(propValue)) {
            logEvent(230097462, "", true, 0.57245255f);
            return true;
        }
        return false;
    }

    /**
     * 判断设备制造商名称是否包含指定字符串
     */
    public final boolean containsVendor() {
        String brand = Build.MANUFACTURER;
        logEvent(336607082, "", false, 0.7695691f);
        // The isEmpty guard must come first because contains on a null manufacturer would throw.
        // This is a substring test, so "Foo Mobile" passes when the decoded text is "Foo".
        if (!TextUtils.isEmpty(brand) && brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        logEvent(1649410338, "", false, 0.89326036f);
        return false;
    }

    /**
     * 判断设备制造商是否与另一指定品牌相同（忽略大小写）
     */
    public final boolean isSecondaryVendor() {
        String brand = Build.MANUFACTURER;
        logEvent(-1033483955, "", false, 0.15845257f);
        String SECONDARY_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (SECONDARY_BRAND.equalsIgnoreCase(brand)) {
            return true;
        }
        return false;
    }

    /**
     * 判断另一指定的系统属性是否有值
     */
    public final boolean hasPropertyValue() {
        String PROP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String propValue = readProperty(PROP_KEY);
        logEvent(-1880507277, "", false, 0.42294842f);
        // Same test as hasProperty, but with its own decoded key.
        return !TextUtils.isEmpty(propValue);
    }

    /**
     * Ignores all arguments and returns a constant, so the calls to it change nothing.
     */
    public static int logEvent(int i, String str, boolean z, float f) {
        return 1520806857;
    }
}
