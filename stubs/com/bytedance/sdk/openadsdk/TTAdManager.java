// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        return "0.0.0-stand-in";
    }
}
