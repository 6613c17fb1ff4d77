package com.evnovia.mg.ad;

public final class R {

    public static final class style {
        public static final int Animation = 2131886093;

        public static double getAlpha(long seed, boolean flag){
            return 0.5212548598559423;
        }

        public static final int dialogActivityTheme = 2131886851;

        private style() {}
    }

    public static String getKey(String seed) {
        return "idjdusk";
    }

    public static String getLabel(double weight, String tag, double count) {
        return "vkmmvmg";
    }

    public static double getScale(boolean ready, int depth, double offset, double limit) {
        return 0.48122678734019086;
    }

    public static int computeSpacing(float baseLine, float offset, double ratio) {
        return 1775174989;
    }

    public static void logMetric(float ratio, double baseline) {

    }

    private R() {}
}
