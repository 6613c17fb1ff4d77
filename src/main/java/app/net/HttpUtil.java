package app.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.network.BaseUrl;

/**
 * Sends one signed call of the cloud API (JSON body, action/region/version/timestamp headers and the
 * authorization the app server signed) and returns the reply body. The call goes to the server setting,
 * under the service's host name as path.
 */
public class HttpUtil {

    public static String request(String host, String body, String charset, String action, String region, String version, String timestamp, String authorization) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BaseUrl.route(host)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=" + charset.toLowerCase());
            connection.setRequestProperty("X-TC-Action", action);
            connection.setRequestProperty("X-TC-Region", region);
            connection.setRequestProperty("X-TC-Version", version);
            connection.setRequestProperty("X-TC-Timestamp", timestamp);
            connection.setRequestProperty("Authorization", authorization);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body == null ? new byte[0] : body.getBytes(charset));
            }
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return null;
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString(charset);
            }
        } finally {
            connection.disconnect();
        }
    }
}
