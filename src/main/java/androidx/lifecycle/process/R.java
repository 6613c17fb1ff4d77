package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static long computeProcessDelay(boolean seekAborted, long currentSampleTimestampUs, float playbackSpeed, int sampleCountSinceLastFlush){return -845691585886320018L;}

    public static double getProcessLoadFactor(){return 0.692192834281329;}
}
