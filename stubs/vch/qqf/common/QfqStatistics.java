// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: collects an event's parameters
// and hands them on to the QfqStatisticsLoader that the app registers (app.ads.loader.StatisticsSender).
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {

    private static QfqStatisticsLoader statisticsLoader;

    private final String eventId;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String eventId) {
        this.eventId = eventId;
    }

    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    public static QfqStatistics create(String eventId) {
        return new QfqStatistics(eventId);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignore) {
            // a null key or a non-finite number is left out
        }
        return this;
    }

    public void send() {
        if (statisticsLoader != null) {
            statisticsLoader.send(eventId, params);
        }
    }
}
