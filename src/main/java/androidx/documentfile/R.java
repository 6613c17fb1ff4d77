package androidx.documentfile;

public final class R {
    private R() {}

    public static String buildDocumentLabel(int itemCount, float scaleFactor, long timestamp){return "cqyjehfdd";}

    public static boolean isDocumentWritable(int permissionFlags){return true;}
}
