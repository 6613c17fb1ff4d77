// Stand-in for the alicom fusion SDK's half-way result (sign-in service, not served): keeps the answer given.
package com.alicom.fusion.auth;

public class HalfWayVerifyResult {
    private Boolean result;

    public void verifyResult(boolean passed) {
        result = passed;
    }
}
