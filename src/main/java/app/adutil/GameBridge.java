/*
 * Implements GameService on top of AdSdkManager's loaded ad config and splash model, UrlChecker's
 * API client and CallbackRegistry. Getters and setters read or write the config and splash data,
 * and fall back to a default or do nothing while either is missing. launchFromJson starts a popup
 * session: it records the source URL and its hash, registers a result listener under that hash,
 * then opens PopWindowActivity. The listener reports back through LaunchListener and then clears
 * the session. One session is tracked at a time, so a new launch overwrites the previous URL and
 * key.
 */
package app.adutil;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;

import ad.CallbackRegistry;
import ad.cache.AppConfig;
import ad.config.model.AdConfig2;
import ad.popup.PopWindowActivity;
import app.ads.AdSdkManager;
import app.device2.ResponseCallback;
import app.device2.UrlChecker;
import app.device.AdRequestParams;
import app.device.DeviceUtils;
import device.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GameBridge implements GameService {
    /**
     * Source URL of the current session, passed back to LaunchListener.onResult; null when no
     * session is open.
     */
    private String sourceUrl;
    // Hash of the source URL, used as the key for the pending callback.
    private String sessionKey;

    /**
     * Schedules the registry entry for removal before nulling the key, because once the key is
     * null the entry can no longer be named.
     */
    private void clearSession() {
        if (null != this.sessionKey) {
            CallbackRegistry.getInstance().scheduleRemoval(this.sessionKey);
        }
        this.sessionKey = null;
        this.sourceUrl = null;
    }

    /**
     * Notifies the registry entry named by a decoded prefix plus the session key; it must run
     * while sessionKey is still set, which is why queryStatus calls it before clearSession.
     */
    private void endSession() {
        CallbackRegistry.getInstance().notifyCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sessionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing when no key is set. Empty results are ignored and leave the session open, so
     * only a non-empty result ends it. For a result other than two decoded values, endSession
     * fires first; the listener is then told, and only afterwards is the session cleared, so
     * onResult still sees the source URL.
     */
    private void queryStatus(final LaunchListener launchListener) {
        if (!DeviceUtils.isEmptyString(this.sessionKey)) {
            CallbackRegistry.getInstance().addCallback(this.sessionKey, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String s) {
                    if (!DeviceUtils.isEmptyString(s)) {
                        if (!s.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !s.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            GameBridge.this.endSession();
                        }

                        launchListener.onResult(s, GameBridge.this.sourceUrl);
                        GameBridge.this.clearSession();
                    }
                }
            });
        }
    }

    @Override
    public double getBonusCash2() {
        // Returns 0.0 until the splash model and its ext object are both loaded.
        return AdSdkManager.getInstance().getSplashModel() != null && AdSdkManager.getInstance().getSplashModel().getExt() != null ? AdSdkManager.getInstance().getSplashModel().getExt().getBonusCash() : 0.0D;
    }

    @Override
    public boolean hasRound() {
        // True once an ad config has been loaded.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public boolean isReady() {
        return AdSdkManager.getInstance().isFtEnabled();
    }

    @Override
    public void postRequest(String prefix, String apiPath, JSONObject params, ResponseCallback callback) {
        // A null params object sends a null body; the URL is the plain concatenation of prefix and
        // apiPath, so any separator must be in one of them.
        String body = params != null ? params.toString() : null;
        UrlChecker.getApi().post(prefix + apiPath, body, callback);
    }

    @Override
    public AppConfig getTemplate2() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null ? AdSdkManager.getInstance().getAdConfig().getTemplate() : null;
    }

    @Override
    public void setBonusCash2(double v) {
        // Ignored while the splash model or its ext object is missing; setCoin2 follows the same
        // rule.
        if (AdSdkManager.getInstance().getSplashModel() != null && AdSdkManager.getInstance().getSplashModel().getExt() != null) {
            AdSdkManager.getInstance().getSplashModel().getExt().setBonusCash(v);
        }
    }

    @Override
    public void launchFromJson(Activity activity, String jsonData, final LaunchListener launchListener) {
        try {
            // Malformed jsonData lands in the catch, which clears any session without calling the
            // listener.
            JSONObject json = new JSONObject(jsonData);
            AdConfig2 adm = new AdConfig2();
            adm.jsonToObject(json);
            // Without a source URL no session is started, and the listener gets onError instead.
            if (!DeviceUtils.isEmptyString(adm.fromUrl)) {
                this.sourceUrl = adm.fromUrl;
                // The key and listener are set up before the activity starts, so the listener
                // already exists when the popup opens.
                this.sessionKey = AdRequestParams.md5Hex(this.sourceUrl);
                this.queryStatus(launchListener);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adm);
                intent.setClass(activity, PopWindowActivity.class);
                activity.startActivity(intent);
                return;
            }

            launchListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
            this.clearSession();
        }

    }

    @Override
    public boolean isTurnAvailable() {
        int turns;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turns = AdSdkManager.getInstance().getAdConfig().getTurn();
        } else {
            turns = 0;
        }

        // Fall back to the stored value when the config has no turn.
        if (turns == 0) {
            turns = PreferenceUtil.getValue(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        // Any non-zero count, negative included, means available: a config turn of 0 with a stored
        // value of 3 gives 3, so true; 0 in both gives false.
        return turns != 0;
    }

    @Override
    public void getRequest(String prefix, String apiPath, JSONObject params, ResponseCallback callback) {
        // Unlike postRequest and reportRequest, this passes params on as a JSONObject rather than
        // a string.
        UrlChecker.getApi().get(prefix + apiPath, params, callback);
    }

    @Override
    public void reportRequest(String prefix, String apiPath, JSONObject params, ResponseCallback callback) {
        String body = params != null ? params.toString() : null;
        UrlChecker.getApi().report(prefix + apiPath, body, callback);
    }

    @Override
    public void setCoin2(int coin) {
        if (AdSdkManager.getInstance().getSplashModel() != null && AdSdkManager.getInstance().getSplashModel().getExt() != null) {
            AdSdkManager.getInstance().getSplashModel().getExt().setCoin(coin);
        }

    }

    @Override
    public void setResultCallback(BridgeDispatcher.ResultCallback resultCallback) {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void setActive(boolean active) {
    }
}
