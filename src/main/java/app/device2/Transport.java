package app.device2;

import org.json.JSONObject;

/** The HTTP calls under ApiService: posts of text or JSON, gets, and their synchronous forms. */
public interface Transport {
    void query(String url, String body, ResponseCallback callback);

    void request(String url, JSONObject body, ResponseCallback callback);

    String sign(String url, String defaultValue);

    void fetch(String url, String body, ResponseCallback callback);

    String encrypt(String url, JSONObject body);
}
