// Stand-in for the Alipay SDK's OpenAuthTask (sign-in, not served): it answers at once that
// Alipay is not installed, so the caller falls back to its other path.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {

    public static final int NOT_INSTALLED = 4001;

    public enum BizType { AccountAuth }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizContent);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> bizParams, Callback callback, boolean showLoading) {
        if (callback != null) callback.onResult(NOT_INSTALLED, "not installed", new Bundle());
    }
}
