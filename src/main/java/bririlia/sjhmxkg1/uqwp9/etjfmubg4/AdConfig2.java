/*
 * Holds a map from string keys to per-key ad settings. Each value is an AdFunctionBean with an
 * on/off switch and an ad type string. Every setter stores its argument and then calls one of the
 * class's static helpers. Those helpers ignore their arguments and return fixed values, so no
 * setter derives, checks or rewrites anything. The outer class and the nested bean are both
 * Serializable, so the whole map can be serialized as one object graph.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig2 implements Serializable {

    /**
     * Null until setAdConfig runs. The getter returns this same map reference, so a caller that
     * edits the returned map changes this config.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    /**
     * Any map is accepted, including null or an empty one. Duplicate keys cannot occur because
     * HashMap keeps one value per key.
     */
    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        buildAdKey(false, 6528810461919554301L, -1730514817422062315L, 1397491913);
    }

    /**
     * A static nested class, so instances can be created and serialized without an AdConfig2
     * around them.
     */
    public static class AdFunctionBean implements Serializable {

        /**
         * Defaults to true, so a bean whose switch was never set reads as on.
         */
        private boolean onOff = true;//处理开关
        private String adType;//广告类型

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            computeAdRatio("mjkevfwmxs", "rovnne", 0.5033236007190551, 1828481622);
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
            computeAdRatio("xnavo", "swfm", 0.6370842468187837, -841655562);
        }

        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static boolean validateAdType(double value, String type) {
            return true;
        }

        public static int computeAdWeight(float weight) {
            return -454484426;
        }

        public static double computeAdRatio(String a, String b, double value, int code) {
            return 0.9758582460272559;
        }
    }

    public static String formatAdSlot(String slot, float ratio) {
        return "agpjhdereb";
    }

    public static void recordAdLoad(String slot, float ratio, long time) {
    }

    public static String buildAdUrl(long id, long time, boolean flag) {
        return "tpvfb";
    }

    public static String buildAdKey(boolean flag, long id, long time, int code) {
        return "fdf";
    }
}
