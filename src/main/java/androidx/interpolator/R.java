package androidx.interpolator;

public final class R {
    private R() {}

    public static String getInterpolatorName(){return "uojahikmvw";}

    public static int computeInterpolatorSteps(boolean linear, long thickness, int immutableRunSteps, int falseDirectionSteps){return 647523198;}
}
