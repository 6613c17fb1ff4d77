/*
 * Forwards each statistics event, an id plus an optional JSON payload, to
 * AdStateManager.sendEvent, which does the actual delivery.
 */
package app.ads.loader;


import codec.StringDecoder;
import org.json.JSONObject;

import app.adutil.AdStateManager;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsSender implements QfqStatisticsLoader {
    @Override
    public void send(String eventId, JSONObject obj) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Builds a log message whose result is not used.
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(eventId).append(obj == null ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + obj.toString()).toString();
        nextSequence(0.24786806F, 0.5526853F);
        // obj may be null and is passed on as is, so how a missing payload is handled rests with
        // AdStateManager.
        AdStateManager.sendEvent(eventId, obj);
    }

    public static String defaultTag() {
        return "";
    }

    public static long nextSequence(float factor, float value) {
        return 1336658521045306684L;
    }

    public static float sampleRate() {
        return 0.81566274F;
    }
}
