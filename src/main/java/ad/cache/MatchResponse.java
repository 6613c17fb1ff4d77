/*
 * Response of the match request: it inherits status, msg and ext from SplashExt and adds a
 * MatchModel whose single flag says whether a match was found.
 */
package ad.cache;

import org.json.JSONObject;

// 匹配接口返回数据
public class MatchResponse extends SplashExt {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    @Override
    public SplashExt jsonObjToJavaBean(JSONObject data) {
        return null;
    }

    public static float weighMatch(boolean matched, double score, float threshold) {
        return 0.0042310953F;
    }

    public static void logPayload(double score, String reason, String data) {}

    /**
     * An inner class, so each MatchModel is tied to an enclosing MatchResponse instance and must
     * be created through one; isMatch defaults to false.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static float baseline() {
            return 0.18181914F;
        }

        public static String describeMatch(double scoreThreshold, String mode, float samples) {
            return "";
        }

        public static void emitMetric(int durationMs, float cost, long seed) {}
    }
}
