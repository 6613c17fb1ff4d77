/*
 * Posts a request body to a routed endpoint, with an access token added as a query parameter, and
 * returns the reply body as a string. The three-argument request fixes the form-encoded content
 * type. The four-argument one builds the URL and hands the connection to post. post sets the
 * method, timeouts and output, writes the body, reads the success or error stream in the given
 * charset, and disconnects in a finally block.
 */
package util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.network.BaseUrl;

/** Sends a form-encoded recognition request with the access token in the query and returns the reply body. */
public class HttpRequester {

    public static String request(String url, String accessToken, String params) throws IOException {
        return request(url, accessToken, params, "application/x-www-form-urlencoded");
    }

    public static String request(String url, String accessToken, String body, String contentType) throws IOException {
        // The token is appended as it is given, with no URL encoding.
        HttpURLConnection connection = (HttpURLConnection) new URL(BaseUrl.route(url) + "?access_token=" + accessToken).openConnection();
        connection.setRequestProperty("Content-Type", contentType);
        return post(connection, body, "UTF-8");
    }

    /** Posts the body on an opened connection and returns the reply body (a failed status's error body), in the charset. */
    public static String post(HttpURLConnection connection, String body, String charset) throws IOException {
        try {
            connection.setRequestMethod("POST");
            // A connect taking over 15 s or a read taking over 30 s throws SocketTimeoutException,
            // an IOException that reaches the caller.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // A null body sends an empty request rather than failing.
                out.write(body == null ? new byte[0] : body.getBytes(charset));
            }
            // Any status of 400 or above reads the error stream, so for example a 404 returns the
            // server's error text instead of throwing; a missing stream gives null.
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
            // Runs on success, on an early null return and on exceptions alike.
            connection.disconnect();
        }
    }
}
