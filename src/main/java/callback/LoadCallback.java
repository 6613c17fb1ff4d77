package callback;

import model.AdInfo;

/** Told when SplashAdManager's popup data has loaded: the data, or null when the request failed or is not allowed. */
public interface LoadCallback {
    void onResult(AdInfo adInfo);
}
