/*
 * Lists the errors that ad adapters report, each with a numeric code and an English message. Codes
 * are grouped by ad format in blocks of ten thousand: 1xxxx splash, 2xxxx feed, 3xxxx interaction
 * and 4xxxx reward video, each numbered from 1.
 */
package ad.error;

/**
 * Errors that the ad adapters hand to their callers: a code and a message per format and cause.
 */
public enum SplashError {
    SPLASH_LOAD_ERROR(10001, "splash load error"),
    SPLASH_RENDER_ERROR(10002, "splash render error"),
    SPLASH_CONTAINER_INVISIBLE(10003, "splash container invisible"),
    SPLASH_UNKNOWN_ERROR(10004, "splash unknown error"),
    FEED_LOAD_ERROR(20001, "feed load error"),
    FEED_EMPTY_AD(20002, "feed empty ad"),
    FEED_RENDER_FAILED(20003, "feed render failed"),
    FEED_TYPE_ERROR(20004, "feed type error"),
    FEED_UNKNOWN_ERROR(20005, "feed unknown error"),
    INTERACTION_LOAD_ERROR(30001, "interaction load error"),
    INTERACTION_NOT_READY(30002, "interaction not ready"),
    INTERACTION_UNKNOWN_ERROR(30003, "interaction unknown error"),
    REWARD_VIDEO_LOAD_ERROR(40001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(40002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(40003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(40004, "reward video unknown error");

    /**
     * Each code is unique across the constants, and the last code of each block is that format's
     * unknown error.
     */
    private final int errorCode;
    private final String message;

    SplashError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
