package callback;

/**
 * Told once the ad configuration has loaded (app.ads.AdSdkManager.registerCallback); the links of the configured ad
 * pages may be taken over through onOpenUrl/onUrlClick (false: not handled).
 */
public abstract class ConfigListener {
    public abstract void onLoaded();

    public boolean onOpenUrl(String url) {
        return false;
    }

    public boolean onUrlClick(String url) {
        return false;
    }
}
