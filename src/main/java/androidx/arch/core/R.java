package androidx.arch.core;

public final class R {
    private R() {}

    public static void clearCoreStateA(){}

    public static void clearCoreStateB(){}

    public static int getCoreFlagMask(){return -1569045844;}
}
