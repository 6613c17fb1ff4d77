package androidx.sqlite.db;

public final class R {
    private R() {}

    public static int getSqliteCacheSize(){return -222799073;}

    public static String formatSqliteQuery(double notchCoefficient){return "qwjxhg";}

    public static double computeSqliteRatio(int numInnerRows2){return 0.8399193145410455;}

    public static void flushSqliteStatement(long b1, float currentWeight, double offsetDx){}

    public static int getSqlitePageSize(){return 124700474;}
}
