package core;

/**
 * The app's hooks into the ad configuration (BaseApplication.getAppConfig, app.ads4.AdManager2): a link of the ad pages
 * is handed to onOpenUrl/onUrlClick first; false leaves it to the ad layer.
 */
public class BaseHelper {
    public boolean onOpenUrl(String url) {
        return false;
    }

    public boolean onUrlClick(String url) {
        return false;
    }

    public void reset() {
    }
}
