package app.network;

import android.app.ActivityThread;

import com.newscan.panoramic.R;

/**
 * The app's one server setting (R.string.shared_base_url): every request URL goes to that base,
 * keeping its path, so no request leaves this machine.
 */
public final class BaseUrl {
    private BaseUrl() {
    }

    public static String get() {
        // The process's Application (set before any code of the app runs), so no start class is needed here.
        return ActivityThread.currentApplication().getString(R.string.shared_base_url);
    }

    /** The URL with its scheme and host replaced by the base URL (a bare path is put under it). */
    public static String route(String url) {
        String path = url == null ? "" : url;
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash < 0 ? "" : path.substring(slash);
        }
        return get() + path.replaceFirst("^/+", "");
    }
}
