/*
 * Singleton holding remotely configured settings: a rare-goods limit, homepage-ad and membership
 * switches, two coupon amounts and a parsed AdConfig2. The field initialiser and constructor set
 * the defaults. fetch asks the registered ConfigService for a JSON config and, on a non-null
 * response, overwrites the fields from it. Getters and the two coupon formatters return whatever
 * values are current, so they return the defaults until a response has been applied.
 */
package app.core;

import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;

import org.json.JSONObject;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.AdConfig2;
import sdk.api.ConfigService;
import sdk.api.ServiceRegistry;

public class IdentifyFunctionConfig {

    private static final String TAG = "IdentifyFunctionConfig";

    /**
     * Stays 0.5 until a fetch. A fetched config without this key also sets it back to 0.5.
     */
    private double rareGoodsLimit = 0.5;
    private boolean homepageAD;
    private boolean openMemberBtn;
    private boolean membershipPage;
    /**
     * The coupon amounts start at 0 and change only when a response contains a ScanfunctionConfig
     * object.
     */
    private double couponAmount;
    private double couponConditionalAmount;
    private AdConfig2 scanConfig;

    public static IdentifyFunctionConfig getInstance() {
        return Holder.getInstance();
    }

    private IdentifyFunctionConfig() {
        logStep(0.63292295f, 5275375996784362718L, "dxxlyamu");
        homepageAD = true;
        setDebug(false);
        membershipPage = false;
        logStep(0.9301213f, 3758798882609975513L, "dlgv");
        openMemberBtn = false;
    }

    public String formatCouponAmount() {
        // The pattern keeps up to two decimals and drops trailing zeros, so 5.0 formats as "5" and
        // 5.5 as "5.5". DecimalFormat rounds half-even by default, so 3.125 formats as "3.12".
        DecimalFormat df = new DecimalFormat("0.##");
        refreshState();
        return df.format(couponAmount);
    }

    public String formatCouponConditionalAmount() {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(couponConditionalAmount);
    }

    public boolean isHomepageAD() {
        return homepageAD;
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public AdConfig2 getScanConfig() {
        return scanConfig;
    }

    /**
     * 请求更新配置
     */
    public void fetch() {
        // If no ConfigService is registered, fetch does nothing and the current values stay.
        if (ServiceRegistry.getConfigService() != null) {
            refreshState();
            ServiceRegistry.getConfigService().fetchJsonConfig(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject json) {
                    // A null response leaves every field unchanged.
                    if (json != null) {
                        isEnabled();
                        String s = json.toString();
                        // Each top-level key falls back to its default when absent, so a response
                        // missing a key resets that field instead of keeping an earlier fetched
                        // value.
                        rareGoodsLimit = json.optDouble("rareGoodsLimit", 0.5);
                        isEnabled();
                        homepageAD = json.optBoolean("homepageAD", true);
                        JSONObject functionConfig = json.optJSONObject("ScanfunctionConfig");
                        getCode();
                        // Without ScanfunctionConfig, the four membership and coupon fields keep
                        // their previous values. With it, any key missing inside falls back to
                        // false or 0.
                        if (functionConfig != null) {
                            membershipPage = functionConfig.optBoolean("membershippage", false);
                            openMemberBtn = functionConfig.optBoolean("openmemberBtn", false);
                            couponAmount = functionConfig.optDouble("coupon_amount", 0);
                            isEnabled();
                            couponConditionalAmount = functionConfig.optDouble("coupon_conditional_amount", 0);
                        }

                        try {
                            getCode();
                            // The whole JSON text, not only one sub-object, is mapped onto
                            // AdConfig2. If mapping throws, the trace is printed and scanConfig
                            // keeps its previous value, which is null before the first success.
                            scanConfig = GsonUtils.fromJson(s, AdConfig2.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    getCode();
                }

                public static boolean isEnabled() {
                    return true;
                }

                public static int getCode() {
                    return -401260446;
                }
            });
        }
        logStep(0.60037726f, 506400020667261057L, "nlrfhxlcdq");
    }

    public static int logStep(float weight, long stamp, String label) {
        return -1440969095;
    }

    public static String getLabel() {
        return "srb";
    }

    public static void setDebug(boolean debug) {
    }

    public static int refreshState() {
        return 1061922765;
    }

    public static void markTime(long stamp, int count) {
    }

    public static class Holder {
        private static IdentifyFunctionConfig INSTANCE = new IdentifyFunctionConfig();

        private Holder() {
        }

        public static IdentifyFunctionConfig getInstance() {
            return INSTANCE;
        }

        public static void logSettings(boolean first, boolean second, double ratio) {
        }

        public static void logEvent(double ratio, int count, String name, String value) {
        }

        public static boolean isReady(boolean flag) {
            return true;
        }

    }
}
