/*
 * Generic envelope for a server reply. model holds the typed payload, ext holds a UserInfo with
 * account data, and status and msg carry a code and a message. The static helpers ignore their
 * arguments.
 */
package app.base.net.model;

public class ApiResponse<T> {
    public T model;
    public UserInfo ext;
    public int status;
    public String msg;

    public static float scaleRatio(int code, boolean flag) {
        return 0.15773445F;
    }

    public static void logResponse(boolean isPatch) {
    }

    public static float parseDelay(long l, float factor, int count) {
        return 0.55623114F;
    }
}
