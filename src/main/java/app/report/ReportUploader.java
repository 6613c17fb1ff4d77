/*
 * Implements the ApiService contract by turning each call into an HTTP call on one Transport, an
 * OkHttpService created in the constructor and kept for the object's lifetime. Most endpoints
 * share basePath(), while others start from ConfigStore's host, title, token or region values, so
 * where each call goes depends on ConfigStore. Requests either send a JSON string through query,
 * or a JSONObject or null through request. Payloads are often built field by field, and JSONObject
 * errors are swallowed, so the request still goes out with whatever fields were filled. Calls with
 * no callback send and forget.
 */
package app.report;


import codec.StringDecoder;
import android.text.TextUtils;

import ad.cache.DeviceRiskInfo;
import ad.sdk.security.device.model.event.DeviceEvent;
import app.deviceinfo.DeviceInfo;
import app.deviceinfo.EventReport;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.JsonUtils;
import app.device.DeviceUtils;
import app.device.ConfigStore;

import app.device2.ApiService;
import app.device2.Transport;
import app.device2.ResponseCallback;

import app.adutil.AdStateManager;
import app.adutil.AdHelper;

import app.auth2.AuthInfo;

import app.ads.AdSdkManager;

public class ReportUploader implements ApiService {

    /**
     * Shared transport that every endpoint delegates to; it is final, so all calls on one instance
     * use the same client.
     */
    private final Transport client;

    public ReportUploader() {
        trackTiming(0.12108849621985995d);
        this.client = new OkHttpService();
    }

    /**
     * Base URL for most endpoints: the configured path plus a fixed suffix, read again on every
     * call so changes in ConfigStore take effect at once.
     */
    private String basePath() {
        return ConfigStore.getPath() + StringDecoder.decodeString(new byte[]{}, new byte[]{});
    }

    @Override // app.device2.ApiService
    public void post(JSONObject body, ResponseCallback callback) {
        // The body is serialized with JSONObject.toString() and sent as a string; a null body
        // would throw here before any request.
        this.client.query(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), body.toString(), callback);
        trackTiming(0.9361207522375157d);
    }

    @Override // app.device2.ApiService
    public AuthInfo getTransport() {
        // The signed result for a key built from the configured title is parsed as JSON into
        // AuthInfo.
        String sign = this.client.sign(ConfigStore.getTitle() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), null);
        try {
            return JsonUtils.fromJson(sign, AuthInfo.class);
        } catch (Throwable e) {
            logEvent(false, 0.6632349190718999d, 0.4580472614848533d, -1401988770984217354L);
            return null;
        }
    }

    @Override // app.device2.ApiService
    public String sign(String key, String defaultValue) {
        // Pure pass-through to the transport; defaultValue is whatever the transport returns when
        // it has nothing for the key.
        return this.client.sign(key, defaultValue);
    }

    @Override // app.device2.ApiService
    public void init(ResponseCallback callback) {
        // Uses the raw configured path rather than basePath(), with a null body, so no payload is
        // sent.
        this.client.request(ConfigStore.getPath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), null, callback);
        trackTiming(0.6088464076375201d);
    }

    @Override // app.device2.ApiService
    public void request(String url, JSONObject body, ResponseCallback callback) {
        // Unlike query, the body stays a JSONObject and the transport decides how to encode it.
        this.client.request(url, body, callback);
        logEvent(false, 0.772795268081129d, 0.8037063793854673d, -2230988781772118084L);
    }

    @Override // app.device2.ApiService
    public void send(String category, String name, JSONObject body) {
        // When the ad SDK reports itself available the event is dropped and nothing is sent;
        // events go out only while it is not available.
        if (AdSdkManager.getInstance().isSdkAvailable()) {
            return;
        }
        logEvent(true, 0.9188345117454255d, 0.2817502130536118d, -2282096306767308464L);
        // Builds host + category + separator + name + separator + app id + suffix; for example,
        // category "a" and name "b" give host, then "a", a separator, "b", and so on. No callback
        // is passed, so the result is never seen.
        this.client.query(ConfigStore.getHost() + category + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + name + StringDecoder.decodeString(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getAppId() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), body.toString(), null);
    }

    @Override // app.device2.ApiService
    public void fetch(String url, String body, ResponseCallback callback) {
        // Sends a prebuilt string body to a caller-supplied URL, bypassing all ConfigStore-based
        // URL building.
        this.client.fetch(url, body, callback);
        logEvent(false, 0.1798016089255381d, 0.2199912060331347d, 5697447141624273025L);
    }

    @Override // app.device2.ApiService
    public String encrypt(String url, JSONObject body) {
        // Returns the transport's result for the URL and body unchanged; no request is made here.
        return this.client.encrypt(url, body);
    }

    @Override // app.device2.ApiService
    public void store(String name, JSONObject body) {
        // Delegates to send with a fixed category, so the same ad-SDK-availability gate applies
        // and store can silently do nothing.
        send(StringDecoder.decodeString(new byte[]{}, new byte[]{}), name, body);
        trackTiming(0.8341379338575545d);
    }

    @Override // app.device2.ApiService
    public void setLevel(String name, int level) {
        // Holds name, level and device id under three fixed keys; if a put throws, later fields
        // are skipped but the partial object is still sent below.
        JSONObject json = new JSONObject();
        try {
            trackTiming(0.37173865135159834d);
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), name);
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), level);
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceIdValue());
            trackTiming(0.7717846326789342d);
        } catch (Throwable e) {
        }
        // Fire-and-forget: with a null callback the caller cannot learn whether the level was
        // accepted.
        this.client.query(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), json.toString(), null);
    }

    @Override // app.device2.ApiService
    public void login(ResponseCallback callback) {
        // Same base as init but a different suffix; the body is null, so the server sees only the
        // URL.
        this.client.request(ConfigStore.getPath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), null, callback);
        logEvent(false, 0.839580402160673d, 0.7850033096994808d, 1773610889147104687L);
    }

    @Override // app.device2.ApiService
    public void logout() {
        // Same gate as send: nothing is reported while the ad SDK is available.
        if (AdSdkManager.getInstance().isSdkAvailable()) {
            logEvent(true, 0.3761923236096043d, 0.9478576114051925d, 1651192263420728774L);
            return;
        }
        JSONObject json = new JSONObject();
        try {
            trackTiming(0.4557939578568352d);
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            // The numeric value 30 is sent as a literal under a fixed key.
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), 30);
            JSONObject defaultParams = AdStateManager.getDefaultParams();
            // The default params are embedded as a JSON string, not as a nested object, so the
            // receiver must parse that field a second time.
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), defaultParams.toString());
            trackTiming(0.41898533985657715d);
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), AdHelper.getRegisterDays());
        } catch (Exception e) {
        }
        // Goes to the configured token base rather than basePath(), with no callback.
        this.client.query(ConfigStore.getToken() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), json.toString(), null);
    }

    @Override // app.device2.ApiService
    public void verifyToken(SecurityToken securityToken, ResponseCallback callback) {
        JSONObject json = new JSONObject();
        // A null token still produces a request, with an empty JSON object as the body.
        if (securityToken != null) {
            try {
                trackTiming(0.348562415116891d);
                json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), securityToken.token);
            } catch (Exception e) {
            }
        }
        logEvent(true, 0.7565524803122852d, 0.5714058542355163d, 8535771801042786103L);
        this.client.query(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), json.toString(), callback);
    }

    @Override // app.device2.ApiService
    public void refresh(ResponseCallback callback) {
        this.client.request(ConfigStore.getRegion() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), null, callback);
        logEvent(true, 0.9895030749134619d, 0.6119890453747427d, 3845339157979258734L);
    }

    @Override // app.device2.ApiService
    public void dispatch(DeviceInfo deviceInfo, ResponseCallback callback) {
        // deviceInfo must not be null, since its JSON form is built before the call.
        this.client.query(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), deviceInfo.toJsonObj().toString(), callback);
        trackTiming(0.3183097775761242d);
    }

    @Override // app.device2.ApiService
    public void execute(DeviceRiskInfo deviceRiskInfo, ResponseCallback callback) {
        JSONObject json = new JSONObject();
        try {
            // The whole risk info object is serialized by JsonUtils and stored under one key; if
            // serialization or put fails, an empty object is sent.
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), JsonUtils.toJson(deviceRiskInfo));
        } catch (Exception e) {
        }
        logEvent(false, 0.662788246680419d, 0.17002512277561888d, -2380649459581808635L);
        this.client.query(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), json.toString(), callback);
    }

    @Override // app.device2.ApiService
    public void query(String url, String body, ResponseCallback callback) {
        // Plain pass-through for callers that already have the full URL and string body.
        this.client.query(url, body, callback);
        logEvent(false, 0.8415423207667947d, 0.030279940438012076d, 3262990304473274160L);
    }

    @Override // app.device2.ApiService
    public void report(JSONObject body, ResponseCallback callback) {
        // Same pattern as post but a different endpoint suffix; body must be non-null.
        this.client.query(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), body.toString(), callback);
    }

    @Override // app.device2.ApiService
    public void notify(JSONObject body, ResponseCallback callback) {
        // notify and register both pass the JSONObject itself through request, differing only in
        // endpoint suffix.
        this.client.request(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), body, callback);
        logEvent(false, 0.7921338498894193d, 0.04683266980996925d, -5312409705695659217L);
    }

    @Override // app.device2.ApiService
    public void register(JSONObject body, ResponseCallback callback) {
        this.client.request(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), body, callback);
        logEvent(true, 0.5588659223539457d, 0.6111114050900524d, -7626053385706437239L);
    }

    @Override // app.device2.ApiService
    public void load(String value, ResponseCallback callback) {
        // Device id first, then the caller's value, each under a fixed key; a failure on the first
        // put leaves both out.
        JSONObject json = new JSONObject();
        try {
            logEvent(false, 0.14013134453378606d, 0.09017534388267268d, -604997110452528127L);
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceIdValue());
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), value);
        } catch (Throwable e) {
        }
        trackTiming(0.1937037553823251d);
        this.client.query(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), json.toString(), callback);
    }

    @Override // app.device2.ApiService
    public void setListener(DeviceEvent deviceEvent) {
        // The event's own JSON form is the entire body; no callback, so delivery is not confirmed.
        this.client.query(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), deviceEvent.toJsonObj().toString(), null);
        trackTiming(0.06840135160415395d);
    }

    @Override // app.device2.ApiService
    public void update(JSONObject body, ResponseCallback callback) {
        if (body == null) {
            logEvent(true, 0.6538734767931518d, 0.7471781513130531d, -6827997039650303787L);
            // A null body is replaced so the identifiers below can still be attached.
            body = new JSONObject();
        }
        try {
            // Both identifiers are read from the ad SDK's context; each is added to the body only
            // when DeviceUtils considers it non-empty, and the caller's JSONObject is changed in
            // place.
            String androidId = DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            trackTiming(0.7558891851046022d);
            String emptyText = DeviceUtils.getEmptyText(AdSdkManager.getInstance().getContext());
            if (!DeviceUtils.isEmptyString(androidId)) {
                body.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), androidId);
            }
            if (!DeviceUtils.isEmptyString(emptyText)) {
                body.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), emptyText);
            }
            trackTiming(0.2813440054227233d);
        } catch (JSONException e) {
            // A JSONException here is only printed; the request below is still sent with the
            // fields added before the failure.
            e.printStackTrace();
        }
        this.client.query(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), body.toString(), callback);
    }

    @Override // app.device2.ApiService
    public void bind(EventReport eventReport) {
        // Uses the raw configured path; the event report must not be null.
        this.client.query(ConfigStore.getPath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), eventReport.toJsonObj().toString(), null);
        trackTiming(0.35009087641251946d);
    }

    @Override // app.device2.ApiService
    public void delete(String value, ResponseCallback callback) {
        // With no callback there is nowhere to report success or failure, so nothing is sent.
        if (callback == null) {
            logEvent(false, 0.38608141891804537d, 0.29899517361020533d, -6858778011141377227L);
            return;
        }
        // An empty or null value is rejected at once with error code -1 and no network call; for
        // example, delete("", cb) reaches cb.onError(-1, ...) only.
        if (TextUtils.isEmpty(value)) {
            callback.onError(-1, StringDecoder.decodeString(new byte[]{}, new byte[]{}), null);
            trackTiming(0.06455495673037359d);
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, new byte[]{}), value);
        } catch (Throwable e) {
            // A failed put is reported through the same -1 error path instead of sending an empty
            // body.
            callback.onError(-1, StringDecoder.decodeString(new byte[]{}, new byte[]{}), null);
            return;
        }
        trackTiming(0.6609814165666796d);
        // Sent to the configured title base, the same base getTransport uses for signing.
        this.client.query(ConfigStore.getTitle() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), json.toString(), callback);
    }

    @Override // app.device2.ApiService
    public void cancel(ResponseCallback callback) {
        // Null body: the endpoint is reached with the URL alone.
        this.client.request(basePath() + StringDecoder.decodeString(new byte[]{}, new byte[]{}), null, callback);
    }

    public static void logEvent(boolean flag, double first, double second, long value) {
    }

    public static boolean trackTiming(double value) {
        return true;
    }
}
