// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: the statistics sink that the app implements.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String eventId, JSONObject obj);
}
