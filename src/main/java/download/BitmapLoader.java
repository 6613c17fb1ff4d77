package download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.network.BaseUrl;

/** Loads a result picture from its URL (a data: URL, or a web address reached through the server setting). */
public class BitmapLoader {

    public static Bitmap loadBitmap(String url) throws IOException {
        if (url == null) {
            return null;
        }
        if (url.startsWith("data:")) {
            byte[] bytes = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(BaseUrl.route(url)).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }
}
