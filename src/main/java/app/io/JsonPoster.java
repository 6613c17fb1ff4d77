package app.io;

import java.io.IOException;

import util.HttpRequester;

/** Posts a JSON body to a recognition endpoint with the access token in the query, as the counting request needs. */
public class JsonPoster {

    public static String post(String url, String accessToken, String contentType, String content) throws IOException {
        return HttpRequester.request(url, accessToken, content, contentType);
    }
}
