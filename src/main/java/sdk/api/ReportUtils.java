/*
 * Static counterparts of the RequestCallback defaults, each taking the callback as its first
 * argument. Only logError and the three-argument onError touch the callback, and both end at its
 * single-argument onError; every other method ignores its arguments.
 */
package sdk.api;

import org.json.JSONObject;

/**
 * The defaults of NetworkService.RequestCallback for callbacks that override them: logError hands the message
 * to onError(String) as the interface does; the others return a fixed value or do nothing.
 */
public final class ReportUtils {
    /**
     * Returns a fixed value that has nothing to do with any callback.
     */
    public static double getRatio() {
                return 0.3400366153366644;
            }

    public static boolean isReported(NetworkService.RequestCallback tag) {
                return false;
            }

    public static boolean isEnabled(NetworkService.RequestCallback code) {
                return false;
            }

    @Deprecated
            public static void logError(NetworkService.RequestCallback label, int score, String flag) {
                // The call is made on the callback itself, so an override of onError(String)
                // receives the message; the score is dropped.
                label.onError(flag);
            }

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

    public static String getTag(NetworkService.RequestCallback config) {
                return null;
            }

    /**
     * The body is empty, and every argument is ignored.
     */
    public static void logResponse(NetworkService.RequestCallback tag, int data, String label, JSONObject name) {
            }

    /** The same defaults under the names SignInActivity's callback uses. */
    public static void onError(NetworkService.RequestCallback tag, int code, String message) {
        // Goes through logError, so the message reaches the callback's onError(String) and the
        // code is dropped.
        logError(tag, code, message);
    }

    /**
     * Takes a message but, unlike onError, never forwards it to the callback.
     */
    public static void onErrorMessage(NetworkService.RequestCallback tag, String message) {
    }

    public static void onExtResponse(NetworkService.RequestCallback tag, JSONObject data) {
    }

    public static void onFinish(NetworkService.RequestCallback tag, boolean success) {
    }

    public static void onResponse(NetworkService.RequestCallback tag, JSONObject data) {
    }

    /**
     * isSilent and isCached return the same constants as the interface's defaults for them.
     */
    public static boolean isSilent(NetworkService.RequestCallback tag) {
        return false;
    }

    public static boolean isCached(NetworkService.RequestCallback tag) {
        return false;
    }

    public static String getMethod(NetworkService.RequestCallback tag) {
        return null;
    }

    /** The same defaults under the names SplashAdManager's callback uses. */
    public static void onError(NetworkService.RequestCallback tag, String message) {
    }

    /**
     * Returns false without consulting isCached, unlike the interface default, which delegates to
     * it.
     */
    public static boolean shouldCache(NetworkService.RequestCallback tag) {
        return false;
    }

    public static boolean shouldRetry(NetworkService.RequestCallback tag) {
        return false;
    }

    public static String getCacheKey(NetworkService.RequestCallback tag) {
        return null;
    }

    /**
     * Returns null directly instead of falling back to getTag as the interface default does.
     */
    public static String getRequestTag(NetworkService.RequestCallback tag) {
        return null;
    }
}
