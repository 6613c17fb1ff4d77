package androidx.print;

public final class R {
    private R() {}

    public static double getPrintMargin(){return 0.8709455373899245;}

    public static int computePrintPages(String logger, boolean python, String jobTitle){return -1266029740;}

    public static boolean isPrintReady(int targetPage, double margin, double y){return false;}

    public static void setPrintScale(float sigma){}

    public static String formatPrintJob(double widthWeight, int drawnPages, boolean fruit){return "owvdjvvge";}
}
