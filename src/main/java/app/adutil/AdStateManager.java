/*
 * Keeps a static in-memory event log capped at 200 entries, each stored as "eventId json" and also
 * written to logcat. saveEvent and sendEvent pass straight to report. getCommonInfo builds the
 * device JSON, and buildStateJson adds the active flag to it.
 */
package app.adutil;

import android.os.Build;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad layer's event log: keeps the events (name and data) that the ad code reports while active, and builds
 * the common device part that the reports carry.
 */
public class AdStateManager {
    private static final String TAG = "AdStateManager";
    private static final int MAX_EVENTS = 200;
    private static final List<String> events = new ArrayList<>();
    /**
     * When false, report drops events; starts true.
     */
    private static boolean active = true;

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static synchronized void report(String eventId, JSONObject data) {
        if (!active) return;
        // At 200 entries the next report removes the oldest, so the size stays at 200.
        if (events.size() >= MAX_EVENTS) {
            events.remove(0);
        }
        // Null data is stored as "{}", while the logcat line prints "null".
        events.add(eventId + " " + (data == null ? "{}" : data.toString()));
        Log.d(TAG, eventId + " " + data);
    }

    public static void saveEvent(String eventId, JSONObject data) {
        report(eventId, data);
    }

    public static void sendEvent(String eventId, JSONObject data) {
        report(eventId, data);
    }

    public static JSONObject getCommonInfo() {
        JSONObject json = new JSONObject();
        // put can throw JSONException; it is swallowed, so a partly filled object comes back.
        try {
            json.put("model", Build.MODEL);
            json.put("brand", Build.BRAND);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("sdk_int", Build.VERSION.SDK_INT);
        } catch (Exception ignored) {
        }
        return json;
    }

    public static JSONObject buildStateJson() {
        JSONObject json = getCommonInfo();
        try {
            json.put("active", active);
        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * Same as getCommonInfo, without the active flag.
     */
    public static JSONObject getDefaultParams() {
        return getCommonInfo();
    }
}
