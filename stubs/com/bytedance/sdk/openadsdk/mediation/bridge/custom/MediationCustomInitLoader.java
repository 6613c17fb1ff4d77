// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
// Base of a custom network's init adapter. GroMore, which loads such adapters by the class names of its
// own console, is not rebuilt: the adapter's report (callInitSuccess) is kept here and read by nothing.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private boolean initialized;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> customObjects);

    public String getNetworkSdkVersion() {
        return null;
    }

    public final void callInitSuccess() {
        initialized = true;
    }
}
