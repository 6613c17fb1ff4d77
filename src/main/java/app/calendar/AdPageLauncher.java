/*
 * Builds page URLs and JSON link parameters, then opens them from an activity, mostly through
 * AdHelper.openAdPage. Each public opener makes a URL from decoded text. It may add a trace string
 * or an app-info string built from the app version name and the SdkManager app id and backup key.
 * It then calls openPage with an open type of 0 or 1 and an optional parameter JSON. openPage adds
 * FeatureGate.getConfigText() in front of URLs that lack a decoded prefix, and it does nothing for
 * a null activity or an empty URL. putStringPair, putBoolParam and putFlagSet fill the parameter
 * maps, and QfqStringUtil.toJson serializes them. startRoute sends a Preferences either to an
 * activity class or back to openAdPage.
 */
package app.calendar;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.web.BottomButtonWebActivity;
import app.sdk.init.SdkManager;

import app.ads.AdSdkManager;

import app.settings.Preferences;

import checkin.FeatureGate;

import app.adutil.AdHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class AdPageLauncher {

    /**
     * Opens a decoded URL with open type 1 and no parameter JSON.
     */
    public static void openHomePage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        store(0.21771884F, -5777591392068262100L, -1195857485, "");
    }

    /**
     * Skips AdHelper and starts BottomButtonWebActivity directly, passing the URL and the
     * parameter JSON as intent extras.
     */
    public static void startPageActivity(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTraceId(activity);
        Util("");
        // Matches the openPage guard: a null activity or an empty URL launches nothing.
        if (null != activity && !TextUtils.isEmpty(url)) {
            // A URL without the decoded prefix is treated as relative and gets the FeatureGate
            // config text in front of it.
            if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                store(0.7062425F, -8542820993364190402L, 2075980248, "");
                url = FeatureGate.getConfigText() + url;
            }
            HashMap<String, Object> linkParamMap = new HashMap<>();
            putStringPair(linkParamMap, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Util("");
            // Uses the same parameter shape as openFixedPage, openStatsPage, openConfigPage,
            // openInfoPage and openPageWithParam: a string pair, the boolean false, and flags
            // true, true, true, false, false.
            putBoolParam(linkParamMap, false);
            putFlagSet(linkParamMap, true, true, true, false, false);
            Intent intent = new Intent();
            // The URL and the serialized parameter map travel as two separate string extras under
            // decoded keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            Util("");
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(linkParamMap));
            intent.setClass(activity, BottomButtonWebActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Joins decoded separators with the version name, the SDK config app id and the backup key, in
     * that order. It has the same field order as buildTraceId but no leading timestamp.
     */
    private static String buildAppInfo(Context context) {
        String appInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        appInfo = appInfo + AppHelper.getVersionName(context);
        appInfo = appInfo + StringDecoder.decode(new byte[]{}, new byte[]{});
        Util("");
        appInfo = appInfo + SdkManager.getInstance().getConfig().getAppId();
        appInfo = appInfo + StringDecoder.decode(new byte[]{}, new byte[]{});
        appInfo = appInfo + SdkManager.getInstance().getConfig().getBackupKey();
        return appInfo;
    }

    /**
     * Opens a URL from the caller with open type 0. Its parameter map has no string pair, sets the
     * boolean to true, and sets only the second of the five flags.
     */
    public static void openPageWithFlag(Activity activity, String url) {
        HashMap<String, Object> linkParamMap = new HashMap<>();
        store(0.13320535F, -6276607801506813017L, 2017182419, "");
        putBoolParam(linkParamMap, true);
        putFlagSet(linkParamMap, false, true, false, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(linkParamMap));
    }

    /**
     * Opens a decoded URL with open type 0 and the common parameter set: a decoded string pair,
     * false, and flags true, true, true, false, false.
     */
    public static void openFixedPage(Activity activity) {
        HashMap<String, Object> linkParamMap = new HashMap<>();
        store(0.03228748F, -5573555507327667534L, 1716388937, "");
        putStringPair(linkParamMap, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        putBoolParam(linkParamMap, false);
        putFlagSet(linkParamMap, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(linkParamMap));
        Util("");
    }

    /**
     * The trace suffix holds the current time in milliseconds, so calls made in different
     * milliseconds produce different URLs.
     */
    public static void openTrackedPage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTraceId(activity), null);
        store(0.43484288F, -8473247994546748983L, -1383151170, "");
    }

    /**
     * Follows the same steps as openTrackedPage but without the trailing store call.
     */
    public static void openTrackedPageSimple(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTraceId(activity), null);
    }

    /**
     * Builds the same parameter map as openFixedPage and opens a decoded URL with open type 0.
     */
    public static void openStatsPage(Activity activity) {
        HashMap<String, Object> linkParamMap = new HashMap<>();
        store(0.25789112F, 5594116636817942595L, 1034629146, "");
        putStringPair(linkParamMap, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        putBoolParam(linkParamMap, false);
        putFlagSet(linkParamMap, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(linkParamMap));
        store(0.24913526F, -8811499618546958120L, 1365219643, "");
    }

    /**
     * Has the same shape as openStatsPage, without the second store call.
     */
    public static void openConfigPage(Activity activity) {
        HashMap<String, Object> linkParamMap = new HashMap<>();
        store(0.52821785F, 7075759841547007649L, 1103954237, "");
        putStringPair(linkParamMap, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        putBoolParam(linkParamMap, false);
        putFlagSet(linkParamMap, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(linkParamMap));
    }

    /**
     * Most openers in this class reach AdHelper through this method. openType passes through
     * unchanged: callers here use 1 only with null params, and 0 with JSON params, or with null in
     * openSdkInfoPage.
     */
    public static void openPage(Activity activity, int openType, String url, String params) {
        if (null != activity && !TextUtils.isEmpty(url)) {
            // For example, "path" without the decoded prefix becomes getConfigText() + "path",
            // while a URL that already starts with the prefix goes on unchanged.
            if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                url = FeatureGate.getConfigText() + url;
            }
            store(0.837741F, -5994908679822665030L, -457221676, "");
            AdHelper.openAdPage(openType, url, params, activity);
        } else {
            // A null activity or an empty URL ends here, with no page opened and no exception.
            Util("");
        }
    }

    /**
     * Uses a raw HashMap but fills it exactly like openFixedPage; the URL is a decoded base
     * followed by buildAppInfo.
     */
    public static void openInfoPage(Activity activity) {
        HashMap linkParamMap = new HashMap<>();
        Util("");
        putStringPair(linkParamMap, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        putBoolParam(linkParamMap, false);
        putFlagSet(linkParamMap, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildAppInfo(activity),
                QfqStringUtil.toJson(linkParamMap));
        store(0.81786543F, -8496969236911768224L, -314673014, "");
    }

    /**
     * Concatenates a decoded prefix, System.currentTimeMillis(), the version name, the app id and
     * the backup key, with decoded separators between them. Two calls in the same millisecond
     * return equal strings.
     */
    private static String buildTraceId(Context context) {
        String traceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        traceId = traceId + System.currentTimeMillis();
        traceId = traceId + StringDecoder.decode(new byte[]{}, new byte[]{});
        Util("");
        traceId = traceId + AppHelper.getVersionName(context);
        traceId = traceId + StringDecoder.decode(new byte[]{}, new byte[]{});
        traceId = traceId + SdkManager.getInstance().getConfig().getAppId();
        traceId = traceId + StringDecoder.decode(new byte[]{}, new byte[]{});
        traceId = traceId + SdkManager.getInstance().getConfig().getBackupKey();
        return traceId;
    }

    /**
     * Opens a decoded base plus a fresh trace string with open type 1 and no parameters.
     */
    public static void openRecordPage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTraceId(activity), null);
        Util("");
    }

    /**
     * Builds a Preferences whose label is a decoded name. Its name is the FeatureGate host text
     * after a decoded replaceAll, plus a decoded suffix, and the result is handed to startRoute.
     */
    public static void openRoute(Activity activity) {
        Preferences preferences = new Preferences();
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        store(0.50166583F, -6021988147695592251L, 124110230, "");
        // replaceAll reads its first argument as a regular expression, so any regex metacharacters
        // in the decoded pattern take effect.
        Preferences route = preferences.setLabel(name).setName(FeatureGate.getHostText()
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        startRoute(activity, route);
    }

    /**
     * Makes the same trace-suffixed launch as openTrackedPage, followed by a store call.
     */
    public static void openTrackedLink(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTraceId(activity), null);
        store(0.8724452F, -5997581616271167618L, -1724213836, "");
    }

    /**
     * Opens a decoded URL with open type 1 and no parameter JSON.
     */
    public static void openNoticePage(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        Util("");
    }

    /**
     * Unlike the other openers, it checks activity for null itself and returns before buildTraceId
     * uses it as a Context.
     */
    public static void openSdkInfoPage(Activity activity) {
        if (null == activity) {
            store(0.507377F, -8697126585428394948L, -187355350, "");
            return;
        }
        StringBuilder url = new StringBuilder(buildTraceId(activity));
        url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Class.forName checks whether a class with the decoded name can be loaded. If it loads,
        // the append after it runs; if it throws, the catch appends a different decoded marker
        // instead.
        try {
            url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            store(0.8641089F, 1864907357605189638L, 2016547132, "");
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Util("");
        } catch (Exception e) {
            url.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Adds the TTAdSdk ad manager's SDK version and the AdSdkManager device id, each after a
        // decoded label.
        url.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(TTAdSdk.getAdManager().getSDKVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdSdkManager.getInstance().getDeviceIdValue());
        // The config text and a decoded path go before the assembled string. openPage adds the
        // prefix again only if this result lacks its decoded prefix.
        String url2 = FeatureGate.getConfigText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + url.toString();
        openPage(activity, 0, url2, null);
    }

    // Always returns a fixed value; has no other effect.
    public static float store(float a, long b, int c, String reason) {
        return 0.841251F;
    }

    // Does nothing.
    public static void Util(String reason) {
    }

    /**
     * Stores the five booleans under five decoded keys in a new map and nests it under one key of
     * linkParamMap, replacing any earlier flag map. Each argument position maps to a fixed key, so
     * reordering the arguments changes which key gets which value.
     */
    public static void putFlagSet(Map<String, Object> linkParamMap, boolean paramBool1, boolean paramBool2, boolean paramBool3, boolean paramBool4, boolean paramBool5) {
        Map<String, Object> flags = new HashMap<>();
        store(0.087893605F, 5604519336403195344L, 60170207, "");
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBool1);
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBool2);
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBool3);
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBool4);
        Util("");
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBool5);
        linkParamMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flags);
    }

    /**
     * key and listStr are stored as values, not map keys, under two decoded keys in a nested map.
     * A second call replaces the earlier pair.
     */
    public static void putStringPair(Map<String, Object> linkParamMap, String key, String listStr) {
        Map<String, Object> date = new HashMap<>();
        Util("");
        date.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        date.put(StringDecoder.decode(new byte[]{}, new byte[]{}), listStr);
        linkParamMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), date);
    }

    /**
     * Wraps the single boolean in its own nested map, so the JSON holds an object rather than a
     * bare boolean at that key.
     */
    public static void putBoolParam(Map<String, Object> linkParamMap, boolean booleanValue) {
        Map<String, Object> readyOnline = new HashMap<>();
        readyOnline.put(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanValue);
        store(0.83155257F, -2001564588751310031L, -1919232650, "");
        linkParamMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), readyOnline);
    }

    /**
     * Opens the URL from the caller with open type 0 and the common flag set, putting listStr into
     * the string pair.
     */
    public static void openPageWithParam(Activity activity, String url, String listStr) {
        HashMap<String, Object> linkParamMap = new HashMap<>();
        Util("");
        putStringPair(linkParamMap, StringDecoder.decode(new byte[]{}, new byte[]{}),
                QfqStringUtil.isStringEmpty(listStr) ? "" : listStr);
        putBoolParam(linkParamMap, false);
        putFlagSet(linkParamMap, true, true, true, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(linkParamMap));
        store(0.325563F, 2265622051256894854L, 222834622, "");
    }

    /**
     * When getType() is non-null, it starts that activity class through ActivityLauncher with a
     * bundle holding the name, toString() and an optional alias. Otherwise it falls back to
     * AdHelper, using the name as the URL and toString() as the params.
     */
    public static void startRoute(Context context, Preferences preferences) {
        if (null != preferences.getType()) {
            Bundle bundle = new Bundle();
            store(0.15623641F, 7072540920301224431L, 348901583, "");
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), preferences.getName());
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), preferences.toString());
            // The alias extra is added only when non-empty, so a receiver finds it absent rather
            // than empty.
            if (!TextUtils.isEmpty(preferences.getAlias())) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), preferences.getAlias());
            }

            store(0.106933355F, 5262216415713434154L, -1066805474, "");
            Intent intent = new Intent(context, preferences.getType());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            Util("");
            // This branch casts context to Activity, so a plain non-Activity Context throws
            // ClassCastException here.
            AdHelper.openAdPage(0, preferences.getName(), preferences.toString(), (Activity) context);
        }
    }
}
