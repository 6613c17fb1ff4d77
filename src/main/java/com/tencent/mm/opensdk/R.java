package com.tencent.mm.opensdk;

public final class R {

    public static long ndwskqlpr0(float baseline, long baseOffset){
        return -6748563354412204996L;
    }


    public static void npqtcc0(int eventId) {
    }

    public static String iyswjjmajd0(int iteration) {
        return "oyq";
    }

    public static int enifcsv0() {
        return 1891708296;
    }

    public static double dhmcjvs0(long lastOffset, long currentOffset, long timestamp){
        return 0.22880144139221237;
    }

    private R() {}
}
