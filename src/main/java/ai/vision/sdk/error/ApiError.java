package ai.vision.sdk.error;

/** An error answer of the vision API (or a reply that could not be read): its error_code and error_msg. */
public class ApiError extends Exception {
    private final int errorCode;
    private final String errorMsg;

    public ApiError(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getError_code() {
        return errorCode;
    }

    public String getError_msg() {
        return errorMsg;
    }

    public int getCode() {
        return errorCode;
    }
}
