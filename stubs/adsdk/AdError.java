// Stand-in for the vivo ad SDK (not served; named under the package "adsdk"): a failed reward video.
package adsdk;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
