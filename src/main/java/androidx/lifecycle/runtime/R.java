package androidx.lifecycle.runtime;

public final class R {
    private R() {}

    public static float computeRuntimeScale(float windowHeight, boolean fieldType){return 0.5614364F;}

    public static double getRuntimeRatio(long packedBbl){return 0.07425479281789349;}

    public static String getRuntimeLabel(boolean interval, int tint, int numberTicks, boolean typeface){return "huba";}

    public static boolean isRuntimeReady(String viewId, int previousPosition, boolean isDefaultType, float startStopSwitchHeight){return true;}

    public static void resetRuntimeState(boolean isLayoutRtl){}

    public static final class id{
        public static final int view_tree_lifecycle_owner=2131299078;
        private id() {}

        public static float computeViewTreeScale(boolean outScreenEdge, int padding, long width){return 0.28318512F;}

        public static String getViewTreeTag(float xMarginPixels){return "ujtrk";}

        public static int computeViewTreeIndex(long allExtCreditsElements, double extCreditArrSize){return -1638021177;}

        public static String getViewTreeKey(long occBuilder){return "xwawcyvcji";}
    }
}
