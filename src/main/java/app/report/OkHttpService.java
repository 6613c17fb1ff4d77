package app.report;

import org.json.JSONObject;

import app.device2.ResponseCallback;
import app.device2.Transport;
import app.device2.UrlChecker;

/** ReportUploader's transport: the app server's HTTP layer (UrlChecker, OkHttp to the base URL). */
public class OkHttpService implements Transport {
    private final UrlChecker http = UrlChecker.getApi();

    @Override
    public void query(String url, String body, ResponseCallback callback) {
        http.post(url, body, callback);
    }

    /** A GET when there is no body, else a POST of the JSON. */
    @Override
    public void request(String url, JSONObject body, ResponseCallback callback) {
        if (body == null) {
            http.get(url, null, callback);
        } else {
            http.post(url, body.toString(), callback);
        }
    }

    @Override
    public String sign(String url, String defaultValue) {
        String answer = http.get(url, null);
        return answer == null ? defaultValue : answer;
    }

    @Override
    public void fetch(String url, String body, ResponseCallback callback) {
        http.post(url, body, callback);
    }

    @Override
    public String encrypt(String url, JSONObject body) {
        return http.post(url, body == null ? null : body.toString());
    }
}
