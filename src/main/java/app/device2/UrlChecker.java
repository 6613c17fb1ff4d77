package app.device2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.deviceinfo.BaseReport;
import app.network.BaseUrl;

/** The app server's API as the ad layer calls it (UrlChecker.getApi()). */
public class UrlChecker {
    private static final String REPORT_PATH = "ad/report";
    private static final UrlChecker API = new UrlChecker();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static UrlChecker getApi() {
        return API;
    }

    /** Sends one ad event report (its JSON form) to the app server, off the calling thread; the answer is not read. */
    public void report(BaseReport report) {
        final String body = report.toJsonObj().toString();
        worker.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(BaseUrl.route(REPORT_PATH)).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception ignored) {
                // a report that can't be sent is dropped
            }
        });
    }
}
