/*
 * Static pass-throughs to ViewInfoUtil and ActivityViewUtils that collect view or ad information
 * and add or remove a view on an activity's decor. collectAdInfo is the only method gated by
 * config: it works only when the current template's aci value equals a fixed string.
 */
package ad;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;

import ad.cache.AdConfig2;
import ad.cache.AppConfig;

import app.activity.ActivityViewUtils;
import app.ads.AdSdkManager;

import java.util.Map;

import viewinfo.ViewInfoUtil;
//广告 View 信息辅助类
public class AdViewHelper {

    /**
     * 收集 View 信息
     */
    public static Map<String, Object> collectViewInfo(View view, String cpn) {
        return ViewInfoUtil.viewInfo(view,  cpn);
    }

    public static void attachView(Activity activity, View adView) {
        ActivityViewUtils.addViewToDecor(activity, adView);
    }

    public static void detachView(Activity activity, View adView) {
        ActivityViewUtils.removeViewFromDecor(activity, adView);
    }

    /**
     * Returns null, not an empty map, when the aci gate is off, so callers must check for null.
     */
    public static Map<String, Object> collectAdInfo(Activity activity, String cpn) {
        if (!isAciEnabled()) {
            return null;
        }

        return ViewInfoUtil.adInfo(activity, cpn);
    }


    public static boolean checkActivity(Activity activity) {
        return ActivityViewUtils.isLauncherActivity(activity);
    }



    /**
     * Returns false when the ad config or template is missing, so collectAdInfo stays disabled
     * until AdSdkManager has a config loaded.
     */
    private static boolean isAciEnabled() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return false;
        }
        AppConfig template = config.getTemplate();
        if (template == null) {
            return false;
        }
        return StringDecoder.decode(new byte[]{-108}, new byte[]{-91, -84}).equals(template.getAci());
    }
}
