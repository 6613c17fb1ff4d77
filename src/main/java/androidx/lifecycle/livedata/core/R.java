package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static boolean isCoreObserverActive(double location, long handle, String url, String deltaA){return false;}

    public static void notifyCoreObservers(long modifiedArg, int opcode){}
}
