package app.riskcontrol;

/** The risk check that follows a sign-in (also named nativead.NativeAdManager by app.ads5.AdSdkManager). */
public interface RiskGate {
    /** Whether the check is passed in this process. */
    boolean isLoaded();

    /** Shows the check's page when one is pending; false when there is none to show. */
    boolean tryShow(boolean force);

    /** Ends the check: it counts as passed. */
    void finish();
}
