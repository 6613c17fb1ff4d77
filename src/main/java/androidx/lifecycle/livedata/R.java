package androidx.lifecycle.livedata;

public final class R {
    private R() {}

    public static long computeLiveDataHash(float density, int regionWidth, int regionHeight){return -3448910211749851334L;}

    public static void dispatchLiveDataEvent(String action, String event, boolean perceptible, String insets){}

    public static float computeLiveDataDelta(double dW, double dH){return 0.061900258F;}

    public static String formatLiveDataKey(long integral, long newSize, double scale, boolean isMax){return "jbwnts";}

    public static int indexLiveDataEntry(String id, double dY, int width, String action){return -739316243;}
}
