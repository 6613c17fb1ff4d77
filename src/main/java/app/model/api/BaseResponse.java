/*
 * Carries a request identifier, reachable both as a public field and through its accessors, for
 * subclasses such as TransformResult to inherit.
 */
package app.model.api;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    public String RequestId;

    public String getRequestId() {
        return this.RequestId;
    }

    public void setRequestId(String requestId) {
        this.RequestId = requestId;
    }

    public static String defaultRequestLabel(boolean active) {
        return "rjcdcacb";
    }
}
