package callback;

/**
 * Told once the ad configuration has loaded (app.ads.AdSdkManager.registerCallback).
 */
public interface ConfigListener {
    void onLoaded();
}
