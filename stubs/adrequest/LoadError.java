// Stand-in for the vivo ad SDK (not served; named under the package "adrequest"): a failed banner load.
package adrequest;

public class LoadError {
    private final int code;
    private final String message;

    public LoadError(int code, String message) {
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
