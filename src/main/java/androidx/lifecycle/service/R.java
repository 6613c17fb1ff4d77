package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static boolean isServiceBound(){return false;}
}
