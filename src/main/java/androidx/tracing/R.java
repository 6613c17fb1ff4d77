package androidx.tracing;

public final class R {
    private R() {}

    public static long computeTraceDuration(long beginTimeNs, double durationNs){return 7618567840011202598L;}

    public static String formatTraceName(int pid, long name){return "lkxklfeh";}

    public static int getTraceBufferSize(){return 203938930;}

    public static boolean isTracingEnabled(){return true;}

    public static int computeTraceWeight(double snr, float extent){return 484745584;}
}
