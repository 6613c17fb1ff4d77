/*
 * Keeps in-memory counts of ad shows and clicks, keyed by ad type and platform, and the latest
 * eCPM for each session. The record and report names all forward to the two synchronized methods.
 */
package stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts ad shows and clicks per ad type and platform, and keeps the eCPM of the last show per session.
 */
public class FeedStats {
    private static final FeedStats INSTANCE = new FeedStats();
    private final Map<String, Integer> shows = new HashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();
    private final Map<String, String> ecpmBySession = new HashMap<>();

    public static FeedStats getInstance() {
        return INSTANCE;
    }

    public synchronized void reportShow(String sessionId, int adType, String ecpm, String platform) {
        // The key joins type and platform, so type 2 on platform "x" counts under "2_x"; merge
        // starts a new key at 1 and adds 1 to an existing one.
        shows.merge(adType + "_" + platform, 1, Integer::sum);
        // Shows without a session id still count but store no eCPM.
        if (sessionId != null) {
            ecpmBySession.put(sessionId, ecpm);
        }
    }

    public void recordShow(String sessionId, int adType, String ecpm, String platform) {
        reportShow(sessionId, adType, ecpm, platform);
    }

    public void report(String sessionId, int adType, String ecpm, String platform) {
        reportShow(sessionId, adType, ecpm, platform);
    }

    public synchronized void reportClick(String sessionId, int adType, String platform) {
        clicks.merge(adType + "_" + platform, 1, Integer::sum);
    }

    public void recordClick(String sessionId, int adType, String platform) {
        reportClick(sessionId, adType, platform);
    }
}
