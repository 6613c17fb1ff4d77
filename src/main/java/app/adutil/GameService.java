/*
 * Contract the app uses for game and ad state, popup launching and HTTP calls; ServiceLocator
 * supplies a GameBridge for it. The three request methods share one shape: prefix plus path, JSON
 * params and a ResponseCallback.
 */
package app.adutil;

import android.app.Activity;

import ad.cache.AppConfig;
import app.device2.ResponseCallback;

import org.json.JSONObject;

public interface GameService {
    void setBonusCash2(double bonusCash);

    double getBonusCash2();

    void setCoin2(int coin);

    boolean hasRound();

    boolean isTurnAvailable();

    AppConfig getTemplate2();

    /** The template config as the debug page shows it (DebugInfoActivity). */
    default AppConfig getRatio() {
        return getTemplate2();
    }

    void launchFromJson(Activity activity, String jsonData, GameService.LaunchListener launchListener);

    boolean isReady();

    void postRequest(String prefix, String apiPath, JSONObject params, ResponseCallback callback);

    void getRequest(String prefix, String apiPath, JSONObject params, ResponseCallback callback);

    void reportRequest(String prefix, String apiPath, JSONObject params, ResponseCallback callback);

    void setResultCallback(BridgeDispatcher.ResultCallback resultCallback);

    void setMuted(boolean muted);

    void setActive(boolean active);

    /**
     * Outcome of launchFromJson in GameBridge: onError when the data carries no source URL,
     * otherwise onResult with the result string and the URL that started the session.
     */
    public interface LaunchListener {
        void onError(String message);

        void onResult(String result, String sourceUrl);
    }
}
