package report;

import android.app.Activity;
import android.os.SystemClock;

import org.json.JSONObject;

import app.adutil.AdStateManager;

/**
 * Measures how long an ad keeps its activity: a session opens when the ad is made, pauses when the ad
 * hands control back, and closes (reporting the time) when the timeout runs out.
 * Also the listener that a check hands its yes/no answer to (ScreenshotPolicy, AdRewardListener).
 */
public interface AdSessionReporter {
    AdSessionReporter INSTANCE = new AdSessionReporter() {
    };

    static AdSessionReporter getInstance() {
        return INSTANCE;
    }

    default void onResult(boolean result) {
    }

    default ReportSession createFor(Activity activity) {
        return new ReportSession(activity == null ? "" : activity.getClass().getName());
    }

    class ReportSession {
        private final String page;
        private final long openedAt = SystemClock.uptimeMillis();
        private long pausedAt;
        private boolean closed;

        ReportSession(String page) {
            this.page = page;
        }

        public void pause() {
            if (pausedAt == 0) {
                pausedAt = SystemClock.uptimeMillis();
            }
        }

        public void close() {
            if (closed) return;
            closed = true;
            long end = pausedAt > 0 ? pausedAt : SystemClock.uptimeMillis();
            try {
                JSONObject data = new JSONObject();
                data.put("page", page);
                data.put("duration", end - openedAt);
                AdStateManager.report("ad_session", data);
            } catch (Exception ignored) {
            }
        }

        public boolean isClosed() {
            return closed;
        }
    }
}
