/*
 * Declares the device, login, report and event calls as one set of methods. Asynchronous calls
 * answer through a ResponseCallback with either the body text or a status code, message and error
 * body. sign and encrypt instead return a String directly, and send, store, setLevel, logout,
 * setListener and bind take no callback. request, fetch, query, sign and encrypt have the same
 * signatures as the methods of Transport.
 */
package app.device2;

import org.json.JSONObject;

import ad.cache.DeviceRiskInfo;
import ad.sdk.security.device.model.event.DeviceEvent;
import app.auth2.AuthInfo;
import app.deviceinfo.DeviceInfo;
import app.deviceinfo.EventReport;
import net.security.device.api.SecurityToken;

/** The app server's device and report API (app.report.ReportUploader), over a Transport. */
public interface ApiService {
    void post(JSONObject body, ResponseCallback callback);

    AuthInfo getTransport();

    /**
     * Synchronous: the caller gets a String back rather than a callback.
     */
    String sign(String key, String defaultValue);

    void init(ResponseCallback callback);

    void request(String url, JSONObject body, ResponseCallback callback);

    void send(String category, String name, JSONObject body);

    void fetch(String url, String body, ResponseCallback callback);

    String encrypt(String url, JSONObject body);

    /**
     * No callback, so a caller cannot learn whether it worked.
     */
    void store(String name, JSONObject body);

    void setLevel(String name, int level);

    void login(ResponseCallback callback);

    void logout();

    void verifyToken(SecurityToken securityToken, ResponseCallback callback);

    void refresh(ResponseCallback callback);

    void dispatch(DeviceInfo deviceInfo, ResponseCallback callback);

    void execute(DeviceRiskInfo deviceRiskInfo, ResponseCallback callback);

    void query(String url, String body, ResponseCallback callback);

    void report(JSONObject body, ResponseCallback callback);

    void notify(JSONObject body, ResponseCallback callback);

    void register(JSONObject body, ResponseCallback callback);

    void load(String value, ResponseCallback callback);

    void setListener(DeviceEvent deviceEvent);

    void update(JSONObject body, ResponseCallback callback);

    void bind(EventReport eventReport);

    void delete(String value, ResponseCallback callback);

    void cancel(ResponseCallback callback);
}
