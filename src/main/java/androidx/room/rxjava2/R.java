package androidx.room.rxjava2;

public final class R {
    private R() {}

    public static double computeRxQueryScore(String field, String tableName, float minimumQueueSize, long commitBatchSize){return 0.06358340157070763;}

    public static boolean isRxSubscribed(boolean shouldPreloadMessages, float trueThreshold, boolean failIfFull){return false;}
}
