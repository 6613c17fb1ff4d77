package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static String getBroadcastAction(boolean context){return "ojyq";}

    public static void sendBroadcastDelay(double d){}

    public static String formatBroadcastExtra(boolean deliverToAllViews, int frameWidth, float srcX0f){return "ajcyrhsvln";}

    public static float getBroadcastWeight(int weightY){return 0.021898448F;}

    public static String getBroadcastCategory(boolean for_render, int dimension){return "vtcnavoqe";}
}
