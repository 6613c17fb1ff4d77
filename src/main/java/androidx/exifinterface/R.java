package androidx.exifinterface;

public final class R {
    private R() {}

    public static String formatExifTag(int tagType, String valueType, boolean includeXmpSupport, boolean useStByte) {return "duuififvg";}

    public static long parseExifOffset(float bitsPerPixel, double widthWeight, long biWidth, double biHeight) {return -3775571473060583136L;}

    public static double computeExifRatio(int biSize, float biPlanes, double row) {return 0.4596120205884824;}

    public static void writeExifFlag(int formatType, boolean contentChanged) {}

    public static boolean isExifSupported() {return true;}
}
