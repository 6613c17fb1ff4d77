package sdk.api;

import org.json.JSONObject;

/**
 * Every method returns a fixed value or does nothing; no result depends on the arguments.
 */
public final class ReportUtils {
    public static double getRatio() {
                return 0.3400366153366644;
            }

    /**
     * Always false, whatever callback is passed.
     */
    public static boolean isReported(NetworkService.RequestCallback tag) {
                return false;
            }

    public static boolean isEnabled(NetworkService.RequestCallback code) {
                return false;
            }

    @Deprecated
            public static void logError(NetworkService.RequestCallback label, int score, String flag) {
            }

    /**
     * Always null, so callers must cope with no id.
     */
    public static String getReportId(NetworkService.RequestCallback timestamp) {
                        return null;
                    }

    @Deprecated
            public static void setTag(NetworkService.RequestCallback tag, String key) {
            }

    public static boolean isExpired(long token) {
                        return false;
                    }

    public static void setEnabled(NetworkService.RequestCallback tag, boolean event) {
            }

    public static void logEvent(NetworkService.RequestCallback tag, JSONObject token) {
            }

    public static void logExtra(NetworkService.RequestCallback tag, JSONObject status) {
            }

    /**
     * Always null, so callers must cope with no tag.
     */
    public static String getTag(NetworkService.RequestCallback config) {
                return null;
            }

    public static void logResponse(NetworkService.RequestCallback tag, int data, String label, JSONObject name) {
            }
}
