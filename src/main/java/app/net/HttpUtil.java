package app.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.network.BaseUrl;
import util.HttpRequester;

/**
 * Sends one signed call of the cloud API (JSON body, action/region/version/timestamp headers and the
 * authorization the app server signed) and returns the reply body. The call goes to the server setting,
 * under the service's host name as path.
 */
public class HttpUtil {

    public static String request(String host, String body, String charset, String action, String region, String version, String timestamp, String authorization) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BaseUrl.route(host)).openConnection();
        connection.setRequestProperty("Content-Type", "application/json; charset=" + charset.toLowerCase());
        connection.setRequestProperty("X-TC-Action", action);
        connection.setRequestProperty("X-TC-Region", region);
        connection.setRequestProperty("X-TC-Version", version);
        connection.setRequestProperty("X-TC-Timestamp", timestamp);
        connection.setRequestProperty("Authorization", authorization);
        return HttpRequester.post(connection, body, charset);
    }
}
