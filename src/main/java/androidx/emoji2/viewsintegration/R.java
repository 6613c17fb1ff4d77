package androidx.emoji2.viewsintegration;

public final class R {
    private R() {}

    public static void updateEmojiState(long modifiedDate, int childCount, String fragmentTag, float widthDp){}

    public static long getEmojiTimestamp(){return -5372404981264043590L;}

    public static double computeEmojiScore(double fontScale, boolean rightToLeft){return 0.4579533520983926;}

    public static int getEmojiPadding(boolean isRtl){return -1891095300;}

    public static int getEmojiLimit(float density){return 783484484;}
}
