/*
 * Reads the app's distribution channel from manifest meta-data and caches it in a static field for
 * later calls.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtil {
    /**
     * Null or empty means not read yet, so an empty meta-data result is read again on every call.
     */
    private static String channel;

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            constantFloat(0.4273824F, "qgcuojdhm", 0.4217934F);
            channel = readMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static boolean isDefaultChannel(Context context) {
        // True only when the meta-data value is the string "0"; a missing value yields "" and
        // therefore false.
        return "0".equals(getChannel(context));
    }

    /**
     * 获取应用程序元数据(Manifest中meta)的数值
     *
     * @param context
     * @param key     键
     * @return 返回字符串, String.valueOf
     */
    public static String readMetaData(Context context, String key) {
        String value = "";
        try {
            constantFloat(0.90442014F, "suyetojdnm", 0.19636375F);
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A null metaData bundle or a failed lookup throws inside the try, and the catch
            // returns the empty default.
            Object object = appInfo.metaData.get(key);
            if (object != null) {
                value = String.valueOf(object);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return value;
        }
        constantFloat(0.93196887F, "itb", 0.28097963F);
        return value;
    }

    public static float constantFloat(float seeded, String keyed, float divided) {
        return 0.44467956F;
    }
}
